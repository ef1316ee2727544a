/*
 * createBinding inflates the grid item layout for a row, and bind fills that row from a Comic.
 * Glide loads the cover image into the row's image view.
 */
package app.comic.message.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.Comic;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.LinearRatioImageBinding;

/**
 * A grid of comics: cover, title, author and categories. Taps go to onItemClickListener.
 */
public final class ComicGridAdapter extends ComicAdapterBase<LinearRatioImageBinding, Comic> {

    public ComicGridAdapter(Context context) {
        super(context);
    }

    @Override
    public LinearRatioImageBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself.
        return LinearRatioImageBinding.bind(inflater.inflate(R.layout.item_comic_grid, parent, false));
    }

    @Override
    public void bind(LinearRatioImageBinding binding, Comic item, int position) {
        Glide.with(context).load(item.getvThumb()).into(binding.imgView);
        binding.tvTitle.setText(item.title);
        binding.tvLabel.setText(item.author);
        // Categories are joined with single spaces, so for example [Action, Romance] shows "Action
        // Romance". A null list shows an empty label, so a recycled row does not keep the previous
        // comic's categories.
        binding.tvTime.setText(item.categories != null ? TextUtils.join(" ", item.categories) : "");
    }
}
