/*
 * Sends each ad event to MobclickAgent.onEventObject with a null context and an empty attribute
 * map, so only the event name is recorded.
 */
package app.ads;

import com.umeng.analytics.MobclickAgent;

import java.util.Collections;

/**
 * Records an ad event (its name only) as a Umeng event. logEvent, trackEvent and track are one hook under
 * the names the app calls it by.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String event) {
        MobclickAgent.onEventObject(null, event, Collections.emptyMap());
    }

    public static void trackEvent(String event) {
        logEvent(event);
    }

    public static void track(String event) {
        logEvent(event);
    }
}
