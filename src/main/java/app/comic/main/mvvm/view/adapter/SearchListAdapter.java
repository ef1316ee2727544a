/*
 * Binds one Comic per row of item_search through ComicAdapterBase. keyword is public and read on
 * every bind, so rows bound after it changes use the new value.
 */
package app.comic.main.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.Comic;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.ItemTagBinding;

/**
 * Search results: cover, title with the searched keyword highlighted, author and description.
 */
public final class SearchListAdapter extends ComicAdapterBase<ItemTagBinding, Comic> {

    public String keyword;

    public SearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemTagBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemTagBinding.bind(inflater.inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void bind(ItemTagBinding binding, Comic item, int position) {
        Glide.with(context).load(item.getvThumb()).into(binding.imageView);
        // A null title becomes empty text, so the span code below needs no null check.
        SpannableString title = new SpannableString(item.title == null ? "" : item.title);
        // Only the first match is coloured. For the title "One Piece One" and keyword "One", start
        // is 0 and characters 0 to 2 take mainColor. An empty or null keyword gives -1 and no
        // span.
        int start = TextUtils.isEmpty(keyword) ? -1 : title.toString().indexOf(keyword);
        if (start >= 0) {
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)), start,
                    start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.titleText.setText(title);
        binding.subtitleText.setText(item.author);
        binding.priceText.setText(item.describe);
    }
}
