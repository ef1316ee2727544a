/*
 * Tests two paged lists opened through TabHost. The first is FreeActivity's HomeFragment, which
 * shows free comics, loads page 2 on a pull up and goes back to page 1 on a pull down. The second
 * is RecommendListActivity, which shows the section given by an id extra, with its title, and
 * serves page 1 from a cache. A tap on a row is checked through the id extra of the screen it
 * opens. TabHost.closeAll closes every started screen after each test.
 */
package com.evranix.comic.mvvm.view.activity;

import static app.home.TabHost.pull;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import app.home.TabHost;
import app.ui.binding.ListPageBinding2;
import com.comic.core.page.common.fragment.HomeFragment;
import com.evranix.comic.ServerTest;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

/** The free screen's list (free/book) and the "more" list of a recommend section (home/recommend_list). */
public class FreeActivityTest extends ServerTest {
    @After
    public void close() {
        TabHost.closeAll();
    }

    @Test
    public void freeListShowsFreeComicsPagesAndOpensThem() {
        FreeActivity activity = TabHost.start(FreeActivity.class, null);
        HomeFragment list = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Page 1 holds two comics, and the first has free set to 1.
        waitFor(() -> list.adapter.getItemCount() == 2);
        assertEquals(1, list.adapter.data.get(0).free);
        // The current page value is kept so the test can tell when the next reply has arrived.
        Object firstPage = list.viewModel.page.getValue();
        // A pull of 1000 loads more; once the looper runs, list.page is 2.
        pull(list.getBinding().springLayout, 1000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.page);
        // The second page's reply comes back before the refresh, so it cannot land as page 1.
        waitFor(() -> list.viewModel.page.getValue() != firstPage);
        // A pull of -1000 refreshes, resetting list.page to 1 and the list to its two items.
        pull(list.getBinding().springLayout, -1000);
        waitFor(() -> list.page == 1 && list.adapter.getItemCount() == 2);
        // The second row opens the screen for comic 1005.
        tap(list.getBinding().recyclerView, 1);
        assertEquals("1005", opened().getStringExtra("id"));
    }

    @Test
    public void recommendSectionMoreListsTheSectionAndKeepsPageOne() {
        // The section id 14 and its title go in as extras; the title then shows in emptyText.
        android.content.Intent more = new android.content.Intent().putExtra("id", "14").putExtra("title", "人气榜");
        RecommendListActivity activity = TabHost.start(RecommendListActivity.class, more);
        waitFor(() -> activity.adapter.getItemCount() == 6);
        ListPageBinding2 binding = (ListPageBinding2) activity.getBinding();
        assertEquals("人气榜", binding.emptyText.getText().toString());
        tap(binding.recyclerView, 0);
        assertEquals("1001", opened().getStringExtra("id"));

        // Page 1 comes back from the cache before the server answers.
        RecommendListActivity again = org.robolectric.Robolectric.buildActivity(RecommendListActivity.class, more).create().get();
        assertEquals(6, again.adapter.getItemCount());
    }
}
