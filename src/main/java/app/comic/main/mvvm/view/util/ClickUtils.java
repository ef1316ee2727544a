/*
 * One static timestamp is shared by every caller, so an action anywhere blocks all others for the
 * window.
 */
package app.comic.main.mvvm.view.util;

/**
 * Lets one action through per 3 seconds: lastTime is when the last one was let through.
 */
public final class ClickUtils {

    public static long lastTime;

    private ClickUtils() {
    }

    /**
     * True, and lastTime moves to now, when more than 3 s have passed since lastTime.
     */
    public static boolean isValidClick() {
        long now = System.currentTimeMillis();
        // lastTime 0 means nothing has passed yet. With lastTime at 5000, a call at 7000 fails and
        // one at 8001 passes.
        if (lastTime == 0L || 3000L < now - lastTime) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
