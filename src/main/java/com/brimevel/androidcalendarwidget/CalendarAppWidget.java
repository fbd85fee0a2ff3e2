/*
 * Draws each home-screen widget from its own preferences file, "widget_" plus the widget id, which
 * holds opacity, background shade, text shade and the last refresh time. onUpdate and the
 * configuration screen both go through updateAppWidget, which reads the three display settings and
 * hands them to buildViews; the configuration screen also calls buildViews directly for its
 * preview. Tapping the refresh control broadcasts ACTION_REFRESH back to this class. onReceive
 * then shows a progress bar, makes the events list re-query, stores the time and rebuilds the
 * whole widget. onDeleted empties the removed widget's preferences.
 */
package com.brimevel.androidcalendarwidget;

import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.brimevel.androidcalendarwidget.services.WidgetEventRemoteViewsService;

/** The widget: today's date and events, and a refresh control, in each widget's own settings. */
public class CalendarAppWidget extends AppWidgetProvider {

    /**
     * Sent by the refresh PendingIntent made in buildViews, which names this class explicitly, and
     * checked in onReceive.
     */
    private static final String ACTION_REFRESH = "com.brimevel.androidcalendarwidget.REFRESH";
    /**
     * Written by onReceive and read by buildViews; until the first refresh it is absent, so each
     * build shows its own current time.
     */
    static final String LAST_REFRESH = "lastRefresh";
    /**
     * Labels recoloured together in buildViews; the list rows get the same colour separately, in
     * the events factory, through getTextColor.
     */
    private static final int[] TEXTS =
            {R.id.lblDay, R.id.lblDate, R.id.lblMonth, R.id.lastRefreshDate, R.id.noEvents};

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) updateAppWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // After clear(), the getters fall back to their defaults, for example opacity 255 rather
        // than a saved 10.
        for (int appWidgetId : appWidgetIds) getSettings(context, appWidgetId).edit().clear().apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other action goes to AppWidgetProvider's own dispatch, which is what calls
        // onUpdate and onDeleted.
        if (!ACTION_REFRESH.equals(intent.getAction())) {
            super.onReceive(context, intent);
            return;
        }
        // The id comes from the extra that buildViews puts on the refresh intent.
        int appWidgetId = intent.getIntExtra(EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews busy = new RemoteViews(context.getPackageName(), R.layout.calendar_app_widget);
        busy.setViewVisibility(R.id.refreshImage, View.GONE);
        // A dark progress bar for dark text and a light one otherwise, so the bar matches the text
        // on the chosen background.
        busy.setViewVisibility(isDarkText(context, appWidgetId)
                ? R.id.refreshProgressBarDark : R.id.refreshProgressBarLight, View.VISIBLE);
        // A partial update changes only these two visibilities and leaves the rest of the shown
        // widget as it is.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, busy);
        // This makes the list factory run onDataSetChanged, which re-queries today's events.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.eventsListView);
        // Stored before the rebuild so that buildViews reads the new time.
        getSettings(context, appWidgetId).edit()
                .putLong(LAST_REFRESH, System.currentTimeMillis()).apply();
        // The full update replaces the partial busy state with a freshly built layout.
        updateAppWidget(context, appWidgetManager, appWidgetId);
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId,
                getOpacity(context, appWidgetId), isDarkBackground(context, appWidgetId),
                isDarkText(context, appWidgetId)));
    }

    /** Also builds the configuration screen's preview. */
    static RemoteViews buildViews(Context context, int appWidgetId, int opacity,
                                  boolean darkBackground, boolean darkText) {
        // A single timestamp feeds all the date labels, so they agree even when the build runs
        // across midnight.
        long now = System.currentTimeMillis();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.calendar_app_widget);
        views.setTextViewText(R.id.lblDay, DateFormat.format("EEEE", now));
        views.setTextViewText(R.id.lblDate, DateFormat.format("d", now));
        views.setTextViewText(R.id.lblMonth, DateFormat.format("MMMM", now));
        // Falls back to now when no refresh has been stored.
        views.setTextViewText(R.id.lastRefreshDate, DateUtils.formatDateTime(context,
                getSettings(context, appWidgetId).getLong(LAST_REFRESH, now),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        int background = context.getColor(darkBackground ? R.color.black : R.color.white);
        // The opacity becomes the alpha byte over the colour's RGB, so it is expected to be 0 to
        // 255. For example, opacity 128 on black gives 0x80000000, and opacity 100 on white gives
        // 0x64FFFFFF.
        views.setInt(android.R.id.background, "setBackgroundColor",
                opacity << 24 | background & 0xFFFFFF);
        int textColor = getTextColor(context, darkText);
        for (int id : TEXTS) views.setTextColor(id, textColor);

        Intent adapter = new Intent(context, WidgetEventRemoteViewsService.class)
                .putExtra(EXTRA_APPWIDGET_ID, appWidgetId);
        // Data of its own, so that each widget has its own list.
        adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.eventsListView, adapter);
        // The noEvents view shows whenever the adapter reports zero rows, which includes the case
        // where the query returned no cursor.
        views.setEmptyView(R.id.eventsListView, R.id.noEvents);

        Intent refresh = new Intent(context, CalendarAppWidget.class).setAction(ACTION_REFRESH)
                .putExtra(EXTRA_APPWIDGET_ID, appWidgetId);
        // The widget id is the request code because PendingIntents that differ only in extras
        // count as the same one. Without it, every widget's control would reuse the first
        // PendingIntent and refresh the first widget's id.
        views.setOnClickPendingIntent(R.id.refreshLayout,
                PendingIntent.getBroadcast(context, appWidgetId, refresh, PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    static SharedPreferences getSettings(Context context, int appWidgetId) {
        // One file per widget, so deleting a widget or configuring it touches no other widget.
        return context.getSharedPreferences("widget_" + appWidgetId, Context.MODE_PRIVATE);
    }

    static void saveSettings(Context context, int appWidgetId, int opacity,
                             boolean darkBackground, boolean darkText) {
        // apply() updates the in-memory values at once, so an updateAppWidget call that follows
        // straight after already sees them.
        getSettings(context, appWidgetId).edit().putInt("opacity", opacity)
                .putBoolean("darkBackground", darkBackground).putBoolean("darkText", darkText).apply();
    }

    static int getOpacity(Context context, int appWidgetId) {
        // The defaults in these three getters (opaque, dark background, light text) are also what
        // the configuration screen starts from for a new widget.
        return getSettings(context, appWidgetId).getInt("opacity", 255);
    }

    static boolean isDarkBackground(Context context, int appWidgetId) {
        return getSettings(context, appWidgetId).getBoolean("darkBackground", true);
    }

    public static boolean isDarkText(Context context, int appWidgetId) {
        return getSettings(context, appWidgetId).getBoolean("darkText", false);
    }

    public static int getTextColor(Context context, boolean darkText) {
        // Used both for the labels in buildViews and for every event row.
        return context.getColor(darkText ? R.color.black : R.color.white);
    }
}
