/*
 * Routes every conversion through one shared Gson instance. copy serialises and then parses, so a
 * copy keeps only what Gson writes out and can be read back as a different class from the source.
 */
package app.bootstrap.core.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson helpers: objects to JSON and back, deep copies made through JSON, and a debug print.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * A TypeToken keeps generic arguments such as List<Foo>, which a plain Class would lose.
     */
    public static <T> T fromJson(String json, TypeToken<T> type) {
        return GSON.fromJson(json, type.getType());
    }

    /**
     * A deep copy of obj, read back as cls.
     */
    public static <T> T copy(Object obj, Class<T> cls) {
        // A null obj serialises to the text null, which reads back as null.
        return fromJson(toJson(obj), cls);
    }

    public static <T> T copy(Object obj, TypeToken<T> type) {
        return fromJson(toJson(obj), type);
    }

    /**
     * Writes obj as JSON to the debug log.
     */
    public static void print(Object obj) {
        Log.d("JsonUtils", toJson(obj));
    }
}
