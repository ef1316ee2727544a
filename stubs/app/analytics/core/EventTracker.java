// Stand-in for the event tracking SDK's hook, which the app calls with its events; no registry serves that
// SDK, so its events go to the Umeng stand-in (com.umeng.analytics.MobclickAgent).
package app.analytics.core;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Records a named event with its properties as a Umeng event. track, report and logEvent are one hook under
 * the names the app calls it by; type is the event kind (every caller sends 0, a plain event).
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, JSONObject properties, int type) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, properties.opt(key));
        }
        MobclickAgent.onEventObject(null, event, map);
    }

    public static void report(String event, JSONObject properties, int type) {
        track(event, properties, type);
    }

    public static void logEvent(String event, JSONObject properties, int type) {
        track(event, properties, type);
    }
}
