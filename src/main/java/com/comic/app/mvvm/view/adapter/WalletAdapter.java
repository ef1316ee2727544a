/*
 * Binds PayItems into the same ItemPayBinding rows as the VIP list, but fills only the title,
 * price and center info.
 */
package com.comic.app.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evranix.comic.mvvm.model.bean.PayItem;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.ItemPayBinding;

/**
 * The wallet's coin packs: title, price and the first-charge bonus.
 */
public final class WalletAdapter extends ComicAdapterBase<ItemPayBinding, PayItem> {

    public WalletAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemPayBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPayBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bind(ItemPayBinding binding, PayItem item, int position) {
        // No background or strike-through is set here, so the row keeps its layout's background
        // and the other texts stay as inflated.
        binding.titleText.setText(item.getTitle());
        binding.messageText.setText("\uffe5" + item.getPrice());
        binding.extraText.setText(item.getCenter_info());
    }
}
