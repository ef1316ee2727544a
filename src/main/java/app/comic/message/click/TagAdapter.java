/*
 * Draws a row of tag strings and marks one position with the main colour and a visible image.
 * select moves that mark and redraws every row.
 */
package app.comic.message.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.evranix.comic.R;

import java.util.List;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.SimpleItemBinding;

/**
 * A row of filter tags of which one (selected) is highlighted. Taps go to onItemClickListener,
 * which picks the tag with select.
 */
public final class TagAdapter extends ComicAdapterBase<SimpleItemBinding, String> {

    /**
     * tags refers to the list that data held once the base constructor finished, so later changes
     * to that list's contents show through tags.
     */
    public final List<String> tags = data;

    /**
     * Starts at 0 as an int field default, so the first tag is highlighted until select is called.
     */
    public int selected;

    public TagAdapter(Context context) {
        super(context);
    }

    public void select(int position) {
        selected = position;
        // A full refresh is used because both the previously highlighted row and the newly
        // highlighted row must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    public SimpleItemBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return SimpleItemBinding.bind(inflater.inflate(R.layout.item_tag, parent, false));
    }

    @Override
    public void bind(SimpleItemBinding binding, String item, int position) {
        binding.title.setText(item);
        binding.title.setTextColor(ContextCompat.getColor(context, position == selected ? R.color.mainColor : R.color.textColor));
        binding.image.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
    }
}
