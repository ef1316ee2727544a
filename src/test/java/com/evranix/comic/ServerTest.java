/*
 * Base class for tests run with ServerTestRunner in paused looper mode, where posted work runs
 * only when a test idles the main looper. It exposes the runner's StubServer as SERVER and clears
 * the app's kept toast before each test. waitFor polls a condition while draining the main looper,
 * tap clicks a laid-out list row, and opened drains the application's queue of started activities
 * and returns the last intent.
 */
package com.evranix.comic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.function.BooleanSupplier;
import app.ads.ToastUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import stubserver.StubServer;

/**
 * Base of the tests that run the real app against the stub server on a loopback port (see ServerTestRunner).
 */
@RunWith(ServerTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ServerTest {
    protected static final StubServer SERVER = ServerTestRunner.SERVER;

    /** The app keeps one toast for its process; each test has a new app, so the last test's toast is dropped. */
    @Before
    public void forgetTheLastTestsToast() {
        ToastUtils.toast = null;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), for at most 30 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because replies arrive on real threads whatever the
        // looper clock reads.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // Runs everything posted so far, including callbacks that replies have posted from
            // their own threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails with "timed out" once 30 s have passed, but only after one more look at the
            // condition.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short real sleep gives background threads time to post their replies.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps row position of a laid-out list. */
    protected static void tap(RecyclerView list, int position) {
        // Running pending work first lets the list lay out its rows; a row not yet laid out gives
        // a null holder and then a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The last screen started since the previous call, or null. */
    protected static Intent opened() {
        Intent last = null;
        // Each getNextStartedActivity call removes one intent, so the loop empties the queue and a
        // later call sees only screens started after this one.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }
}
