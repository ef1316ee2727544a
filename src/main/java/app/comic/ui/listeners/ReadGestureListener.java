/*
 * Turns gestures on the comic reading list into reader actions. A fast vertical fling or a long
 * vertical drag hides the controls and both the progress and brightness panels. A tap either
 * closes an open panel or acts on the third of the list it touched. The first qualifying drag also
 * sends one ReadPageClick event, and drags and edge taps set showFollowTip.
 */
package app.comic.ui.listeners;

import android.view.MotionEvent;

import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;
import com.evranix.comic.mvvm.view.widget.ComicReadRecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.analytics.core.EventTracker;
import app.config.AppState;
import app.bootstrap.core.util.JsonUtils;

public final class ReadGestureListener implements ComicReadRecyclerView.GestureListener {
    public final ComicReadActivityV2 activity;

    public ReadGestureListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The sign is dropped, so flings up and down both count, while a speed of 2000 or less
        // does nothing.
        if (Math.abs(velocityY) > 2000) {
            activity.hideControls();
            activity.hideProgressPanel();
            activity.hideBrightnessPanel();
        }
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Measured from where the gesture began rather than per scroll step, so a slow drag
        // qualifies once it has covered more than 200 in total.
        float deltaY = e2.getY() - e1.getY();
        if (Math.abs(deltaY) > 200) {
            int lastChapterIndex = activity.lastChapterIndex;
            // lastChapterIndex acts as a once-only marker: only 0 triggers tracking and it is then
            // bumped to 1, so the event is sent at most once while the value stays non-zero.
            if (lastChapterIndex == 0) {
                activity.lastChapterIndex = lastChapterIndex + 1;
                String comicId = activity.comicId;
                Map map = new LinkedHashMap();
                map.put("readScroll", comicId);
                UserInfo userInfo = AppState.userInfo;
                // With no logged-in user the conditional yields a null Integer, and String.valueOf
                // turns it into the text "null".
                map.put("userVip", String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getIsvip()) : null));
                JSONObject infoJson = new JSONObject(map);
                JsonUtils.print(infoJson);
                EventTracker.track("ReadPageClick", infoJson, 0);
            }
            activity.hideControls();
            activity.hideProgressPanel();
            activity.hideBrightnessPanel();
            activity.showFollowTip = true;
        }
    }

    /**
     * Only one panel closes per tap, progress before brightness, and such a tap neither scrolls
     * nor toggles the controls.
     */
    @Override
    public void handleTap(MotionEvent event) {
        // If any panel is open, close it.
        if (activity.progressPanelVisible) {
            activity.hideProgressPanel();
            return;
        }
        if (activity.brightnessPanelVisible) {
            activity.hideBrightnessPanel();
            return;
        }

        float y = event.getY();
        float height = activity.getBinding().crrv.getHeight();
        // Splits the page list's height into thirds. For example, 1800 gives edge 600: taps below
        // 600 scroll up, taps below 1200 toggle controls, and the rest scroll down.
        float edge = height / 3.0F;

        // Each edge tap scrolls by twice the edge, so a height of 1800 moves the list 1200 up or
        // down.
        if (y < edge) {
            // Top third - scroll up
            activity.getBinding().crrv.smoothScrollBy(0, (int) (-edge * 2));
            activity.showFollowTip = true;
        } else if (y < edge * 2) {
            // Middle third - toggle controls
            if (activity.toolbarVisible) {
                activity.hideControls();
            } else {
                activity.showControls();
            }
        } else {
            // Bottom third - scroll down
            activity.getBinding().crrv.smoothScrollBy(0, (int) (edge * 2));
            activity.showFollowTip = true;
        }
    }
}
