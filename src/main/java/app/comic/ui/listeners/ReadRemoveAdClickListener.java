/*
 * On the reading screen's remove-ad button, records the click and opens VipActivityV3 with the
 * current comic id and a "form" value of "removeAd".
 */
package app.comic.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.navigation.Navigator;

public final class ReadRemoveAdClickListener implements View.OnClickListener {
    public final ComicReadActivityV2 activity;

    public ReadRemoveAdClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        Map map = new HashMap<>();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        map.put("time", time);
        String comicId = activity.comicId;
        Bundle bundle = new Bundle();
        // The keys are exact strings, so renaming "form" or "comicId" here changes what the opened
        // screen receives in its bundle.
        bundle.putString("form", "removeAd");
        bundle.putString("comicId", comicId);
        Navigator.open(VipActivityV3.class, bundle);
    }
}
