/*
 * Walks the app's start from LauncherActivity to MainActivity. After each screen is set up it
 * records that screen, then moves it on as a user would: SplashRotationActivity by advancing
 * looper time, AgeActivity by tapping the adult choice and Next, and any other screen is left to
 * move on by itself. It then waits for the application to record a started activity, destroys the
 * old screen if it is finishing, and builds and sets up the next one from that intent.
 * bindAdService hands Robolectric the binder for the main screen's service binding and is also
 * used by WelfareFragmentTest. show draws the decor view into a bitmap for the PNG and collects
 * the visible texts for the printed line.
 */
package com.evranix.comic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.evranix.comic.app.service.AdService;
import com.evranix.comic.mvvm.view.activity.AgeActivity;
import com.evranix.comic.mvvm.view.activity.LauncherActivity;
import com.evranix.comic.mvvm.view.activity.MainActivity;
import com.evranix.comic.mvvm.view.activity.SplashRotationActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the real App and LauncherActivity against the stub server and follows the app's own navigation
 * (each next started activity) to the main screen, printing what each screen shows and writing a screenshot of it to
 * target/start-N-Screen.png. Not part of the normal suite (excluded in surefire); run with mvn -B test -Pstart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends ServerTest {
    /**
     * Counts screens for the file names, so files number in the order of the walk; JUnit makes a
     * new instance per test, so it starts at 0.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        // Called before LauncherActivity, so the binder is in place whenever the main screen
        // binds.
        bindAdService();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity activity = controller.get();
        show(activity);
        // The loop ends only once a MainActivity is up; a screen that never starts another makes
        // waitFor fail after 30 s.
        while (!(activity instanceof MainActivity)) {
            if (activity instanceof SplashRotationActivity) {
                // the splash counts down 6 s, then moves on by itself
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            } else if (activity instanceof AgeActivity) {
                System.out.println("  user taps: 18 or older, then Next");
                activity.findViewById(R.id.iv_adults).performClick();
                activity.findViewById(R.id.tv_next).performClick();
            }
            // peek leaves the intent in the queue for the next line to take.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only a finishing screen is torn down; others are left running.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
            // The class named in the intent is loaded and checked to be an Activity, and the
            // intent is passed on so the next screen gets its extras.
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup();
            activity = controller.get();
            // Half a second of looper time lets the new screen's posted work and first layout run
            // before it is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show(activity);
        }
    }

    /** Robolectric starts no service on bindService: it is handed AdService's binder for the main screen's binding. */
    public static void bindAdService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdService.class);
        // Registered against this intent, so a bindService with an equal intent receives the
        // binder of a freshly created AdService.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                intent.getComponent(), Robolectric.buildService(AdService.class).create().get().onBind(intent));
    }

    /** Prints the screen's visible texts and writes its screenshot. */
    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Sized from the decor view's laid-out size; a view not yet laid out has width 0, which
        // createBitmap rejects.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The screen number comes first in the name so the files sort in the order shown; the path
        // is relative to the working directory.
        File out = new File("target/start-" + (++screen) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("SCREEN " + screen + ": " + activity.getClass().getSimpleName() + " shows " + texts
                + " screenshot=" + out.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false for a view under any hidden ancestor, so the walk stops at a hidden
        // subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
