/*
 * Signs in the seeded user and unfollows all six stub comics before each test. Every test
 * therefore starts from an empty shelf and adds only the follows it needs. onServer reads up to 30
 * follows back from the server to check what a deletion did there. After each test the screens are
 * closed and the user is signed out. The tests cover listing, edit mode with delete, a failed
 * load-more, and the suggestions shown for an empty shelf.
 */
package app.home;

import static app.home.TabHost.pull;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import app.api.ShelfRepository;
import app.config.AppState;
import app.ui.binding.FragmentShelfCollectionBinding;
import com.evranix.comic.R;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.event.Event;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The bookshelf tab of the signed-in seeded user against the stub server's follows. */
public class ShelfCollectionFragmentTest extends ServerTest {
    private final ShelfRepository shelf = new ShelfRepository();

    @Before
    public void signIn() {
        TabHost.signIn(true);
        // blockingFirst waits for the server's reply, so each test starts only after the shelf is
        // empty.
        shelf.batchUnfollowComics("1001,1002,1003,1004,1005,1006").blockingFirst();
    }

    @After
    public void close() {
        TabHost.closeAll();
        TabHost.signIn(false);
    }

    private List<Comic> onServer() {
        // Page 1 with 30 items holds every stub comic at once.
        return shelf.getMyComics(1, 30).blockingFirst().getData().getList();
    }

    @Test
    public void shelfListsFollowsAndDeleteUnfollowsOnTheServer() {
        shelf.followComic("1001").blockingFirst();
        shelf.followComic("1003").blockingFirst();
        ShelfCollectionFragment tab = TabHost.show(new ShelfCollectionFragment());
        FragmentShelfCollectionBinding binding = tab.getBinding();
        waitFor(() -> tab.adapter.getItemCount() == 2);
        assertEquals("Account", binding.titleThird.getText().toString());
        // While follows are present, the suggestion scroll view stays hidden.
        assertEquals(View.GONE, binding.scrollView.getVisibility());
        tap(binding.spaceRecyclerView, 0);
        assertEquals(ComicDetailsActivity.class.getName(), opened().getComponent().getClassName());

        // A follow made elsewhere (event 108) and a page past the end.
        shelf.followComic("1005").blockingFirst();
        // Posting event 108 makes the open tab reload and pick up the follow made through the
        // repository.
        EventBus.getDefault().post(new Event<>(108, null));
        waitFor(() -> tab.adapter.getItemCount() == 3);
        // Three follows fit on page 1, so this pull asks for page 2. Page 2 holds nothing, yet
        // page still becomes 2.
        pull(binding.springLayout, 1000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tab.page);

        // titleFourth switches edit mode on and shows layoutThird. The second click further down
        // hides it again.
        binding.titleFourth.performClick();
        assertEquals(View.VISIBLE, binding.layoutThird.getVisibility());
        tap(binding.spaceRecyclerView, 0);
        // In edit mode a tap checks the item at index 0.
        assertEquals(true, tab.adapter.checked.get(0));
        binding.deleteLayout.performClick();
        // Confirming with the dialog's right button deletes the checked comic, and onServer
        // confirms the server now holds 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> tab.adapter.getItemCount() == 2);
        assertEquals(2, onServer().size());

        binding.titleFourth.performClick();
        assertEquals(View.GONE, binding.layoutThird.getVisibility());
        shelf.followComic("1006").blockingFirst();
        // A refresh pull picks up 1006 without any event.
        pull(binding.springLayout, -1000);
        waitFor(() -> tab.adapter.getItemCount() == 3);
    }

    @Test
    public void aLoadMoreThatFailsIsAskedForAgain() {
        shelf.followComic("1001").blockingFirst();
        ShelfCollectionFragment tab = TabHost.show(new ShelfCollectionFragment());
        waitFor(() -> tab.adapter.getItemCount() == 1);
        // Without a token the server refuses the next page: page 2 is asked for again next time.
        AppState.token = "";
        pull(tab.getBinding().springLayout, 1000);
        // page falls back to 1, so the failed page 2 is asked for again on the next pull.
        waitFor(() -> tab.page == 1);
    }

    @Test
    public void emptyShelfShowsComicsYouMayLike() {
        ShelfCollectionFragment tab = TabHost.show(new ShelfCollectionFragment());
        FragmentShelfCollectionBinding binding = tab.getBinding();
        // With nothing followed, six suggested comics are loaded.
        waitFor(() -> tab.likeAdapter.getItemCount() == 6);
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        assertEquals(View.VISIBLE, binding.layoutFourth.getVisibility());
        waitFor(() -> binding.cardSecond.getVisibility() == View.VISIBLE);
        // The bottom banner's first entry opens 1004, and the first suggested comic opens 1001.
        binding.bannerBottom.getOnItemClickListener().onItemClick(binding.bannerBottom, 0);
        assertEquals("1004", opened().getStringExtra("id"));
        tap(binding.recyclerView, 0);
        assertEquals("1001", opened().getStringExtra("id"));
    }
}
