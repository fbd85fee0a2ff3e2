/*
 * Binds the calendar_app_widget_configure layout's opacity seek bar, apply button, two dark-mode
 * switches and preview container to final fields. inflate produces the layout's root and passes it
 * to bind. bind finds each of the five children by id in a fixed order and either returns a
 * binding or throws an exception naming the first id it could not resolve. Unlike the widget and
 * event bindings, this root is not exposed as a named field, but it must still be a LinearLayout
 * for the final cast to succeed.
 */
package com.brimevel.androidcalendarwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevel.androidcalendarwidget.R;

public final class CalendarAppWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar backgroundOpacity;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final SwitchCompat darkBackground;

  @NonNull
  public final SwitchCompat darkText;

  @NonNull
  public final LinearLayout previewContainer;

  private CalendarAppWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar backgroundOpacity, @NonNull Button btnApply,
      @NonNull SwitchCompat darkBackground, @NonNull SwitchCompat darkText,
      @NonNull LinearLayout previewContainer) {
    this.rootView = rootView;
    this.backgroundOpacity = backgroundOpacity;
    this.btnApply = btnApply;
    this.darkBackground = darkBackground;
    this.darkText = darkText;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, which bind
    // requires. attachToParent true then adds it via addView, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.calendar_app_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAppWidgetConfigureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // A null from any lookup breaks out of the labelled block with id still set to that view's
      // id, skipping the remaining lookups.
      id = R.id.backgroundOpacity;
      AppCompatSeekBar backgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOpacity == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.darkBackground;
      SwitchCompat darkBackground = ViewBindings.findChildViewById(rootView, id);
      if (darkBackground == null) {
        break missingId;
      }

      id = R.id.darkText;
      SwitchCompat darkText = ViewBindings.findChildViewById(rootView, id);
      if (darkText == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // The root's type is only checked by this cast, after all five children were found, so a
      // wrong root type surfaces as a ClassCastException rather than the missing-view error.
      return new CalendarAppWidgetConfigureBinding((LinearLayout) rootView, backgroundOpacity,
          btnApply, darkBackground, darkText, previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
