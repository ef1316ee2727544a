/*
 * Extends ComicAdapterBase so that a second list, checked, always holds one false per comic:
 * setData resets it and addData appends falses before the base class stores the comics. bind reads
 * editMode and checked for each row's position, so a change to editMode shows only on rows bound
 * afterwards. onBindViewHolder sets the tap handler after the base binding, replacing any click
 * listener the row already had.
 */
package app.comic.main.mvvm.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.Comic;
import com.evranix.comic.mvvm.view.activity.ComicDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bootstrap.core.base.ComicAdapterBase;
import app.bootstrap.core.navigation.Navigator;
import app.ui.binding.BookDetailItemBinding;

/**
 * The bookshelf grid. Out of edit mode a tap opens the comic's details; in edit mode it flips the
 * comic's check flag (checked runs parallel to items) and the check box shows. Every tap then goes
 * to onItemClickListener.
 */
public final class ShelfAdapter extends ComicAdapterBase<BookDetailItemBinding, Comic> {

    /**
     * items refers to the same list object that data held when the adapter was built.
     */
    public final List<Comic> items = data;

    public final List<Boolean> checked = new ArrayList<>();

    public boolean editMode;

    public ShelfAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<? extends Comic> list) {
        checked.clear();
        // A null list gives an empty checked list; for 12 comics it holds 12 falses.
        checked.addAll(Collections.nCopies(list == null ? 0 : list.size(), false));
        super.setData(list);
    }

    @Override
    public void addData(List<? extends Comic> list) {
        if (list != null) {
            checked.addAll(Collections.nCopies(list.size(), false));
        }
        super.addData(list);
    }

    @Override
    public BookDetailItemBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return BookDetailItemBinding.bind(inflater.inflate(R.layout.item_shelf, parent, false));
    }

    @Override
    public void bind(BookDetailItemBinding binding, Comic item, int position) {
        Glide.with(context).load(item.getvThumb()).into(binding.ivCover);
        binding.tvNewDate.setText(item.title);
        binding.tvAuthor.setText(item.author);
        binding.ivFinish.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.ivFinish.setImageResource(checked.get(position) ? R.drawable.ic_checkbox_tint_selected : R.drawable.ic_checkbox_tint);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<BookDetailItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so it stays correct after
            // rows above are inserted or removed.
            int p = holder.getAdapterPosition();
            if (editMode) {
                // Only that position's flag flips, and notifyItemChanged rebinds the row to redraw
                // its box.
                checked.set(p, !checked.get(p));
                notifyItemChanged(p);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", items.get(p).getId());
                Navigator.start(ComicDetailsActivity.class, bundle);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.binding, items.get(p), p);
            }
        });
    }
}
