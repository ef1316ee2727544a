/*
 * Inflates the checkout view once, in the constructor, and wraps it in a bottom-anchored
 * ActionCallback set to full width. setTitle, setPrice and setCounters only change the text and
 * the pay rows, and dismiss closes the wrapped dialog.
 */
package com.comic.app.mvvm.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.model.bean.CheckoutCounter;

import java.util.List;

import app.bootstrap.core.dialog.ActionCallback;
import app.ui.binding.CounterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The checkout sheet of the wallet and VIP screens: the chosen pack's title and price over one row
 * per way to pay that the desk offers (order/desk). A tap on a row hands its pay type and itemId,
 * the pack, to payListener.
 */
public final class CheckoutDialog {
    public final Activity activity;
    public final ActionCallback dialog;
    public Function2<Integer, String, Unit> payListener;
    /**
     * Read when a row is tapped, not when the rows are built, so it can be set after setCounters.
     */
    public String itemId;
    private final TextView titleView;
    private final TextView priceView;
    private final LinearLayout typeList;

    public CheckoutDialog(Activity activity) {
        this.activity = activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_checkout, null, false);
        titleView = view.findViewById(R.id.tv_title);
        priceView = view.findViewById(R.id.tv_price);
        typeList = view.findViewById(R.id.ll_pay_type);
        dialog = new ActionCallback(activity, view, Gravity.BOTTOM);
        dialog.setFullWidth(true, false);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setPrice(String price) {
        priceView.setText(price);
    }

    public void setCounters(List<CheckoutCounter> counters) {
        // Old rows are removed first, so calling setCounters again replaces the list instead of
        // appending to it; an empty list leaves no rows.
        typeList.removeAllViews();
        for (CheckoutCounter counter : counters) {
            CounterBinding row = CounterBinding.inflate(activity.getLayoutInflater(), typeList, false);
            // The type is parsed as an int, so a non-numeric type throws NumberFormatException and
            // no rows are built after it.
            int type = Integer.parseInt(counter.getType());
            // Labels by type: 2 gives the Alipay text, 5 or 7 the WeChat text, 11 the mini program
            // text, and any other number, such as 3, the other text.
            row.countText.setText(type == 2 ? R.string.pay_type_alipay : type == 5 || type == 7
                    ? R.string.pay_type_wechat : type == 11 ? R.string.pay_type_mini : R.string.pay_type_other);
            row.getRoot().setOnClickListener(v -> {
                // With no payListener set, a tap does nothing.
                if (payListener != null) {
                    payListener.invoke(type, itemId);
                }
            });
            typeList.addView(row.getRoot());
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
