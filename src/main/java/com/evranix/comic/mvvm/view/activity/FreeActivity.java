/*
 * Shows a HomeFragment inside a layout that also has a back image, with the fragment's container
 * padded below the status bar. It also shows an ad when the screen is built and sends an "AdAtion"
 * broadcast with type 1 on every resume, but only when there is no user info, isvip is 1 or lower,
 * or isvip is exactly 9. initView and initListeners cast getViewBinding to LinearImageBinding,
 * which is the type createBinding returns. Tapping the image records the click and finishes the
 * activity.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.bootstrap.core.base.BaseBindingActivity;
import app.ui.binding.LinearImageBinding;
import com.comic.core.page.common.fragment.HomeFragment;
import com.comic.core.page.common.listener.AdShowListener;
import app.ads.AdManagerHolder;
import app.config.AppState;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import app.analytics.core.click.ClickTracker;

/**
 * 免费页面，非会员时展示广告
 */
public final class FreeActivity extends BaseBindingActivity {

    /**
     * 初始化视图：适配状态栏高度、加载 Fragment，非会员时展示广告
     */
    @Override
    public void initView() {
        // The container ID passed to replace below is the same one createBinding requires, so the
        // fragment always has a view to attach to.
        View fl = ((LinearImageBinding) getViewBinding()).fl;
        // 顶部留出状态栏高度
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the result is checked before
        // getDimensionPixelSize, which would throw on an invalid ID.
        fl.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        HomeFragment fragment = new HomeFragment();
        fragment.visible = true;

        // commit() queues the transaction, so the fragment is attached after initView returns, not
        // at this point.
        getSupportFragmentManager().beginTransaction().replace(2131230984, fragment).commit();
        UserInfo userInfo = AppState.userInfo;
        // isvip 大于 1 且不为 9 时不展示广告
        if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
            return;
        }
        // This is reached for a null user, an isvip of 1 or lower, or an isvip of exactly 9. For
        // example, isvip 9 shows the ad, while isvip 2 returned above.
        AdManagerHolder.showAd(this, 3, new AdShowListener(this));
    }

    /**
     * 初始化监听器/注册点击回调
     */
    @Override
    public void initListeners() {
        ((LinearImageBinding) getViewBinding()).image.setOnClickListener(v -> {
            // The click is recorded before finish(), so it is logged even though the activity
            // closes.
            ClickTracker.onViewClick(v);
            finish();
        });
    }

    /**
     * 加载布局并绑定控件
     */
    @Override
    public ViewBinding createBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached for the binding to own.
        View root = getLayoutInflater().inflate(2131427366, null, false);
        // missingId always holds the ID currently being looked up, so the exception names the
        // first view not found. For example, if the container is absent, missingId is already
        // 2131230984 when the chain falls through.
        int missingId = 2131230974;
        FrameLayout fl = (FrameLayout) root.findViewById(2131230974);
        if (fl != null) {
            missingId = 2131230984;
            FrameLayout container = (FrameLayout) root.findViewById(2131230984);
            if (container != null) {
                missingId = 2131231044;
                ImageView image = (ImageView) root.findViewById(2131231044);
                if (image != null) {
                    return new LinearImageBinding((LinearLayout) root, fl, container, image);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clicks on the image go to the lambda set in initListeners, not to this method.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 恢复页面时，非会员发送广告广播
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = AppState.userInfo;
        // The same membership check as in initView is made on every resume, so the current
        // AppState.userInfo decides each time.
        if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
            return;
        }
        sendBroadcast(new Intent("AdAtion").putExtra("type", 1));
    }
}
