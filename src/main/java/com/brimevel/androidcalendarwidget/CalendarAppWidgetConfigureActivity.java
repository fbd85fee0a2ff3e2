/*
 * Configures the widget whose id arrives in the launching intent, and reports a cancelled result
 * unless Apply is pressed. The controls start from the widget's stored settings. Every change
 * rebuilds the widget's RemoteViews from the controls' current values and reapplies them to a
 * local copy of the widget layout, which serves as a live preview. Apply stores the values,
 * updates the real widget and returns the id with RESULT_OK.
 */
package com.brimevel.androidcalendarwidget;

import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;
import static android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.brimevel.androidcalendarwidget.databinding.CalendarAppWidgetBinding;
import com.brimevel.androidcalendarwidget.databinding.CalendarAppWidgetConfigureBinding;

/** Opened by the launcher when a widget is added: its settings, with a live preview. */
public class CalendarAppWidgetConfigureActivity extends AppCompatActivity {

    private int appWidgetId;
    private CalendarAppWidgetConfigureBinding binding;
    private CalendarAppWidgetBinding preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that backing out, or finishing early below, tells the host the widget was
        // not configured.
        setResult(RESULT_CANCELED);
        appWidgetId = getIntent().getIntExtra(EXTRA_APPWIDGET_ID, INVALID_APPWIDGET_ID);
        // Without an id there is no widget to configure.
        if (appWidgetId == INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        binding = CalendarAppWidgetConfigureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Inflates the real widget layout into the container, because reapply needs a view tree
        // built from the same layout as the RemoteViews.
        preview = CalendarAppWidgetBinding.inflate(getLayoutInflater(), binding.previewContainer, true);

        binding.backgroundOpacity.setProgress(CalendarAppWidget.getOpacity(this, appWidgetId));
        binding.darkBackground.setChecked(CalendarAppWidget.isDarkBackground(this, appWidgetId));
        binding.darkText.setChecked(CalendarAppWidget.isDarkText(this, appWidgetId));
        // One preview for all three initial values; no listeners are set yet, so the setters above
        // trigger nothing.
        updatePreview();

        binding.backgroundOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.darkBackground.setOnCheckedChangeListener((button, checked) -> updatePreview());
        binding.darkText.setOnCheckedChangeListener((button, checked) -> updatePreview());
        binding.btnApply.setOnClickListener(view -> apply());

        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // The events list reads the calendar provider, which needs this permission. The screen
            // does not wait for the answer.
            requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, 0);
        }
    }

    private void updatePreview() {
        // Uses the controls' values, not the stored ones; only the last-refresh time still comes
        // from preferences.
        CalendarAppWidget.buildViews(this, appWidgetId, binding.backgroundOpacity.getProgress(),
                binding.darkBackground.isChecked(), binding.darkText.isChecked())
                .reapply(this, preview.getRoot());
    }

    private void apply() {
        // Saved before updateAppWidget, which reads the settings back from preferences.
        CalendarAppWidget.saveSettings(this, appWidgetId, binding.backgroundOpacity.getProgress(),
                binding.darkBackground.isChecked(), binding.darkText.isChecked());
        CalendarAppWidget.updateAppWidget(this, AppWidgetManager.getInstance(this), appWidgetId);
        // Returning the id with RESULT_OK tells the host to keep the widget.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
