/*
 * Listens to the reader's brightness SeekBar and reacts only to moves the user makes. Each move
 * updates the activity's brightness field, sets the window brightness when mode is 1, and saves
 * the value. The touch start and stop callbacks do nothing.
 */
package app.comic.main.mvvm.view.listener;

import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * The reader's brightness bar: the value (0..255) is stored under "brightness" and, while the
 * reader uses its own brightness (mode 1), applied to the window at once.
 */
public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ComicReadActivityV2 activity;

    public BrightnessSeekBarListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code pass fromUser false and are ignored.
        if (!fromUser) {
            return;
        }
        activity.brightness = progress;
        if (activity.brightnessMode == 1) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Window brightness runs from 0 to 1, so progress 128 gives about 0.5.
            attributes.screenBrightness = progress / 255.0f;
            window.setAttributes(attributes);
        }
        // Mode 0 is a private preferences file, and apply writes in the background.
        SharedPreferences.Editor edit = activity.getSharedPreferences("brightness", 0).edit();
        edit.putInt("brightness", progress);
        edit.apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
