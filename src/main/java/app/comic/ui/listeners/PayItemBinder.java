package app.comic.ui.listeners;

import android.view.View;

import com.evranix.comic.mvvm.model.bean.PayItem;
import com.evranix.comic.mvvm.view.activity.WalletActivity;

import com.evranix.comic.mvvm.view.util.LoginHelper;
import app.ads.StringUtils;
import app.bootstrap.core.base.ComicAdapterBase;

/**
 * 充值页 → 金额选项点击
 *
 * 未登录时要求登录；已登录时更新 selectedItem → 拼接标题 → 写入 checkoutDialog → 打开收银台。
 */
public final class PayItemBinder implements ComicAdapterBase.OnItemClickListener {
    public final WalletActivity activity;

    public PayItemBinder(WalletActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(View itemView, Object binding, Object item, int position) {
        PayItem payItem = (PayItem) item;

        if (activity.userInfo != null) {
            // payItem was already dereferenced above, so selectedItem is non-null for the checks
            // below.
            activity.selectedItem = payItem;

            // 拼接标题: 标题 + 后缀，首充时追加 "+" 与 center_info
            String suffix = activity.getString(2131689629);
            // Example: title "60" plus the suffix string; when is_first is 1, "+" and center_info
            // follow, giving "60<suffix>+<center_info>".
            String text = payItem.getTitle() + String.valueOf(suffix != null ? StringUtils.valueOrDefault(suffix, "") : "");
            StringBuilder titleBuilder = new StringBuilder(text);
            if (activity.selectedItem != null && activity.selectedItem.is_first() == 1) {
                titleBuilder.append("+");
                titleBuilder.append(activity.selectedItem.getCenter_info());
            }

            // Each write checks checkoutDialog; without it the title, price and id are all skipped.
            if (activity.checkoutDialog != null) activity.checkoutDialog.setTitle(titleBuilder.toString());
            if (activity.checkoutDialog != null) activity.checkoutDialog.setPrice(activity.selectedItem != null ? activity.selectedItem.getPrice() : null);
            if (activity.checkoutDialog != null) activity.checkoutDialog.itemId = activity.selectedItem != null ? activity.selectedItem.getId() : null;
            // Selecting an amount opens the checkout dialog at once, after title, price and itemId are set.
            if (activity.checkoutDialog != null) activity.checkoutDialog.dialog.show();
        } else {
            // Logged out: nothing is selected; the user is asked to log in.
            LoginHelper.INSTANCE.requireLogin(activity);
        }
    }
}
