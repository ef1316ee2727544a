/*
 * Appends to the caller's builder and keeps its earlier content as a prefix; class Foo, suffix
 * "_list" and an empty builder give "Foo_list".
 */
package app.support.common.keys;

/**
 * Builds the SharedPreferences keys of the screens' cached lists: the screen's class name and a
 * suffix naming the list.
 */
public final class CacheKeys {

    private CacheKeys() {
    }

    public static String buildKey(Class<?> cls, StringBuilder builder, String suffix) {
        return builder.append(cls.getSimpleName()).append(suffix).toString();
    }
}
