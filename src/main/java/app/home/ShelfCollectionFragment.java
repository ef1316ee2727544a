/*
 * Shows the user's shelf of followed comics in a three-column grid, loaded page by page through a
 * list view model and cached per token in SharedPreferences, so the last first page appears before
 * any reply arrives. Results come back through the CollectionView, LikeView and HomeView
 * callbacks. onPage fills the shelf. onComicList fills a lower grid that is shown while the shelf
 * is empty. onAds feeds one of two banners. An edit mode lets the user check items, select or
 * clear all, and unfollow the checked ones after a confirm dialog; onDeleteResult then drops them
 * locally. The adapter's items and checked lists are used as parallel, index-matched lists
 * throughout.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.AD;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.model.bean.Page;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bootstrap.core.base.BaseFragment;
import app.bootstrap.core.base.ComicAdapterBase;
import app.bootstrap.core.base.ViewModelProviders;
import com.melvitix.tools.event.Event;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.util.LocalCache;
import app.bootstrap.core.navigation.Navigator;
import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.image.loader.core.ImageLoader;
import app.ui.binding.FragmentShelfCollectionBinding;
import app.ui.binding.BookDetailItemBinding;
import app.ui.binding.DialogTipsNewEditionBinding;
import app.ui.binding.LinearRatioImageBinding;
import app.config.AppState;
import app.comic.contract.CollectionView;
import app.comic.contract.ComicListCallback;
import app.comic.contract.LikeView;
import app.comic.contract.HomeView;
import app.comic.contract.PositionCallback;
import app.comic.contract.StringCallback;
import app.comic.message.click.ComicGridAdapter;
import app.comic.main.mvvm.view.adapter.ShelfAdapter;
import app.comic.main.mvvm.view.refresh.RefreshHelper;
import app.ads.AdClickHandler;
import app.ads.StringUtils;
import app.ads.ToastUtils;
import app.comic.viewmodel.AdViewModel;
import app.comic.viewmodel.ComicListViewModel;
import app.comic.viewmodel.UserViewModel;

public final class ShelfCollectionFragment extends BaseFragment<FragmentShelfCollectionBinding>
        implements CollectionView, LikeView, HomeView {
    /**
     * Every request, first page or load-more, asks for this many comics.
     */
    private static final int PAGE_SIZE = 30;

    /**
     * Assigned the ComicListViewModel in initView. onPosition(page, size) requests a shelf page,
     * and onLabel receives the comma-joined ids to unfollow.
     */
    public PositionCallback viewModel;
    public ShelfAdapter adapter;
    /**
     * Assigned the UserViewModel; updateEmptyState calls onLoaded on it each time the shelf turns
     * out empty.
     */
    public ComicListCallback likeViewModel;
    public ComicGridAdapter likeAdapter;
    /**
     * Assigned the AdViewModel in initView and asked once from initListeners; it stays null if
     * initView found no context.
     */
    public StringCallback stringCallback;
    /**
     * The last list that replaced the shelf, either from the local cache or from a first page;
     * appended pages are not added to it.
     */
    public List<Comic> comics;
    public RefreshHelper refreshHelper;
    /**
     * 1-based number of the last page requested; a later page that fails takes it back by one.
     * onPage reads it to choose between replace and append.
     */
    public int page;
    /**
     * True only when the shelf has items and every checked entry is true; set by
     * updateCheckAllState and read by the select-all toggle.
     */
    public boolean allChecked;
    /**
     * True when at least one item is checked; set by updateDeleteButton and required before the
     * delete dialog opens.
     */
    public boolean hasSelection;
    /**
     * Latest value from the user info LiveData; null selects the signed-out header.
     */
    public UserInfo userInfo;

    @Override
    public void initView() {
        Context context;
        // Without a context nothing here is created, so the adapters and view models stay null.
        if((context = getContext())!=null) {
            // The observer is bound to the fragment's lifecycle, and each new value switches the
            // header text and icon between the signed-in and sign-in states.
            AppState.userInfoLiveData.observe(this, new Observer<Bean<UserInfo>>() {
                @Override
                public void onChanged(Bean<UserInfo> bean) {
                    ShelfCollectionFragment.this.userInfo = bean.getData();
                    if (ShelfCollectionFragment.this.userInfo != null) {
                        String text = getString(R.string.account_notification);
                        getBinding().titleThird.setText(text != null ? StringUtils.orDefault(text, "") : "");
                        getBinding().imageFirst.setImageResource(R.drawable.ic_shelf_gold);
                    } else {
                        String text = getString(R.string.sign_in);
                        getBinding().titleThird.setText(text != null ? StringUtils.orDefault(text, "") : "");
                        getBinding().imageFirst.setImageResource(R.drawable.ic_shelf);
                    }
                }
            });
            viewModel = ViewModelProviders.get(this, ComicListViewModel.class);
            likeViewModel = ViewModelProviders.get(this, UserViewModel.class);
            stringCallback = ViewModelProviders.get(this, AdViewModel.class);
            adapter = new ShelfAdapter(context);
            // Both grids use three columns; the shelf grid has no item animator, so removals and
            // edit-mode redraws change rows without animation.
            getBinding().spaceRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            getBinding().spaceRecyclerView.setAdapter(adapter);
            getBinding().spaceRecyclerView.setItemAnimator(null);
            likeAdapter = new ComicGridAdapter(context);
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            getBinding().recyclerView.setAdapter(likeAdapter);
            // The lower grid sits inside the scroll view, so its own nested scrolling is off and
            // the outer view does the scrolling.
            getBinding().recyclerView.setNestedScrollingEnabled(false);
            // A signed-out user gets no request here; the reload events handled in onEvent can
            // request the shelf later.
            if (AppState.userInfo != null) {
                loadFirstPage();
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event<Object> event) {
        // 107 empties the shelf, the other handled codes reload it
        switch (event.code) {
            case 103:
            case 108:
            case 109:
                loadFirstPage();
                break;
            case 107:
                // Clearing is followed by updateEmptyState so the empty view and the lower grid's
                // request happen at once.
                adapter.clearItems();
                updateEmptyState();
                break;
        }
    }

    /**
     * Resets paging so that onPage replaces the shelf instead of appending, then requests page 1.
     * Pull-to-refresh and the reload events both come through here.
     */
    public final void loadFirstPage() {
        page = 1;
        viewModel.onPosition(page, PAGE_SIZE);

    }

    /**
     * Dereferences adapter and likeAdapter, so initView must already have run with a context.
     */
    @Override
    public void initListeners() {
        // Refresh and load-more start enabled; setEditMode turns both off while editing.
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);
        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request, e.g. from 1 to 2; onPage takes it
                // back to 1 if that request fails with a code other than 200.
                viewModel.onPosition(++page, PAGE_SIZE);
            }
        });
        // A tap on a shelf item here only recomputes the select-all and delete controls from
        // adapter.checked.
        adapter.onItemClickListener = new ComicAdapterBase.OnItemClickListener<BookDetailItemBinding, Comic>() {
            @Override
            public void onItemClick(View v, BookDetailItemBinding binding, Comic comic, int p) {
                updateCheckAllState();
                updateDeleteButton();
            }
        };
        likeAdapter.onItemClickListener = new ComicAdapterBase.OnItemClickListener<LinearRatioImageBinding, Comic>() {

            @Override
            public void onItemClick(View v, LinearRatioImageBinding binding, Comic comic, int p) {
                // Opens the detail screen for the tapped comic in the lower grid, passing its id
                // under the key id.
                Bundle bundle = new Bundle();
                bundle.putString("id",comic.getId());
                Navigator.start(ComicDetailsActivity.class,bundle);
            }

        };
        // The fragment handles clicks for these four views itself; onClick tells them apart by
        // view id.
        getBinding().layoutFirst.setOnClickListener(this);
        getBinding().deleteLayout.setOnClickListener(this);
        getBinding().titleFourth.setOnClickListener(this);
        getBinding().imageFourth.setOnClickListener(this);
        Context context;
        if ((context = getContext()) != null) {
            // The cached list for the current token fills the shelf right away, before any page
            // arrives.
            comics = LocalCache.load(context, ShelfCollectionFragment.class.getName() + AppState.token, new TypeToken<List<Comic>>() {
            });
        }
        if(!(comics == null||comics.isEmpty())){
            adapter.setItems(comics);
        }
        // Runs even when the cache was empty, which shows the empty view and triggers the lower
        // grid's request.
        updateEmptyState();
        // stringCallback is null when initView had no context; the argument goes to the ad view
        // model unchanged.
        if (stringCallback != null)
            stringCallback.onString("15");
    }

    /**
     * Runs after every change to the shelf. An empty adapter shows the scroll view and asks
     * likeViewModel again; any items hide it.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            likeViewModel.onLoaded();
            getBinding().scrollView.setVisibility(View.VISIBLE);
        } else
            getBinding().scrollView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Context context;
        switch (v.getId()) {
            // The header's edit button enters or leaves edit mode.
            case R.id.tv_fourth:
            case R.id.iv_fourth:
                setEditMode(!adapter.editMode);
                break;
            case R.id.layout_first:
                // Inverts the current all-checked state for every entry. With 3 items of which 2
                // are checked, allChecked is false, so all three become true, and
                // updateCheckAllState then sets allChecked to true.
                boolean mSelectedAllItem = !allChecked;
                for (int i = 0, len = adapter.checked.size(); i < len; i++)
                    adapter.checked.set(i, mSelectedAllItem);
                adapter.notifyDataSetChanged();
                updateCheckAllState();
                updateDeleteButton();
                break;
            case R.id.delete_layout:
                // The dialog opens only when updateDeleteButton last found a checked item and the
                // fragment is still attached.
                if (hasSelection && ((context = getContext()) != null)) {
                    DialogTipsNewEditionBinding binding = DialogTipsNewEditionBinding.inflate(getLayoutInflater());
                    String info = getString(R.string.confirm_delete);
                    binding.tvContent.setText(info != null ? StringUtils.orDefault(info, "") : "");
                    String confirm = getString(R.string.delete_favorites);
                    binding.secondButton.setText(confirm != null ? StringUtils.orDefault(confirm, "") : "");
                    ActionCallback dialog = new ActionCallback(context, binding.rootView, Gravity.CENTER);
                    dialog.setup();
                    // Unfollows the checked comics on the server (comic/batch_unfollow).
                    // onDeleteResult removes them from the list when the result with code 200
                    // arrives, so the next refresh does not bring them back.
                    binding.secondButton.setOnClickListener(v1 -> {
                        // Collects the ids of checked positions in order: checked [true, false,
                        // true] over comics a, b, c sends the string a,c.
                        List<String> ids = new ArrayList<>();
                        for (int i = 0, len = adapter.checked.size(); i < len; i++)
                            if (adapter.checked.get(i))
                                ids.add(adapter.items.get(i).getId());
                        viewModel.onLabel(TextUtils.join(",", ids));
                        dialog.dismiss();
                    });
                    // Cancelling only closes the dialog; the checked items stay checked.
                    binding.firstButton.setOnClickListener(v12 -> dialog.dismiss());
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Scans checked until the first true entry; one hit is enough to turn the delete control red
     * and set hasSelection. A detached fragment leaves hasSelection unchanged.
     */
    public final void updateDeleteButton() {
        Context context = getContext();
        if (context != null) {
            for (boolean isChecked : adapter.checked) {
                if (isChecked) {
                    getBinding().titleSecond.setTextColor(ContextCompat.getColor(context, R.color.text_red_header));
                    getBinding().imageSecond.setImageResource(R.drawable.ic_shelf_delete_selected);
                    hasSelection = true;
                    return;
                }
            }
            getBinding().titleSecond.setTextColor(ContextCompat.getColor(context, R.color.text_black96));
            getBinding().imageSecond.setImageResource(R.drawable.ic_shelf_delete);
            hasSelection = false;
        }
    }

    /**
     * An empty shelf always shows the select-all label, so an empty list never counts as all
     * checked. Otherwise one false entry keeps select-all; only when every entry is true does the
     * control switch to deselect all.
     */
    public final void updateCheckAllState() {
        if (adapter.getItemCount() == 0) {
            String text = getString(R.string.all_select);
            getBinding().titleFirst.setText(text != null ? StringUtils.orDefault(text, "") : "");
            getBinding().imageThird.setImageResource(R.drawable.ic_checkbox_tint);
            allChecked = false;
        } else {
            for (boolean isChecked : adapter.checked) {
                if (!isChecked) {
                    String text = getString(R.string.all_select);
                    getBinding().titleFirst.setText(text != null ? StringUtils.orDefault(text, "") : "");
                    getBinding().imageThird.setImageResource(R.drawable.ic_checkbox_tint);
                    allChecked = false;
                    return;
                }
            }
            String text = getString(R.string.deselect_all);
            getBinding().titleFirst.setText(text != null ? StringUtils.orDefault(text, "") : "");
            getBinding().imageThird.setImageResource(R.drawable.ic_checkbox_tint_selected);
            allChecked = true;
        }

    }

    /**
     * The parameter named page shadows the field; this.page is the page number last requested.
     */
    @Override
    public void onPage(Bean<Page> page) {
        // Success means code 200 with a non-empty list; any other reply falls to the branches
        // below.
        if (page.getCode() == 200 && page.getData() != null &&
                !(page.getData().getList() == null || page.getData().getList().isEmpty())) {
            // Page 1 replaces the shelf and is cached; later pages are appended but never cached.
            if (this.page == 1) {
                comics = page.getData().getList();
                if (comics != null)
                    adapter.setItems(comics);
                Context context;
                if ((context = getContext()) != null) {
                    // File name and entry key are both this string. initListeners passes the same
                    // string to LocalCache.load, so the two must change together.
                    String key = ShelfCollectionFragment.class.getName() + AppState.token;
                    String json = JsonUtils.toJson(comics);
                    if (json != null) {
                        // Saved with apply, so the write to disk happens in the background and any
                        // write error goes unreported here.
                        SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
                        editor.putString(key, json);
                        editor.apply();
                    }
                }
            } else {
                List<Comic> more = page.getData().getList();
                if (more != null)
                    adapter.addItems(more);
            }
        } else if (this.page == 1) {
            // A first page with an error or no items empties the shelf and wipes this token's
            // cache file, so the next start shows no stale list.
            adapter.clearItems();
            Context context;
            if ((context = getContext()) != null) {
                String key = ShelfCollectionFragment.class.getName() + AppState.token;
                SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
            }
        } else if (page.getCode() != 200) {
            // A later page that failed is asked for again by the next load-more.
            this.page--;
        }
        // Runs after every outcome, including a later page with code 200 but no items, which
        // changes neither the adapter nor the page number.
        updateEmptyState();
        if(refreshHelper!=null)
            refreshHelper.onRefresh();
    }

    @Override
    public void onComicList(Bean<List<Comic>> comic) {
        // A failed reply or null data leaves the lower grid and its section as they were; an empty
        // list still makes the section visible.
        if (comic.getCode() == 200 && comic.getData() != null) {
            likeAdapter.setItems(comic.getData());
            getBinding().layoutFourth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError2(Throwable e) {

    }

    @Override
    public void onDeleteResult(Bean<String> r) {
        // Only code 200 removes anything; on other codes the checked comics stay on the shelf and
        // stay checked.
        if (r.getCode() == 200) {
            int i = adapter.checked.size();
            // A reverse walk over the parallel items and checked lists, so indices stay valid while
            // entries are removed.
            while (--i >= 0) {
                if (adapter.checked.get(i)) {
                    adapter.items.remove(i);
                    adapter.notifyItemRemoved(i);
                    // Rebinds the rows that moved up. Removing index 2 of 6 leaves 5 items, so
                    // positions 2 to 4 are rebound.
                    adapter.notifyItemRangeChanged(i, adapter.getItemCount() - i);
                    // Removing the flag at the same index keeps checked the same length as items.
                    adapter.checked.remove(i);
                }
            }
            // The three updates recompute the views from the shrunk lists, so the select-all and
            // delete controls reset when nothing is left checked.
            updateEmptyState();
            updateCheckAllState();
            updateDeleteButton();
            Context context;
            if ((context = getContext()) != null) {
                String text = getString(R.string.successfully_removed);
                ToastUtils.show(context, text != null ? StringUtils.orDefault(text, "") : "");
            }
            // An emptied shelf leaves edit mode, which also turns refresh and load-more back on.
            if (adapter.getItemCount() == 0)
                setEditMode(false);
            if (refreshHelper != null)
                refreshHelper.refresh();
        }
    }

    /**
     * Editing shows the selection bar and turns off refresh and load-more, so no new page replaces
     * the list while items are checked.
     */
    public final void setEditMode(boolean yes) {
        updateCheckAllState();
        updateDeleteButton();
        if (yes)
            getBinding().layoutThird.setVisibility(View.VISIBLE);
        else
            getBinding().layoutThird.setVisibility(View.GONE);
        getBinding().springLayout.setRefreshEnabled(!yes);
        getBinding().springLayout.setLoadMoreEnabled(!yes);
        adapter.editMode = yes;
        // Leaving edit mode clears every checked flag, so entering it again starts with nothing
        // selected.
        if (!yes)
            for (int i = 0, len = adapter.checked.size(); i < len; i++)
                if (adapter.checked.get(i))
                    adapter.checked.set(i, false);
        // A full redraw, so every row picks up the new editMode.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAds(Bean<List<AD>> bean) {
        // A reply without code 200 or without data leaves both banners as they were.
        if (bean.getCode() == 200 && bean.getData() != null) {
            List<AD> ads = new ArrayList<>();
            ArrayList<String> banners = new ArrayList<>();
            for (AD ad : bean.getData()) {
                String path = ad.getIcon();
                // Ads without an icon get no banner image and are left out, so a tapped position
                // matches its ad.
                if (path != null) {
                    banners.add(path);
                    ads.add(ad);
                }
            }
            // With comics on the shelf the top card carries the banner; an empty shelf uses the
            // bottom card. The choice is made only when the ads arrive.
            if (adapter.getItemCount() > 0) {
                setupBanner(banners, ads, getBinding().cardFirst,
                        getBinding().bannerTop);
                getBinding().cardFirst.setVisibility(View.VISIBLE);
                getBinding().cardSecond.setVisibility(View.GONE);
            } else {
                setupBanner(banners, ads, getBinding().cardSecond,
                        getBinding().bannerBottom);
                getBinding().cardFirst.setVisibility(View.GONE);
                getBinding().cardSecond.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * images and ads must be index-matched, since a tap at position n handles ads.get(n).
     */
    public final void setupBanner(List<String> images, List<AD> ads, CardView cv,
                                  Banner banner) {
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void load(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                GlideAnimation<? super Bitmap> glideAnimation) {
                        // Posting to the card runs the resize on the UI thread after any pending
                        // layout, so the card's width is known.
                        cv.post(() -> {
                            imageView.setImageBitmap(resource);
                            // Height keeps the bitmap's aspect ratio at the card's width: a
                            // 1200x400 image gives a ratio of 3, so a 900-pixel-wide card gets a
                            // 300-pixel-high image.
                            float radio = resource.getWidth() / (float) resource.getHeight();
                            int width = cv.getWidth(), height = (int) (width / radio);
                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.width = width;
                            lp.height = height;
                            imageView.setLayoutParams(lp);
                        });
                    }
                });
            }
        });

        banner.setOnItemClickListener((view, position) ->

                AdClickHandler.handleClick(ads.get(position)));
        // Timing is set before setImages and start, and start begins cycling the images.
        banner.setDuration(3500L);
        banner.setSpeed(800);
        banner.setImages(images);
        banner.start();

    }

    @Override
    public FragmentShelfCollectionBinding createBinding() {
        // Inflates the layout with no parent, then looks up each required view in turn.
        View view = getLayoutInflater().inflate(2131427452, null, false);
        // the id of the first required view that the layout lacks
        int id;
        // Any failed lookup breaks out of the labeled block past the return, and id still holds
        // that lookup's id for the message below.
        missing:
        {
            id = 2131230807;
            Banner bannerTop = (Banner) view.findViewById(id);
            if (bannerTop == null) break missing;
            id = 2131230808;
            Banner bannerBottom = (Banner) view.findViewById(id);
            if (bannerBottom == null) break missing;
            id = 2131230911;
            CardView cardFirst = (CardView) view.findViewById(id);
            if (cardFirst == null) break missing;
            id = 2131230912;
            CardView cardSecond = (CardView) view.findViewById(id);
            if (cardSecond == null) break missing;
            id = 2131230921;
            ImageView firstImage = (ImageView) view.findViewById(id);
            if (firstImage == null) break missing;
            id = 2131231040;
            ImageView secondImage = (ImageView) view.findViewById(id);
            if (secondImage == null) break missing;
            id = 2131231062;
            ImageView thirdImage = (ImageView) view.findViewById(id);
            if (thirdImage == null) break missing;
            id = 2131231523;
            LinearLayout layoutFirst = (LinearLayout) view.findViewById(id);
            if (layoutFirst == null) break missing;
            id = 2131231524;
            LinearLayout deleteLayout = (LinearLayout) view.findViewById(id);
            if (deleteLayout == null) break missing;
            id = 2131231542;
            LinearLayout layoutThird = (LinearLayout) view.findViewById(id);
            if (layoutThird == null) break missing;
            id = 2131231555;
            LinearLayout layoutFourth = (LinearLayout) view.findViewById(id);
            if (layoutFourth == null) break missing;
            id = 2131231622;
            SpringScrollView scrollView = (SpringScrollView) view.findViewById(id);
            if (scrollView == null) break missing;
            id = 2131231682;
            SpaceRecyclerView spaceRecyclerView = (SpaceRecyclerView) view.findViewById(id);
            if (spaceRecyclerView == null) break missing;
            id = 2131231690;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView == null) break missing;
            id = 2131231756;
            SpringLayout springLayout = (SpringLayout) view.findViewById(id);
            if (springLayout == null) break missing;
            id = 2131231863;
            TextView firstText = (TextView) view.findViewById(id);
            if (firstText == null) break missing;
            id = 2131231882;
            TextView secondText = (TextView) view.findViewById(id);
            if (secondText == null) break missing;
            id = 2131231891;
            TextView thirdText = (TextView) view.findViewById(id);
            if (thirdText == null) break missing;
            id = 2131231928;
            TextView fourthText = (TextView) view.findViewById(id);
            if (fourthText == null) break missing;
            id = 2131231990;
            ImageView fourthImage = (ImageView) view.findViewById(id);
            if (fourthImage == null) break missing;
            // Reached only when all twenty lookups succeed; the root view must be a RelativeLayout
            // or the cast throws.
            return new FragmentShelfCollectionBinding((RelativeLayout) view,
                    bannerTop, bannerBottom, cardFirst, cardSecond, firstImage,
                    secondImage, thirdImage, layoutFirst, deleteLayout, layoutThird,
                    layoutFourth, scrollView, spaceRecyclerView, recyclerView, springLayout,
                    firstText, secondText, thirdText, fourthText, fourthImage);
        }
        // The exception names the missing view by its resource name, not by its number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
