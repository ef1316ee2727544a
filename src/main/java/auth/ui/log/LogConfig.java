/*
 * One static int shared across the process; it holds 0 until a caller assigns it.
 */
package auth.ui.log;

/**
 * The one-click SDK's log level; the SDK reads it before each of its log points.
 */
public class LogConfig {
    public static int level;
}
