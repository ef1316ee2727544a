/*
 * Checks the welfare tab's dot against the task state on the server. Each reading builds a fresh
 * MainActivity, finds its WelfareFragment and waits for the newcomer list to load. It then reads
 * the visibility of the third view with id v_dot anywhere in the window. The test signs a new user
 * in, finishes task 2, then claims its coins through TaskRepository, reading the dot after each
 * step, so every reading comes from a new screen that fetched the current data.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.api.TaskRepository;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.view.activity.MainActivity;
import java.util.ArrayList;
import java.util.List;
import com.evranix.comic.StartApp;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The welfare page as the main screen's tab: the tab's dot tells of coins waiting to be claimed. */
public class WelfareFragmentTest extends ServerTest {

    /**
     * Depth first, each parent before its children, so the dots come out in layout order and index
     * 2 is the third tab.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** The dot of the welfare tab (the third of the bottom bar) once the task lists are in. */
    private int welfareDot() {
        // Done before the activity is built, so the main screen's binding to AdService gets a
        // binder.
        StartApp.bindAdService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        WelfareFragment fragment = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WelfareFragment) fragment = (WelfareFragment) f;
        }
        WelfareFragment welfare = fragment;
        // The newcomer list filling is taken as the sign that the task lists the dot depends on
        // have arrived.
        waitFor(() -> !welfare.getNoviceAdapter().data.isEmpty());
        List<View> dots = new ArrayList<>();
        // The id is looked up by name at run time.
        collect(main.getWindow().getDecorView(), main.getResources().getIdentifier("v_dot", "id", main.getPackageName()), dots);
        int visibility = dots.get(2).getVisibility();
        // Destroyed before returning, so screens do not pile up between readings.
        controller.destroy();
        return visibility;
    }

    @Test
    public void theDotShowsWhileANormalTaskWaitsForItsCoins() {
        TestAccounts.signIn();
        assertEquals(View.GONE, welfareDot());
        // Task "2" done: its coins wait, though no newcomer task is done.
        new TaskRepository().finishTask("2").blockingFirst();
        assertEquals(View.VISIBLE, welfareDot());
        // Claiming the task's coins leaves nothing waiting, so the dot goes away again.
        new TaskRepository().addGold("2", "0").blockingFirst();
        assertEquals(View.GONE, welfareDot());
    }
}
