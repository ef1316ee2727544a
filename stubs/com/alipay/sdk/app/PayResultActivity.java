// Stand-in for com.alipay.sdk.app.PayResultActivity of the Alipay SDK, which no registry serves. The app calls
// only its nested u1fa1_2: id helpers of a device register (app.device) that the shrinker moved onto this class.
package com.alipay.sdk.app;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONArray;

public class PayResultActivity {

    public static final class u1fa1_2 {
        /**
         * Whether a stored device id is usable: it is not empty.
         */
        public static boolean ℑ(String id) {
            return !TextUtils.isEmpty(id);
        }

        /**
         * The device's own ids: its Android id, when it has one.
         */
        public static String[] ῦ(Context context) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return TextUtils.isEmpty(id) ? new String[0] : new String[]{id};
        }

        /**
         * Whether a udid list holds an entry.
         */
        public static boolean ᡢ(JSONArray list) {
            return list.length() > 0;
        }

        /**
         * Whether a udid list's text is empty: null, "" or "[]".
         */
        public static boolean ᬅ(String list) {
            return TextUtils.isEmpty(list) || "[]".equals(list);
        }
    }
}
