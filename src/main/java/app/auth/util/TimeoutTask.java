/*
 * A TimerTask that, when its timer fires, moves to the main thread through MainThreadPoster and
 * reports error 1023 through MessageAdapter. The report carries the appId, mode and times captured
 * in the constructor.
 */
package app.auth.util;

import java.util.TimerTask;

import auth.ui.theme.MessageAdapter;

/**
 * Ends a fetch the carrier did not answer in time with a 1023 failure.
 */
public class TimeoutTask extends TimerTask {
    public final String appId;
    public final int mode;
    public final long uptime;
    public final long beginTime;
    public final long endTime;

    public TimeoutTask(String appId, int mode, long uptime, long beginTime, long endTime) {
        this.appId = appId;
        this.mode = mode;
        this.uptime = uptime;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        // run() executes on the Timer's own thread, which is why the report is posted to the main
        // thread first.
        MainThreadPoster.post(() -> MessageAdapter.getInstance().reportError(1023, appId,
                StringUtils.getErrorMessage(1023, "超时", "timeout"), mode, "1023", "timeout", 0L, beginTime, endTime, true));
    }
}
