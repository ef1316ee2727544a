/*
 * Shows a WelfareFragment in this activity's container with the top bar hidden, and for most users
 * also loads a native ad through the ad SDK's load manager. createBinding inflates and checks the
 * views, and initListeners makes the back icon close the activity. initData adds the fragment,
 * then uses the isvip level in AppState.userInfo to decide whether to request the ad. Results for
 * the Tencent SDK's login and share requests are passed on so that SDK can deliver them.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.evranix.comic.app.App;
import com.evranix.comic.mvvm.model.bean.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.tencent.tauth.Tencent;
import app.ads.AdSceneFactory;
import app.config.AppState;
import app.home.WelfareFragment;
import app.ads.AdManagerHolder;
import app.comic.ui.listeners.WelfareNativeAdListener;
import app.ui.binding.ActivityWelfareBinding;
import app.bootstrap.core.base.BaseBindingActivity;

public final class WelfareActivity extends BaseBindingActivity {

    /**
     * 转发 QQ 登录与分享的回调结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes are forwarded, together with App.manager. Every result,
        // forwarded or not, still reaches the base class afterward.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the back icon's ID, the same one checked in createBinding, closes the screen.
        if (v.getId() == 2131231044)
            finish();
    }

    @Override
    public ViewBinding createBinding() {
        // Binds the views of the inflated layout and fails on the first one that is missing
        View view = getLayoutInflater().inflate(2131427398, null, false);
        // missingId is updated before each lookup so the exception names the first view not found:
        // top bar frame, then fragment container, then back icon.
        int missingId = 2131230974;
        FrameLayout fl = (FrameLayout) view.findViewById(2131230974);
        if (fl != null) {
            missingId = 2131230984;
            FrameLayout fragmentContainer = (FrameLayout) view.findViewById(2131230984);
            if (fragmentContainer != null) {
                missingId = 2131231044;
                ImageView imageView = (ImageView) view.findViewById(2131231044);
                if (imageView != null) {
                    ActivityWelfareBinding binding = new ActivityWelfareBinding((LinearLayout) view, fl, fragmentContainer, imageView);
                    Intrinsics.checkNotNullExpressionValue(binding, "ActivityWelfareBinding.inflate(layoutInflater)");
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        ((ActivityWelfareBinding) this.getBinding()).imageView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        FrameLayout fl = ((ActivityWelfareBinding) getBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
        // GONE removes the top bar frame from layout entirely instead of leaving an empty gap.
        fl.setVisibility(View.GONE);
        setStatusBarLight(true);

        WelfareFragment fragment = new WelfareFragment();
        // The fragment is flagged before the replace is committed. commit is asynchronous, so the
        // fragment attaches after initData returns.
        fragment.setInWelfare(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131230984, fragment);
        transaction.commit();
        UserInfo userInfo = AppState.userInfo;
        // No user info, or an isvip of 1 or less, falls through to the ad request. An isvip above
        // 1 returns early unless it equals 9. For example, isvip 0 loads the ad, 2 skips it and 9
        // loads it.
        if (userInfo != null) {
            userInfo = AppState.userInfo;
            Intrinsics.checkNotNull(userInfo);
            if (userInfo.getIsvip() > 1) {
                userInfo = AppState.userInfo;
                Intrinsics.checkNotNull(userInfo);
                if (userInfo.getIsvip() != 9)
                    return;
            }
        }
        //begin 原生广告
        WelfareNativeAdListener adListener = new WelfareNativeAdListener(this);
        // The scene is built from a fixed numeric ID, and the listener is given this activity.
        KsScene scene = AdSceneFactory.createScene(7411000501L);
        // The load manager is cached in AdManagerHolder and fetched from the SDK only while still
        // null. If the SDK also returns null, no ad is requested and nothing reports it.
        if (AdManagerHolder.loadManager == null)
            AdManagerHolder.loadManager = KsAdSDK.getLoadManager();
        if (null != AdManagerHolder.loadManager)
            AdManagerHolder.loadManager.loadNativeAd(scene, adListener);
        //End 原生广告


    }
}
