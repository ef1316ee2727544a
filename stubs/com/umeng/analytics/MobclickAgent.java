// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry serves.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Records custom events for Umeng. The stand-in has no Umeng to send them to and keeps nothing.
 */
public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
