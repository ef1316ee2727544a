/*
 * Tests SearchActivity on the server's comic data. Screens are started through TabHost.start, and
 * TabHost.closeAll closes them all after each test. A search is run by typing into etSearch and
 * sending the IME search action. Results are opened with tap and read back with opened(). The
 * search history outlives a single screen, so the history test starts a fresh screen to read it
 * back.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TabHost.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import app.home.TabHost;
import app.ui.binding.ActivitySearchBinding;
import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Search against the stub server's comics: hot list, results, paging, recommendations and the history. */
public class SearchActivityTest extends ServerTest {
    @After
    public void close() {
        TabHost.closeAll();
    }

    private static ActivitySearchBinding search(SearchActivity activity, String word) {
        ActivitySearchBinding binding = activity.getBinding();
        binding.etSearch.setText(word);
        // Sending IME_ACTION_SEARCH runs the same handler as the keyboard's search key.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return binding;
    }

    @Test
    public void findsAComicByAWordOfItsTitlePagesAndOpensIt() {
        SearchActivity activity = TabHost.start(SearchActivity.class, null);
        ActivitySearchBinding binding = activity.getBinding();
        // The hot list holds 6 entries; tapping the first one opens id 1001.
        waitFor(() -> binding.rvHot.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, binding.llHot.getVisibility());
        tap(binding.rvHot, 0);
        assertEquals("1001", opened().getStringExtra("id"));

        search(activity, "侦探");
        waitFor(() -> binding.rv.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, binding.sl.getVisibility());
        // A pull of 1000 asks for more results. With one match in all, the count is still 1 after
        // the looper idles. The pull of -1000 below ends with the list at 1 again.
        pull(binding.sl, 1000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.rv.getAdapter().getItemCount());
        tap(binding.rv, 0);
        assertEquals(ComicDetailsActivity.class.getName(), opened().getComponent().getClassName());
        pull(binding.sl, -1000);
        waitFor(() -> binding.rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aWordWithNoMatchShowsRecommendations() {
        SearchActivity activity = TabHost.start(SearchActivity.class, null);
        ActivitySearchBinding binding = search(activity, "没有这本");
        // A word with no match shows nsvNull and a recommendation list of 6, whose first entry
        // opens id 1001.
        waitFor(() -> binding.rvLike.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, binding.nsvNull.getVisibility());
        assertEquals(View.VISIBLE, binding.llLike.getVisibility());
        tap(binding.rvLike, 0);
        assertEquals("1001", opened().getStringExtra("id"));
    }

    @Test
    public void historyIsKeptAcrossVisitsUntilCleared() {
        search(TabHost.start(SearchActivity.class, null), "猫咪");
        // A second screen reads back the word stored by the first one.
        ActivitySearchBinding binding = TabHost.start(SearchActivity.class, null).getBinding();
        assertEquals("猫咪", binding.tagView.getTags().get(0).name);
        assertEquals(View.VISIBLE, binding.llHistory.getVisibility());

        // Tapping the history tag fills etSearch and runs the search, which gives the single
        // match.
        binding.tagView.getChildAt(0).performClick();
        assertEquals("猫咪", binding.etSearch.getText().toString());
        waitFor(() -> binding.rv.getAdapter().getItemCount() == 1);

        binding.clearButton.performClick();
        // btn_right confirms the clear. The tags empty and llHistory hides at once, and a new
        // screen also finds none, so the clear is stored and not only shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertTrue(binding.tagView.getTags().isEmpty());
        assertEquals(View.GONE, binding.llHistory.getVisibility());
        assertEquals(0, TabHost.start(SearchActivity.class, null).getBinding().tagView.getTags().size());
    }
}
