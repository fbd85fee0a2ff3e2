/*
 * Serves one widget's events list, holding a cursor over today's calendar instances. onCreate and
 * onDataSetChanged run the query; the widget's refresh triggers the latter through
 * notifyAppWidgetViewDataChanged. getCount and getViewAt read the held cursor, and onDestroy
 * closes it.
 */
package com.brimevel.androidcalendarwidget.factories;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract.Instances;
import android.text.format.DateFormat;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.brimevel.androidcalendarwidget.CalendarAppWidget;
import com.brimevel.androidcalendarwidget.CalendarWidgetApplication;
import com.brimevel.androidcalendarwidget.R;

import java.time.LocalDate;
import java.time.ZoneId;

/** One widget's events list: a row for each of today's event instances, in start order. */
public class WidgetEventRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private final int widgetId;
    /**
     * Taken when the object is built, so the Application's onCreate must already have run.
     */
    private final Context context = CalendarWidgetApplication.getContext();
    private Cursor cursor;

    public WidgetEventRemoteViewsFactory(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public void onCreate() {
        onDataSetChanged();
    }

    @Override
    public void onDataSetChanged() {
        // Closes the previous cursor before it is replaced.
        onDestroy();
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        // The range runs from local midnight today to local midnight tomorrow; plusDays keeps 23-
        // or 25-hour days correct. An event placed 33 to 34 hours after midnight falls outside
        // this range. Sorting by begin puts a 9:00 event ahead of a 12:00 one.
        cursor = context.getContentResolver().query(Instances.CONTENT_URI.buildUpon()
                        .appendPath(Long.toString(today.atStartOfDay(zone).toInstant().toEpochMilli()))
                        .appendPath(Long.toString(today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()))
                        .build(),
                new String[]{Instances.TITLE, Instances.BEGIN, Instances.END, Instances.DISPLAY_COLOR},
                null, null, Instances.BEGIN + " ASC");
    }

    @Override
    public void onDestroy() {
        if (cursor != null) cursor.close();
        cursor = null;
    }

    @Override
    public int getCount() {
        // ContentResolver.query returns null when no provider answers, and then the list is empty.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The column indexes follow the projection order: title, begin, end, colour.
        cursor.moveToPosition(position);
        // Follows the device's 12- or 24-hour setting, for example "12:00 PM - 1:00 PM".
        java.text.DateFormat time = DateFormat.getTimeFormat(context);
        // Read for each row, so the rows follow a text setting changed on the configuration
        // screen.
        int textColor = CalendarAppWidget.getTextColor(context,
                CalendarAppWidget.isDarkText(context, widgetId));
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.event_remote_view);
        row.setTextViewText(R.id.eventTitle, cursor.getString(0));
        row.setTextViewText(R.id.eventDuration,
                time.format(cursor.getLong(1)) + " - " + time.format(cursor.getLong(2)));
        row.setTextColor(R.id.eventTitle, textColor);
        row.setTextColor(R.id.eventDuration, textColor);
        row.setInt(R.id.eventColor, "setBackgroundColor", cursor.getInt(3));
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, which change with every re-query.
        return false;
    }
}
