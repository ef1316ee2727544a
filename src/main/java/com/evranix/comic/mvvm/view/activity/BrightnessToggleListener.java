/*
 * Handles the two toggle buttons of the comic reader. Id 0 switches the activity's brightnessMode
 * between 0 and 1 and applies the matching window brightness. It stores the new mode in the
 * "brightnessMode" preferences and refreshes the icon. Id 1 flips nightMode, stores it under
 * "night" and calls updateNightMode. In both cases the activity field is changed first, then
 * saved, then the UI is updated.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.Objects;

import app.analytics.core.click.ClickTracker;

public final class BrightnessToggleListener implements View.OnClickListener {
    public final int id;
    public final Object activity;

    public BrightnessToggleListener(int i, Object obj) {
        this.id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view);
                // Only mode 0 leads to mode 1; every other value, including 1, falls to the else
                // branch and resets to 0.
                if (((ComicReadActivityV2) this.activity).brightnessMode == 0) {
                    ((ComicReadActivityV2) this.activity).brightnessMode = 1;
                    int i = ((ComicReadActivityV2) this.activity).brightness;
                    Window window = ((ComicReadActivityV2) this.activity).getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Maps the 0–255 brightness onto the window's 0–1 fraction; for example, 204
                    // becomes 0.8.
                    attributes.screenBrightness = ((float) i) / 255.0f;
                    window.setAttributes(attributes);
                } else {
                    ((ComicReadActivityV2) this.activity).brightnessMode = 0;
                    // Uses the system brightness setting, with 127 when the setting cannot be
                    // read; 127 / 255 gives about 0.498.
                    int i = Settings.System.getInt(((ComicReadActivityV2) this.activity).getContentResolver(), "screen_brightness", 127);
                    Window window2 = ((ComicReadActivityV2) this.activity).getWindow();
                    WindowManager.LayoutParams attributes2 = window2.getAttributes();
                    attributes2.screenBrightness = ((float) i) / 255.0f;
                    window2.setAttributes(attributes2);
                }
                Context context = (ComicReadActivityV2) this.activity;
                Objects.requireNonNull(context);
                int mode = ((ComicReadActivityV2) this.activity).brightnessMode;
                // Mode 0 is Context.MODE_PRIVATE. apply() writes in the background, so the value
                // is saved after the window change has already been made.
                SharedPreferences.Editor edit = context.getSharedPreferences("brightnessMode", 0).edit();
                edit.putInt("brightnessMode", mode);
                edit.apply();
                ((ComicReadActivityV2) this.activity).updateBrightnessIcon();
                return;
            case 1:
                ClickTracker.trackClick(view);
                ComicReadActivityV2 comicReadActivityV2 = (ComicReadActivityV2) this.activity;
                // The ^= flips the field and returns the new value, so the value saved below
                // matches the activity's state.
                boolean nightMode = comicReadActivityV2.nightMode ^= true;
                SharedPreferences.Editor edit2 = comicReadActivityV2.getSharedPreferences("night", 0).edit();
                edit2.putBoolean("night", nightMode);
                edit2.apply();
                ((ComicReadActivityV2) this.activity).updateNightMode();
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
