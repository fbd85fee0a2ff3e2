/*
 * Supplies the RemoteViewsFactory for a widget's event list, choosing it by the widget id carried
 * in the binding intent.
 */
package com.brimevel.androidcalendarwidget.services;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.brimevel.androidcalendarwidget.factories.WidgetEventRemoteViewsFactory;

import java.util.HashMap;

public class WidgetEventRemoteViewsService extends RemoteViewsService {

    /**
     * Keyed by widget id, so repeated onGetViewFactory calls for the same widget reuse one factory
     * for the life of this service instance.
     */
    private final HashMap<Integer, WidgetEventRemoteViewsFactory> factories = new HashMap<>();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        final int widgetId = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            if (!factories.containsKey(widgetId)) factories.put(widgetId,
                    new WidgetEventRemoteViewsFactory(widgetId));
            return factories.get(widgetId);
        }
        // Intents lacking a valid widget id get null rather than a factory.
        return null;
    }


}
