/*
 * Shows a paged list of banner entries for one section, whose id and title come from the intent
 * extras. initView builds the recycler view and adapter and asks the view model for page 1.
 * initListeners needs that adapter, since reading it while still null throws. It wires clicks,
 * pull-to-refresh and load-more, shows any cached first page and, for users whose isvip value
 * allows it, loads a native ad. onBannerList, the RecommendListView callback, replaces and caches
 * the list when page is 1 and appends otherwise, so the shared page counter decides how each
 * result is used.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.base.ComicAdapterBase;
import app.bootstrap.core.base.ViewModelProviders;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.util.LocalCache;
import app.config.AppState;
import app.ui.binding.ListPageBinding2;
import app.comic.main.mvvm.contract.RecommendListViewModel;
import app.comic.contract.RecommendListView;
import app.ads.AdManagerHolder;
import app.comic.main.mvvm.view.adapter.RecommendAdapter;
import app.comic.ui.listeners.RecommendAdListener;
import app.comic.main.mvvm.viewmodel.RecommendViewModel;
import app.support.common.keys.CacheKeys;

public final class RecommendListActivity extends BaseBindingActivity implements RecommendListView {
    /**
     * Created in initView; every later read throws an uninitialized-property exception if it is
     * still null.
     */
    public RecommendAdapter adapter;
    /**
     * Holds the most recent list received or read from cache; after a load-more it holds only that
     * page, not the whole list.
     */
    public List<BannerInfo> bannerInfos;
    /**
     * Number of the last page requested, starting at 1; loadFirstPage resets it and onLoadMore
     * raises it before each request.
     */
    public int page;
    public RecommendListViewModel viewModel;
    public String title;
    /**
     * Section id from the "id" extra; when null no page is requested, and string concatenation
     * turns it into "null" in the cache key.
     */
    public String comicId;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Clicks on views with any other id do nothing.
        if (v.getId() == 2131231044) {
            this.finish();
        }

    }

    @Override
    public ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(2131427363, null, false);
        // Tracks the id being looked up so the exception below names the first view that is
        // missing.
        int missingId = 2131230974;
        FrameLayout frameLayout = (FrameLayout) root.findViewById(2131230974);
        if (frameLayout != null) {
            missingId = 2131231044;
            ImageView backImage = (ImageView) root.findViewById(2131231044);
            if (backImage != null) {
                missingId = 2131231682;
                SpaceRecyclerView recyclerView = (SpaceRecyclerView) root.findViewById(2131231682);
                if (recyclerView != null) {
                    missingId = 2131231756;
                    SpringLayout springLayout = (SpringLayout) root.findViewById(2131231756);
                    if (springLayout != null) {
                        missingId = R.id.tv_title;
                        TextView titleText = (TextView) root.findViewById(R.id.tv_title);
                        if (titleText != null) {
                            // The root is cast to LinearLayout, so the layout's root element must
                            // be one.
                            ListPageBinding2 binding = new ListPageBinding2((LinearLayout) root, frameLayout, backImage, recyclerView, springLayout, titleText);
                            Intrinsics.checkNotNullExpressionValue(binding, "ActivityComicListBinding.inflate(layoutInflater)");
                            return binding;
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        UserInfo userInfo = AppState.userInfo;
        // Users without VIP (or with isvip 9) get a native ad
        if (userInfo == null || userInfo.getIsvip() <= 1 || AppState.userInfo.getIsvip() == 9) {
            RecommendAdListener adListener = new RecommendAdListener(this);
            // The stored counter flips between 0 and 1 on each ad load: 0 becomes 1, and 1 becomes
            // 2, which is stored as 0. The value is only saved; the ad loads either way.
            int lookMoreCount = getSharedPreferences("adLookMore", 0).getInt("adLookMore", 0);
            KsScene scene = app.ads.AdSceneFactory.createScene(7411000501L);
            // The load manager is fetched from the SDK once and kept in a static holder, so later
            // calls reuse it.
            if (AdManagerHolder.loadManager == null) {
                AdManagerHolder.loadManager = KsAdSDK.getLoadManager();
            }
            KsLoadManager loadManager = AdManagerHolder.loadManager;
            // The ad listener was constructed with this activity.
            loadManager.loadNativeAd(scene, adListener);
            int nextCount = lookMoreCount + 1;
            int storedCount = nextCount > 1 ? 0 : nextCount;
            SharedPreferences.Editor editor = getSharedPreferences("adLookMore", 0).edit();
            editor.putInt("adLookMore", storedCount);
            editor.apply();
        }

        ((ListPageBinding2) this.getBinding()).emptyIcon.setOnClickListener(this);
        ComicAdapterBase listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Item clicks go to RecommendListItemClickListener, set only after the adapter has been
        // checked to exist.
        listAdapter.onItemClickListener = new RecommendListItemClickListener();
        ((ListPageBinding2) this.getBinding()).springLayout.setRefreshEnabled(true);
        ((ListPageBinding2) this.getBinding()).springLayout.setLoadMoreEnabled(true);
        ((ListPageBinding2) this.getBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                RecommendListActivity.this.loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                RecommendListActivity activity = RecommendListActivity.this;
                // The counter is raised before the request, so with page 1 shown the next
                // load-more asks for page 2, in pages of 30 items.
                int nextPage = ++activity.page;
                String id = activity.comicId;
                if (id != null) {
                    RecommendListViewModel model = activity.viewModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }

                    model.loadPage(id, nextPage, 30);
                }

            }
        });
        // A cached list, when present, is shown before the network result arrives. It is read
        // under the key onBannerList writes page 1 to, one per section id.
        List cached = (List) LocalCache.load(this, CacheKeys.buildKey(RecommendListActivity.class, new StringBuilder(), "bannerInfoList" + this.comicId), new RecommendListTypeToken());
        // A null result leaves the adapter untouched and bannerInfos null until the network list
        // arrives.
        this.bannerInfos = cached;
        if (cached != null) {
            ComicAdapterBase cachedAdapter = this.adapter;
            if (cachedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            cachedAdapter.setData(cached);
        }

    }

    @Override
    public void onBannerList(Bean<List<BannerInfo>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Any other code, or null data, is ignored: the list stays as it is and nothing is cached.
        if (bean.getCode() == 200 && bean.getData() != null) {
            List<BannerInfo> data = bean.getData();
            this.bannerInfos = data;
            // Page 1 replaces the adapter's data and is the only page written to the cache; later
            // pages are appended.
            if (this.page == 1) {
                if (data != null) {
                    ComicAdapterBase listAdapter = this.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    listAdapter.setData(data);
                }

                String cacheKey = CacheKeys.buildKey(RecommendListActivity.class, new StringBuilder(), "bannerInfoList" + this.comicId);
                List<BannerInfo> list = this.bannerInfos;
                Intrinsics.checkNotNullParameter(this, "context");
                Intrinsics.checkNotNullParameter(cacheKey, "title");
                String json = JsonUtils.toJson(list);
                // If serialization yields null, the previously cached value is kept.
                if (json != null) {
                    Intrinsics.checkNotNullParameter(this, "context");
                    Intrinsics.checkNotNullParameter(cacheKey, "title");
                    Intrinsics.checkNotNullParameter(json, "content");
                    // The preference file name and the entry key are both the cache key, one file
                    // per section id.
                    SharedPreferences.Editor edit = getSharedPreferences(cacheKey, 0).edit();
                    edit.putString(cacheKey, json);
                    edit.apply();
                }
            } else if (data != null) {
                RecommendAdapter listAdapter = this.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                listAdapter.addData(data);
            }
        }

    }

    @Override
    public void initView() {
        FrameLayout statusBarSpace = ((ListPageBinding2) this.getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(statusBarSpace, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(statusBarSpace, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight;
        if (identifier > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = -1;
        }

        statusBarSpace.setPadding(0, statusBarHeight, 0, 0);
        setStatusBarLight(true);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Either extra may be missing; a null title leaves the title view empty.
            this.title = extras.getString("title");
            this.comicId = extras.getString("id");
            TextView titleText = ((ListPageBinding2) this.getBinding()).emptyText;
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvTitle");
            titleText.setText(this.title);
        }

        // The provider is asked for RecommendViewModel and the result is used through the
        // RecommendListViewModel contract.
        this.viewModel = (RecommendListViewModel) ViewModelProviders.get(this, RecommendViewModel.class);
        (this.adapter = new RecommendAdapter(this)).viewType = 1;
        RecyclerView layoutTarget = ((ListPageBinding2) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(layoutTarget, "binding.rv");
        layoutTarget.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView adapterTarget = ((ListPageBinding2) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(adapterTarget, "binding.rv");
        RecommendAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        adapterTarget.setAdapter(listAdapter);
        RecyclerView animatorTarget = ((ListPageBinding2) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(animatorTarget, "binding.rv");
        // With no item animator, replacing or appending data shows no change animations.
        animatorTarget.setItemAnimator(null);
        // The first request goes out only after the adapter is attached, so onBannerList finds the
        // adapter set.
        this.loadFirstPage();
    }

    /**
     * Shared by initView and pull-to-refresh: resetting page to 1 makes the next onBannerList
     * replace the list instead of appending to it; without an id nothing is requested.
     */
    public final void loadFirstPage() {
        this.page = 1;
        String id = this.comicId;
        if (id != null) {
            RecommendListViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            model.loadPage(id, 1, 30);
        }

    }

    /**
     * Errors are ignored; the list and the page counter stay as they are.
     */
    @Override
    public void onError2(Throwable e) {

    }

}
