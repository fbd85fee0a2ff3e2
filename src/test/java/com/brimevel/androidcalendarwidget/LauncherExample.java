/*
 * Stands in for the launcher as a runnable demo. It adds three events, creates a widget, presses
 * Apply on its configuration screen with the defaults, and prints the date, the refresh time and
 * each event row. Its registerCalendar and addEvent helpers also feed CalendarWidgetTest.
 */
package com.brimevel.androidcalendarwidget;

import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.widget.ListAdapter;

import com.brimevel.androidcalendarwidget.databinding.CalendarAppWidgetBinding;
import com.brimevel.androidcalendarwidget.databinding.EventRemoteViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.LocalDate;
import java.time.ZoneId;

import calendar.CalendarProviderStub;

/** The README's start: plays the launcher. Its name keeps it out of `mvn test`. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    static void registerCalendar() {
        // The factory's queries resolve to CalendarProviderStub through this authority, so it must
        // be registered before the list queries.
        Robolectric.setupContentProvider(CalendarProviderStub.class, CalendarContract.AUTHORITY);
    }

    /** From hour begin to hour end of today (24 and on: later days). */
    static void addEvent(String title, int begin, int end, int color) {
        // Midnight in the system zone, the same zone the factory uses. For example, begin 12 gives
        // midnight plus 43,200,000 ms.
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        ContentValues values = new ContentValues();
        values.put(Events.TITLE, title);
        values.put(Events.DTSTART, midnight + begin * 3_600_000L);
        values.put(Events.DTEND, midnight + end * 3_600_000L);
        values.put(Events.EVENT_COLOR, color);
        // Events.CONTENT_URI carries the same authority, so the insert reaches the registered
        // provider.
        RuntimeEnvironment.getApplication().getContentResolver().insert(Events.CONTENT_URI, values);
    }

    @Test
    public void run() {
        registerCalendar();
        addEvent("Team lunch", 12, 13, Color.RED);
        addEvent("Standup", 9, 10, Color.BLUE);
        addEvent("Dentist", 16, 17, Color.GREEN);

        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Recreating views on every update gives the events list its adapter.
        launcher.setAlwaysRecreateViewsDuringUpdate(true);
        int id = launcher.createWidget(CalendarAppWidget.class, R.layout.calendar_app_widget);
        Robolectric.buildActivity(CalendarAppWidgetConfigureActivity.class,
                        new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(EXTRA_APPWIDGET_ID, id))
                .setup().get().findViewById(R.id.btnApply).performClick();

        CalendarAppWidgetBinding widget = CalendarAppWidgetBinding.bind(launcher.getViewFor(id));
        System.out.println(widget.lblDay.getText() + " " + widget.lblDate.getText() + " "
                + widget.lblMonth.getText() + "\nLast refresh: " + widget.lastRefreshDate.getText());
        ListAdapter events = widget.eventsListView.getAdapter();
        // Shows the noEvents text when nothing falls on today.
        if (events.isEmpty()) System.out.println(widget.noEvents.getText());
        for (int i = 0; i < events.getCount(); i++) {
            EventRemoteViewBinding row = EventRemoteViewBinding.bind(events.getView(i, null, widget.eventsListView));
            System.out.println("  " + row.eventDuration.getText() + "  " + row.eventTitle.getText());
        }
    }
}
