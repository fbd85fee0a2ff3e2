/*
 * Binds the event_remote_view layout, a RelativeLayout holding an event's color view, container,
 * duration and title, to final fields. The flow matches the other bindings: inflate yields the
 * root, and bind resolves each of the four children by id in order. It then either constructs the
 * binding or throws with the name of the first missing id. The root RelativeLayout is exposed both
 * through getRoot and as the background field.
 */
package com.brimevel.androidcalendarwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevel.androidcalendarwidget.R;

public final class EventRemoteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final LinearLayout eventColor;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final TextView eventDuration;

  @NonNull
  public final TextView eventTitle;

  private EventRemoteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull LinearLayout eventColor,
      @NonNull LinearLayout eventContainer, @NonNull TextView eventDuration,
      @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.background = background;
    this.eventColor = eventColor;
    this.eventContainer = eventContainer;
    this.eventDuration = eventDuration;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRemoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Background is the root cast directly, so it needs no id, and a non-RelativeLayout root
      // throws ClassCastException before any lookup runs.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.eventColor;
      LinearLayout eventColor = ViewBindings.findChildViewById(rootView, id);
      if (eventColor == null) {
        break missingId;
      }

      id = R.id.eventContainer;
      LinearLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.eventDuration;
      TextView eventDuration = ViewBindings.findChildViewById(rootView, id);
      if (eventDuration == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      return new EventRemoteViewBinding((RelativeLayout) rootView, background, eventColor,
          eventContainer, eventDuration, eventTitle);
    }
    // id still holds the lookup that returned null, so the message names the first missing view
    // among eventColor, eventContainer, eventDuration and eventTitle, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
