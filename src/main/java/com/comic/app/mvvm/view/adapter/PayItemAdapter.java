/*
 * Binds each PayItem into an ItemPayBinding row. It keeps a list of per-row checked flags, which
 * setItems rebuilds before handing the list to the base adapter. bind reads that flag to choose
 * the row's background.
 */
package com.comic.app.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.PayItem;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.ItemPayBinding;

/**
 * The VIP packs besides the featured one. The screen keeps the checked row: checkedStates holds
 * one flag per row and selectedPosition the checked one, -1 for none.
 */
public final class PayItemAdapter extends ComicAdapterBase<ItemPayBinding, PayItem> {
    public int selectedPosition = -1;
    public final List<Boolean> checkedStates = new ArrayList<>();

    public PayItemAdapter(Context context) {
        super(context);
    }

    public List<PayItem> getItems() {
        return data;
    }

    @Override
    public void setItems(List<? extends PayItem> list) {
        // A new list drops the old choice: the checked index resets to -1 and every flag starts
        // false, one per item, so bind's lookup by position stays in range. For example, three
        // items give [false, false, false].
        selectedPosition = -1;
        checkedStates.clear();
        for (int i = 0; i < list.size(); i++) {
            checkedStates.add(false);
        }
        super.setItems(list);
    }

    @Override
    public ItemPayBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPayBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bind(ItemPayBinding binding, PayItem item, int position) {
        binding.root.setBackgroundResource(checkedStates.get(position) ? R.drawable.vip_card_bg_selected : R.drawable.vip_card_bg);
        binding.titleText.setText(item.getTitle());
        // The price text is a fixed currency sign followed by getPrice().
        binding.messageText.setText("\uffe5" + item.getPrice());
        binding.positiveText.setText(item.sub_title_b);
        // The strike-through flag is OR'd into the existing paint flags, so any other flags
        // survive.
        binding.positiveText.setPaintFlags(binding.positiveText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.negativeText.setText(item.sub_title_c);
        binding.extraText.setText(item.getCenter_info());
    }
}
