// Stand-in for the click tracking SDK's hooks, which the app calls on taps and web page loads; no registry
// serves that SDK, so its events go to the Umeng stand-in (com.umeng.analytics.MobclickAgent).
package app.analytics.core.click;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.analytics.MobclickAgent;

import java.util.Collections;

/**
 * Records taps on views and pages loaded in web views, as Umeng events "click" (the view id) and
 * "pageStarted" / "pageFinished" (the url). track, trackClick and onViewClick are one hook under the names
 * the app calls it by.
 */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void trackClick(View view) {
        MobclickAgent.onEventObject(view.getContext(), "click", Collections.singletonMap("view", view.getId()));
    }

    public static void track(View view) {
        trackClick(view);
    }

    public static void onViewClick(View view) {
        trackClick(view);
    }

    public static void trackPageStarted(WebViewClient client, WebView view, String url) {
        MobclickAgent.onEventObject(view.getContext(), "pageStarted", Collections.singletonMap("url", url));
    }

    public static void trackPageFinished(WebViewClient client, WebView view, String url) {
        MobclickAgent.onEventObject(view.getContext(), "pageFinished", Collections.singletonMap("url", url));
    }
}
