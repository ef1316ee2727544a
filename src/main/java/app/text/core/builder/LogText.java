/*
 * Helpers that build log strings. formatException writes into the builder it is given, so a
 * builder started by newBuilder carries its prefix into the result.
 */
package app.text.core.builder;

/**
 * Starts a StringBuilder with a prefix, and formats exceptions and times, for log and report texts.
 */
public final class LogText {

    private LogText() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /**
     * A log text for an exception: prefix, error code, exception type and message.
     */
    public static String formatException(Throwable e, StringBuilder builder, int code, String type) {
        return builder.append(code).append(' ').append(type).append(": ").append(e.getMessage()).toString();
    }

    /**
     * The milliseconds since time, then suffix.
     */
    public static String formatTime(long time, String suffix) {
        // time is a System.currentTimeMillis value; one taken 250 ms earlier with suffix "ms"
        // gives "250ms".
        return (System.currentTimeMillis() - time) + suffix;
    }
}
