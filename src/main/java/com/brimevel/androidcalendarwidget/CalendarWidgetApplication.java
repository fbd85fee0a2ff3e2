/*
 * Stores itself in a static field in onCreate, so getContext returns null until that has run.
 */
package com.brimevel.androidcalendarwidget;

import android.app.Application;
import android.content.Context;

/** Hands its context to what Android creates without one: the events lists' factories. */
public class CalendarWidgetApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
