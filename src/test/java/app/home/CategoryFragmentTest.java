/*
 * Drives CategoryFragment on the stub server through TabHost. Because results arrive
 * asynchronously, it waits until adapter counts reach the expected values before asserting. The
 * first test walks a category filter, a sort choice, a load-more pull, a refresh pull and then a
 * comic tap. The second shows that a tab added hidden loads nothing until it is shown. closeAll
 * after each test ends whatever screens the test started.
 */
package app.home;

import static app.home.TabHost.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.ui.binding.FragmentHomeCategoryBinding;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.view.activity.CategoryActivity;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

/** The category screen (full screen and as a tab) against the stub server's categories and comics. */
public class CategoryFragmentTest extends ServerTest {
    @After
    public void close() {
        TabHost.closeAll();
    }

    @Test
    public void categoryFiltersReloadPageAndOpenComics() {
        CategoryActivity activity = TabHost.start(CategoryActivity.class, null);
        CategoryFragment screen = (CategoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        FragmentHomeCategoryBinding binding = (FragmentHomeCategoryBinding) screen.getBinding();
        // Before any filter, the stub data gives 5 tags and 6 comics.
        waitFor(() -> screen.tagAdapter1.getItemCount() == 5 && screen.comicList3Adapter.getItemCount() == 6);

        // Index 4 of rv1 narrows the list to two comics, each of which must carry that category.
        tap(binding.rv1, 4);
        waitFor(() -> screen.comicList3Adapter.getItemCount() == 2);
        for (Comic comic : screen.comicList3Adapter.data) {
            assertTrue(comic.categories.contains("悬疑"));
        }
        assertEquals("悬疑  Popular", binding.tvCheck.getText().toString());
        tap(binding.rv4, 1);
        // Index 1 of rv4 changes the order so that comic 1004 comes first.
        waitFor(() -> "1004".equals(screen.comicList3Adapter.data.get(0).id));

        // A pull of 1000 loads more and moves page to 2. Idling the main looper runs the posted
        // work before page is read.
        pull(binding.springLayout, 1000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.page);
        // The opposite pull refreshes, so page returns to 1 and the list holds the two filtered
        // comics again.
        pull(binding.springLayout, -1000);
        assertEquals(1, screen.page);
        waitFor(() -> screen.comicList3Adapter.getItemCount() == 2);

        tap(binding.rv, 0);
        android.content.Intent details = opened();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped comic's id reaches the details screen as the id extra.
        assertEquals("1004", details.getStringExtra("id"));
    }

    @Test
    public void categoryTabLoadsWhenShown() {
        CategoryFragment tab = new CategoryFragment();
        TabHost host = TabHost.start(TabHost.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // While the tab is hidden it has loaded nothing, so the comic list is still empty.
        assertEquals(0, tab.comicList3Adapter.getItemCount());

        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        waitFor(() -> tab.tagAdapter1.getItemCount() == 5 && tab.comicList3Adapter.getItemCount() == 6);
    }
}
