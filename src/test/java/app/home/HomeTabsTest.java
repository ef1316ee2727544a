/*
 * Opens the recommend and hot tabs through TabHost.show and checks what they show from the stub
 * server's home data. assertOpened takes the Intent from opened() and compares its target class
 * and, when a key is given, one string extra. Each refresh check first empties the banner
 * carousel, so a count above zero after the pull can only come from data loaded again. The last
 * test passes banner data straight to onBannersLoaded to show that an entry without a thumb is
 * dropped, which moves the other entry to index 0.
 */
package app.home;

import static app.home.TabHost.pull;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.comic.main.mvvm.view.adapter.item.MoreLinkItem;
import app.comic.main.mvvm.view.adapter.item.RecommendSectionItem;
import app.ui.binding.BannerPageBinding;
import app.ui.binding.ChapterItemBinding;
import com.evranix.comic.ServerTest;
import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.view.activity.CategoryActivity;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.evranix.comic.mvvm.view.activity.FreeActivity;
import com.evranix.comic.mvvm.view.activity.RecommendListActivity;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;
import com.evranix.comic.mvvm.view.activity.WelfareActivity;
import com.melvitix.tools.bean.Bean;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;

/** The recommend and hot tabs against the stub server's home data. */
public class HomeTabsTest extends ServerTest {
    @After
    public void close() {
        TabHost.closeAll();
    }

    private static int banners(BannerPageBinding binding) {
        // Counts the pages through the pager adapter of the banner view b, which is what the
        // carousel actually shows.
        return binding.b.getAdapter().getCount();
    }

    private static void assertOpened(Class<?> screen, String key, String value) {
        Intent intent = opened();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null key checks only the screen that was opened.
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
    }

    @Test
    public void recommendTabShowsRefreshesAndOpensItsData() {
        HomeRecommendFragment tab = TabHost.show(new HomeRecommendFragment());
        // Both the list (7 items) and the banners must be ready before anything is asserted.
        waitFor(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() == 7 && banners(tab.getBinding()) > 0);
        assertEquals("编辑推荐", ((RecommendSectionItem) tab.getItems().get(0)).getData().title);
        assertEquals(2, tab.getBanners().size());

        // Banner index 1 maps to comic 1003.
        tab.getBinding().b.getOnItemClickListener().onItemClick(tab.getBinding().b, 1);
        assertOpened(ComicDetailsActivity.class, "id", "1003");
        RecyclerView rv = tab.getBinding().rv;
        tap(rv, 0);
        // The first row's binding gives access to its header and to its inner tag list.
        ChapterItemBinding section = (ChapterItemBinding) ((app.bootstrap.core.base.ComicAdapterBase.Holder<?>)
                rv.findViewHolderForAdapterPosition(0)).binding;
        section.infoLayout.performClick();
        Intent more = opened();
        assertEquals(RecommendListActivity.class.getName(), more.getComponent().getClassName());
        // The section's id, 11, travels as the id extra of the list screen.
        assertEquals("11", more.getStringExtra("id"));
        tap(section.tagList, 0);
        assertOpened(ComicDetailsActivity.class, "id", "1001");

        tab.getBinding().itemHolder.iconImage.performClick();
        assertOpened(CategoryActivity.class, null, null);
        tab.getBinding().itemHolder.actionText.performClick();
        assertOpened(FreeActivity.class, null, null);
        tab.getBinding().itemHolder.subtitleText.performClick();
        assertOpened(WelfareActivity.class, null, null);
        tab.getBinding().itemHolder.rightImage.performClick();
        // The VIP entry also carries form, which names the tab it came from: recommentTab here and
        // hotTab in the hot tab.
        assertOpened(VipActivityV3.class, "form", "recommentTab");

        // A pull brings the banners back from the server.
        tab.getBinding().b.setImages(Collections.emptyList());
        // The refresh pull has to bring the banners back, because they were emptied just above.
        pull(tab.getBinding().springLayout, -1000);
        waitFor(() -> banners(tab.getBinding()) > 0);
    }

    @Test
    public void hotTabShowsPlatTwoAndRefreshes() {
        HotFragment tab = TabHost.show(new HotFragment());
        waitFor(() -> tab.getAdapter() != null && tab.getAdapter().getItemCount() == 4 && banners(tab.getBinding()) > 0);
        assertEquals("今日热门", ((RecommendSectionItem) tab.getItems().get(0)).getData().title);
        // Item 3 of the hot tab is a MoreLinkItem whose data is the label text itself.
        assertEquals("Recommended for you", ((MoreLinkItem) tab.getItems().get(3)).getData());
        tab.getBinding().itemHolder.timeText.performClick();
        assertOpened(VipActivityV3.class, "form", "hotTab");

        tab.getBinding().b.setImages(Collections.emptyList());
        pull(tab.getBinding().springLayout, -1000);
        waitFor(() -> banners(tab.getBinding()) > 0);
    }

    @Test
    public void bannersWithoutAnImageAreLeftOutOfTheCarousel() {
        // none has a bookId but no thumb; cat has both.
        BannerInfo none = new BannerInfo();
        none.bookId = "1001";
        BannerInfo cat = new BannerInfo();
        cat.bookId = "1003";
        cat.thumb = "img/banner/2.png";
        Bean<java.util.List<BannerInfo>> bean = new Bean<>();
        bean.setCode(200);
        bean.setData(Arrays.asList(none, cat));

        HomeRecommendFragment recommend = TabHost.show(new HomeRecommendFragment());
        recommend.onBannersLoaded(bean);
        // Index 0 opens 1003, so the image-less 1001 was left out instead of taking the first
        // place.
        recommend.getBinding().b.getOnItemClickListener().onItemClick(recommend.getBinding().b, 0);
        assertOpened(ComicDetailsActivity.class, "id", "1003");

        HotFragment hot = TabHost.show(new HotFragment());
        hot.onBannersLoaded(bean);
        hot.getBinding().b.getOnItemClickListener().onItemClick(hot.getBinding().b, 0);
        assertOpened(ComicDetailsActivity.class, "id", "1003");
    }
}
