/*
 * Shows a paged three-column grid of comics fed by FreeViewModel and ComicGridAdapter. initView
 * builds the view model, adapter and grid, and it loads page 1 at once only when visible is set.
 * initListeners wires taps on comics and the SpringLayout pull gestures. Every load goes through
 * loadPage, which stores the requested page in the page field before asking the view model for 30
 * items. When a reply arrives in onPage, that field decides whether the list replaces the grid or
 * is appended.
 */
package com.comic.core.page.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evranix.comic.mvvm.model.bean.BannerInfo;
import com.evranix.comic.mvvm.model.bean.Page;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.List;

import app.bootstrap.core.base.BaseFragment;
import app.bootstrap.core.base.ViewModelProviders;
import app.bootstrap.core.navigation.Navigator;
import app.comic.contract.PageCallback;
import app.comic.main.mvvm.viewmodel.FreeViewModel;
import app.comic.message.click.ComicGridAdapter;
import app.ui.binding.FragmentFreeBinding;

/**
 * The free comics (free/book) in a paged three-column grid. Pull to refresh loads page 1 again,
 * load more the next page; a tap opens the comic's details.
 */
public final class HomeFragment extends BaseFragment<FragmentFreeBinding> implements PageCallback {
    /**
     * Set by a host that shows the list on a screen of its own (FreeActivity): it loads at once.
     */
    public boolean visible;
    public FreeViewModel viewModel;
    public ComicGridAdapter adapter;
    /**
     * The last page requested, starting at 1; load more asks for the one after it, and refresh
     * sets it back to 1.
     */
    public int page = 1;

    @Override
    public FragmentFreeBinding createBinding() {
        return FragmentFreeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewModel = ViewModelProviders.of(this, FreeViewModel.class);
        adapter = new ComicGridAdapter(requireContext());
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().recyclerView.setAdapter(adapter);
        // Without visible the grid stays empty until the user pulls to refresh or a caller invokes
        // loadPage.
        if (visible) {
            loadPage(1);
        }
    }

    @Override
    public void initListeners() {
        // Only the tapped comic's id goes to the details screen, under the key "id".
        adapter.onItemClickListener = (view, binding, comic, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", comic.getId());
            Navigator.start(ComicDetailsActivity.class, bundle);
        };
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);
        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }

            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have been requested, page is 2, so this asks for
                // page 3.
                loadPage(page + 1);
            }
        });
    }

    public void loadPage(int page) {
        // Stored before the request so that onPage can tell a first page from a later one; 30 is
        // the page size.
        this.page = page;
        viewModel.loadPage(page, 30);
    }

    /**
     * Page 1 replaces the grid, later pages are appended; a failed reply changes nothing.
     */
    @Override
    public void onPage(Bean<Page> bean) {
        // Only a code 200 reply with a non-null list reaches the adapter; an empty list on page 1
        // still goes to setData.
        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null) {
            if (page == 1) {
                adapter.setData(bean.getData().getList());
            } else {
                adapter.addData(bean.getData().getList());
            }
        }
    }

    @Override
    public void onError2(Throwable t) {
    }

    @Override
    public void onBanners(Bean<List<BannerInfo>> banners) {
    }

    @Override
    public void onClick(View v) {
    }
}
