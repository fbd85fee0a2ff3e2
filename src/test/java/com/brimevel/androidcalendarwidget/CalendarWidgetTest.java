/*
 * Robolectric tests that act as the launcher through ShadowAppWidgetManager and read the widgets'
 * real views. They cover today's labels and events, per-widget colours, refresh and deletion, and
 * the configuration screen's preview and result. The calendar is provided by LauncherExample's
 * helpers.
 */
package com.brimevel.androidcalendarwidget;

import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;
import static com.brimevel.androidcalendarwidget.LauncherExample.addEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.brimevel.androidcalendarwidget.databinding.CalendarAppWidgetBinding;
import com.brimevel.androidcalendarwidget.databinding.CalendarAppWidgetConfigureBinding;
import com.brimevel.androidcalendarwidget.databinding.EventRemoteViewBinding;
import com.brimevel.androidcalendarwidget.services.WidgetEventRemoteViewsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CalendarWidgetTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    private final ShadowAppWidgetManager launcher = shadowOf(manager);

    private int[] addWidgets(int count) {
        // Each update is applied anew in a host view, where the events list gets its adapter.
        launcher.setAlwaysRecreateViewsDuringUpdate(true);
        return launcher.createWidgets(CalendarAppWidget.class, R.layout.calendar_app_widget, count);
    }

    private CalendarAppWidgetBinding widget(int widgetId) {
        // Binds the host's current view, which each update recreates, so callers fetch it anew
        // after every change.
        return CalendarAppWidgetBinding.bind(launcher.getViewFor(widgetId));
    }

    private static EventRemoteViewBinding row(ListView list, int position) {
        // Building a row goes through the factory's getViewAt.
        return EventRemoteViewBinding.bind(list.getAdapter().getView(position, null, list));
    }

    private static int color(View view) {
        // The background is a ColorDrawable because the code sets it with setBackgroundColor.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void assertColors(CalendarAppWidgetBinding widget, int background, int text) {
        assertEquals(background, color(widget.background));
        assertEquals(text, widget.lblDay.getCurrentTextColor());
        // Needs at least one event in the list.
        assertEquals(text, row(widget.eventsListView, 0).eventDuration.getCurrentTextColor());
    }

    @Test
    public void eachWidgetShowsTodayAndItsEventsInItsOwnSettings() {
        int[] ids = addWidgets(2);
        // No calendar answers yet: the list is empty and noEvents shows.
        assertEquals(View.VISIBLE, widget(ids[0]).noEvents.getVisibility());
        LauncherExample.registerCalendar();
        // The events are added out of order, which checks the begin-time sort.
        addEvent("Lunch", 12, 13, Color.RED);
        addEvent("Standup", 9, 10, Color.BLUE);
        addEvent("Tomorrow", 33, 34, Color.GREEN);
        CalendarAppWidget.saveSettings(context, ids[0], 128, true, false);
        CalendarAppWidget.saveSettings(context, ids[1], 255, false, true);
        // The widgets were created before any calendar existed, so this update makes their lists
        // query again.
        new CalendarAppWidget().onUpdate(context, manager, ids);

        CalendarAppWidgetBinding widget = widget(ids[0]);
        // %tA, %te and %tB give the full weekday, the unpadded day and the full month, the same as
        // the formats in buildViews.
        assertEquals(String.format("%tA %<te %<tB", new Date()), widget.lblDay.getText() + " "
                + widget.lblDate.getText() + " " + widget.lblMonth.getText());
        ListView list = widget.eventsListView;
        // "Tomorrow" falls 33 hours after midnight, outside today's range, so only two rows
        // remain.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Standup", row(list, 0).eventTitle.getText().toString());
        assertEquals("12:00 PM - 1:00 PM", row(list, 1).eventDuration.getText().toString());
        assertEquals(Color.RED, color(row(list, 1).eventColor));
        // Opacity 128 on black gives alpha 0x80.
        assertColors(widget, 0x80000000, Color.WHITE);
        assertColors(widget(ids[1]), Color.WHITE, Color.BLACK);
        // A service intent without the widget-id extra gets no factory.
        assertNull(Robolectric.setupService(WidgetEventRemoteViewsService.class).onGetViewFactory(new Intent()));
    }

    @Test
    public void refreshStampsTheTimeAndDeletingDropsTheSettings() {
        int id = addWidgets(1)[0];
        CalendarAppWidget.saveSettings(context, id, 10, false, true);
        // A refresh time of 0 ensures the shown stamp differs from the one a click stores.
        CalendarAppWidget.getSettings(context, id).edit().putLong(CalendarAppWidget.LAST_REFRESH, 0).apply();
        CalendarAppWidget.updateAppWidget(context, manager, id);
        String before = widget(id).lastRefreshDate.getText().toString();
        widget(id).refreshLayout.performClick();
        // The click sends a broadcast, and idling the main looper delivers it to onReceive.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, widget(id).lastRefreshDate.getText().toString());

        new CalendarAppWidget().onDeleted(context, new int[]{id});
        // Back to the default of 255 after the saved 10 is dropped.
        assertEquals(255, CalendarAppWidget.getOpacity(context, id));
    }

    @Test
    public void configurationPreviewsAndAppliesItsSettings() {
        int id = addWidgets(1)[0];
        LauncherExample.registerCalendar();
        addEvent("Standup", 9, 10, Color.BLUE);
        Activity activity = Robolectric.buildActivity(CalendarAppWidgetConfigureActivity.class,
                new Intent().putExtra(EXTRA_APPWIDGET_ID, id)).setup().get();
        CalendarAppWidgetConfigureBinding controls =
                CalendarAppWidgetConfigureBinding.bind((View) activity.findViewById(R.id.btnApply).getParent());
        View preview = controls.previewContainer.getChildAt(0);
        controls.darkBackground.setChecked(false);
        assertEquals(Color.WHITE, color(preview));
        controls.backgroundOpacity.setProgress(100);
        controls.darkText.setChecked(true);
        // Progress 100 becomes alpha 0x64 over white.
        assertEquals(0x64FFFFFF, color(preview));

        controls.btnApply.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(EXTRA_APPWIDGET_ID, 0));
        // Only the configured widget's file is written; its neighbour keeps the default.
        assertEquals(255, CalendarAppWidget.getOpacity(context, id + 1));
        assertColors(widget(id), 0x64FFFFFF, Color.BLACK);

        // Without an id extra the activity finishes at once, with a cancelled result.
        activity = Robolectric.buildActivity(CalendarAppWidgetConfigureActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
