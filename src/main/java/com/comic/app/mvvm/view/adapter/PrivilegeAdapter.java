/*
 * Binds privilege rows into CounterBinding views, taking each row's text from a string array
 * resource rather than from the item.
 */
package com.comic.app.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evranix.comic.R;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.CounterBinding;

/**
 * The VIP privileges, one row per item; a row shows the privilege of its position.
 */
public final class PrivilegeAdapter extends ComicAdapterBase<CounterBinding, String> {

    public PrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    public CounterBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return CounterBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bind(CounterBinding binding, String item, int position) {
        // The item is ignored. The array is read again on every bind and must have at least as
        // many entries as there are rows, or the index throws.
        binding.countText.setText(context.getResources().getStringArray(R.array.vip_privileges)[position]);
    }
}
