/*
 * Gathers two small routines, each reachable under several names that all delegate to one
 * implementation. decode turns a Base64 reply into a string, and orDefault puts a fallback in
 * place of null.
 */
package app.ads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers: the decoder for the server's encoded replies, and the wrapper every getString()
 * result passes through.
 */
public final class StringUtils {

    /**
     * Decodes the data of an encoded server reply: Base64 (standard alphabet) of UTF-8 JSON text.
     * decrypt, process and normalize are the same routine under the names callers use.
     */
    public static String decode(String data) {
        // Base64.DEFAULT accepts line breaks inside the input. Malformed input makes Base64.decode
        // throw IllegalArgumentException, and none of the forwarding names catch it.
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String decrypt(String data) { return decode(data); }

    public static String process(String data) { return decode(data); }

    public static String normalize(String data) { return decode(data); }

    /**
     * Returns the string, or the default when it is null; the other names below are the same.
     */
    public static String orDefault(String value, String defaultValue) {
        // Only null is replaced. An empty string is returned as it is, so orEmpty("", "x") gives
        // "". No trimming happens either, so trim(" a ", "x") gives " a ".
        return value != null ? value : defaultValue;
    }

    public static String valueOrDefault(String value, String defaultValue) { return orDefault(value, defaultValue); }

    public static String getValueOrDefault(String value, String defaultValue) { return orDefault(value, defaultValue); }

    public static String defaultIfNull(String value, String defaultValue) { return orDefault(value, defaultValue); }

    public static String orEmpty(String value, String defaultValue) { return orDefault(value, defaultValue); }

    public static String convert(String value, String defaultValue) { return orDefault(value, defaultValue); }

    public static String format(String value, String defaultValue) { return orDefault(value, defaultValue); }

    public static String trim(String value, String defaultValue) { return orDefault(value, defaultValue); }
}
