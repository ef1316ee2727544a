/*
 * Tells ComicAdapterBase how to build and fill one entry. createBinding inflates item_recommend,
 * and bind loads the BannerInfo's thumb into the cover and sets the title. List storage and click
 * dispatch come from the base class.
 */
package app.comic.main.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.BannerInfo;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.TagCardBinding;

/**
 * Recommend entries (a section's comics, the search hot list): cover and title. Taps go to
 * onItemClickListener.
 */
public final class RecommendAdapter extends ComicAdapterBase<TagCardBinding, BannerInfo> {

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public TagCardBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attach false leaves adding the row to the RecyclerView.
        return TagCardBinding.bind(inflater.inflate(R.layout.item_recommend, parent, false));
    }

    @Override
    public void bind(TagCardBinding binding, BannerInfo item, int position) {
        Glide.with(context).load(item.thumb).into(binding.cover);
        binding.title.setText(item.title);
    }
}
