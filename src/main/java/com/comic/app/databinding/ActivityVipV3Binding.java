/*
 * Inflates the VIP screen's layout and resolves all of its views once, into final fields, so the
 * activity reads them without further lookups. Only inflate can build it: it inflates without a
 * parent and passes the result, cast to FrameLayout, to the private constructor. The constructor
 * runs every findViewById from that root. getRoot returns the same FrameLayout for setContentView
 * or for attaching.
 */
package com.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;
import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.evranix.comic.mvvm.view.widget.TextSwitchView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Views of the VIP purchase screen (layout activity_vip_v3): the pulled header, the user card, the
 * featured pack and the pack list, the privileges, the two top bars and the pay bar.
 */
public final class ActivityVipV3Binding implements ViewBinding {
    public final FrameLayout root;
    public final SpringLayout sl;
    public final NestedScrollView scrollView;
    public final ImageView ivTop;
    public final View bgUserContent;
    public final View layoutLogin;
    public final ImageView bannerImage;
    public final TextView tvNickName;
    public final TextView tvUid;
    public final ImageView ivNameplateVip;
    public final TextView tvTime;
    public final TextSwitchView switchView;
    public final View layoutSvip;
    public final TextView tvSvipSuggestions;
    public final TextView svipItemTitle;
    public final TextView tvPrice;
    public final TextView originalPrice;
    public final TextView svipItemSubtitle;
    public final RecyclerView rv;
    public final TextView tvPayContent;
    public final RecyclerView userRv;
    public final TextView tvTips;
    public final FrameLayout fl;
    public final ImageView imageClose;
    public final ImageView imageService;
    public final TextView textService;
    public final FrameLayout flTopBlack;
    public final ImageView imageClose2;
    public final ImageView imageService2;
    public final TextView textService2;
    public final TextView money;
    public final TextView tvDiscount;
    public final TextView tvPay;
    public final DragFloatActionView floatButton;

    /**
     * Lookups are not checked: an id absent from the layout leaves its field null instead of
     * throwing, so callers must not assume every field is set.
     */
    private ActivityVipV3Binding(FrameLayout root) {
        this.root = root;
        // findViewById infers each view type from the field it is assigned to, so a layout view of
        // a different type throws ClassCastException here.
        sl = root.findViewById(R.id.sl);
        scrollView = root.findViewById(R.id.scroll_view);
        ivTop = root.findViewById(R.id.iv_top);
        bgUserContent = root.findViewById(R.id.bg_user_content);
        layoutLogin = root.findViewById(R.id.layout_login);
        bannerImage = root.findViewById(R.id.banner_image);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvUid = root.findViewById(R.id.tv_uid);
        ivNameplateVip = root.findViewById(R.id.iv_nameplate_vip);
        tvTime = root.findViewById(R.id.tv_time);
        switchView = root.findViewById(R.id.switch_view);
        layoutSvip = root.findViewById(R.id.layout_svip);
        tvSvipSuggestions = root.findViewById(R.id.tv_svip_suggestions);
        svipItemTitle = root.findViewById(R.id.svip_item_title);
        tvPrice = root.findViewById(R.id.tv_price);
        originalPrice = root.findViewById(R.id.original_price);
        svipItemSubtitle = root.findViewById(R.id.svip_item_subtitle);
        rv = root.findViewById(R.id.rv);
        tvPayContent = root.findViewById(R.id.tv_pay_content);
        userRv = root.findViewById(R.id.user_rv);
        tvTips = root.findViewById(R.id.tv_tips);
        // The views from fl to textService and from flTopBlack to textService2 form two parallel
        // sets, whose ids differ only by the trailing 2.
        fl = root.findViewById(R.id.fl);
        imageClose = root.findViewById(R.id.image_close);
        imageService = root.findViewById(R.id.image_service);
        textService = root.findViewById(R.id.text_service);
        flTopBlack = root.findViewById(R.id.fl_top_black);
        imageClose2 = root.findViewById(R.id.image_close2);
        imageService2 = root.findViewById(R.id.image_service2);
        textService2 = root.findViewById(R.id.text_service2);
        money = root.findViewById(R.id.money);
        tvDiscount = root.findViewById(R.id.tv_discount);
        tvPay = root.findViewById(R.id.tv_pay);
        floatButton = root.findViewById(R.id.float_button);
    }

    public static ActivityVipV3Binding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout parameters are not applied
        // until the caller attaches it. A root of any type other than FrameLayout throws
        // ClassCastException.
        return new ActivityVipV3Binding((FrameLayout) inflater.inflate(R.layout.activity_vip_v3, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout root, the same object every field's lookup started from.
        return root;
    }
}
