/*
 * Binds the views of the calendar_app_widget layout to typed, final fields so callers can reach
 * each child without repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every required child by id and either builds an instance or throws,
 * naming the first id it could not find. The root itself serves as both the binding root and the
 * background field, so the layout's top view must be a LinearLayout. Instances hold no mutable
 * state once constructed.
 */
package com.brimevel.androidcalendarwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimevel.androidcalendarwidget.R;

public final class CalendarAppWidgetBinding implements ViewBinding {
  /**
   * Same object as background; kept separately so getRoot can return it with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ListView eventsListView;

  @NonNull
  public final TextView lastRefreshDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDay;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final TextView noEvents;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final ProgressBar refreshProgressBarDark;

  @NonNull
  public final ProgressBar refreshProgressBarLight;

  private CalendarAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull LinearLayout dateContainer, @NonNull ListView eventsListView,
      @NonNull TextView lastRefreshDate, @NonNull TextView lblDate, @NonNull TextView lblDay,
      @NonNull TextView lblMonth, @NonNull TextView noEvents, @NonNull ImageView refreshImage,
      @NonNull LinearLayout refreshLayout, @NonNull ProgressBar refreshProgressBarDark,
      @NonNull ProgressBar refreshProgressBarLight) {
    this.rootView = rootView;
    this.background = background;
    this.dateContainer = dateContainer;
    this.eventsListView = eventsListView;
    this.lastRefreshDate = lastRefreshDate;
    this.lblDate = lblDate;
    this.lblDay = lblDay;
    this.lblMonth = lblMonth;
    this.noEvents = noEvents;
    this.refreshImage = refreshImage;
    this.refreshLayout = refreshLayout;
    this.refreshProgressBarDark = refreshProgressBarDark;
    this.refreshProgressBarLight = refreshProgressBarLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while still returning
    // the layout's own root, which bind expects. Attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAppWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // The root doubles as the background view, so no lookup or missing-id check covers it. A
      // root that is not a LinearLayout fails here with a ClassCastException instead.
      LinearLayout background = (LinearLayout) rootView;

      // Lookups run in this fixed order, so if several views are missing only the first in this
      // sequence is named in the exception.
      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.eventsListView;
      ListView eventsListView = ViewBindings.findChildViewById(rootView, id);
      if (eventsListView == null) {
        break missingId;
      }

      id = R.id.lastRefreshDate;
      TextView lastRefreshDate = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshDate == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblDay;
      TextView lblDay = ViewBindings.findChildViewById(rootView, id);
      if (lblDay == null) {
        break missingId;
      }

      id = R.id.lblMonth;
      TextView lblMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblMonth == null) {
        break missingId;
      }

      id = R.id.noEvents;
      TextView noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.refreshImage;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshProgressBarDark;
      ProgressBar refreshProgressBarDark = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBarDark == null) {
        break missingId;
      }

      id = R.id.refreshProgressBarLight;
      ProgressBar refreshProgressBarLight = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBarLight == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded.
      return new CalendarAppWidgetBinding((LinearLayout) rootView, background, dateContainer,
          eventsListView, lastRefreshDate, lblDate, lblDay, lblMonth, noEvents, refreshImage,
          refreshLayout, refreshProgressBarDark, refreshProgressBarLight);
    }
    // Only reached through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into a readable package:type/entry name, so a missing lblDay is reported by its
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
