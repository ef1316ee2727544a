/*
 * Runs the wallet screen: it shows the balance, a three-column grid of pay items, an ad banner and
 * a contact line, and moves a purchase from item grid to checkout dialog to a pay handler.
 * initData builds the view models, the grid and the dialog and asks for the first data; the view
 * model answers through onItems, onOrderId, onPayUrl, onPayResult and onAds. Shared fields tie the
 * steps together: the pay listener records payType and sets payPending, onPayUrl uses payType to
 * pick the pay route, and onPayResult clears payPending and reports the purchase. Dismissing the
 * dialog with no checkout counters, pulling to refresh, and a changed user info all call onTitle
 * with the current time.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.evranix.comic.R;
import com.evranix.comic.app.App;
import com.evranix.comic.mvvm.model.bean.AD;
import com.evranix.comic.mvvm.model.bean.CheckoutCounter;
import com.evranix.comic.mvvm.model.bean.PayItem;
import com.evranix.comic.mvvm.model.bean.PayResult;
import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.config.AppState;
import app.ui.binding.FrameImageBinding;
import app.ui.binding.HomeBannerBinding;
import app.comic.contract.AccountListener;
import app.comic.contract.HomeView;
import app.comic.contract.PayCallback;
import app.comic.contract.ReaderListener;
import com.comic.app.mvvm.contract.ActivityContract;
import com.comic.app.mvvm.view.adapter.WalletAdapter;
import com.comic.app.mvvm.view.dialog.CheckoutDialog;
import com.comic.app.mvvm.view.dialog.PaySuccessDialog;
import com.comic.app.mvvm.view.dialog.ErrorDialog;
import app.comic.ui.listeners.PayItemBinder;
import app.comic.ui.listeners.WalletAgreementSpan;
import app.comic.ui.listeners.WalletClickListener;
import app.comic.ui.listeners.WalletRefreshListener;
import app.ads.AdClickHandler;
import com.comic.app.mvvm.view.util.PayHandler;
import app.ads.StringUtils;
import app.ads.ToastUtils;
import app.comic.viewmodel.AdViewModel;
import com.comic.app.mvvm.viewmodel.UserViewModel;
import com.comic.app.mvvm.viewmodel.WalletViewModel;
import com.melvitix.tools.event.Event;
import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.base.ViewModelProviders;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.navigation.Navigator;
import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.image.loader.core.ImageLoader;
import app.analytics.core.EventTracker;

/**
 * Wallet screen. It shows the balance, a three-column grid of pay items and an ad banner, and
 * drives checkout through CheckoutDialog and PayHandler. The view-model callbacks arrive through
 * the PayCallback, HomeView and ActivityContract methods below.
 */
public final class WalletActivity extends BaseBindingActivity implements PayCallback, HomeView, ActivityContract {

    /**
     * Binding for the contact bar that initListeners inflates; it stays null until that bar is
     * built.
     */
    public FrameImageBinding titleBinding;
    /**
     * Holds the WalletViewModel from initData; every data request on this screen goes through it.
     */
    public ReaderListener viewModel;
    public AccountListener userRefreshViewModel;
    /**
     * Success dialog, created the first time onPayResult sees a completed order and reused after
     * that.
     */
    public PaySuccessDialog payTask;
    public WalletAdapter adapter;
    public CheckoutDialog checkoutDialog;
    /**
     * Filled from the "comicId" extra and passed on to onPageChanged and to the pay tracking
     * event.
     */
    public String comicId = "";
    /**
     * Filled from the "form" extra and reported as "pay_positon" in the pay event.
     */
    public String form = "";
    /**
     * Read in onPayResult to add the title and price of the bought item to the tracking map; when
     * it is null those keys are left out.
     */
    public PayItem selectedItem;
    /**
     * Pay route code chosen in the checkout dialog. onPayUrl reads it to pick the handler, and it
     * is reported as "pay_platform".
     */
    public int payType;
    /**
     * True from the moment a pay route is chosen until a code-200 onPayResult; while it is true,
     * each onResume calls onClose on the view model.
     */
    public boolean payPending;
    /**
     * Last non-null user info from the shared live data. onOrderId shows its failure toasts only
     * when this is set.
     */
    public UserInfo userInfo;
    /**
     * Null until the first code-200 onOrderId with data; each such callback replaces it with a new
     * list.
     */
    public ArrayList<CheckoutCounter> checkoutCounters;
    public PayHandler payHandler;
    public ActionCallback titleBar;

    /**
     * Passes results for request codes 11101, 10103 and 10104 to the Tencent SDK with App.manager
     * as its listener; super is called for every code, these included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager);
        } else if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the back button, which closes the screen, and the service icon, which opens
     * ServiceChatActivity; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sdk_ec_sheet_item_image_area:
                Navigator.start(ServiceChatActivity.class);
                break;
        }
    }

    /**
     * A pending payment means the user probably came back from an outside pay app, so onClose is
     * called on the view model. The event with code 111 is posted on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (payPending) {
            ReaderListener readerListener = viewModel;
            if (readerListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            readerListener.onClose();
        }
        EventBus.getDefault().post(new Event<>(111, null));
    }

    /**
     * Inflates the wallet layout and binds each required child view by id, in a fixed order.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131427396, null, false);
        // missingId is set to each id before its lookup, so when a lookup returns null it still
        // holds that id and the exception below names the first view that is missing.
        int missingId = 2131230807;
        Banner banner = (Banner) view.findViewById(2131230807);
        if (banner != null) {
            missingId = 2131230813;
            TextView textView = (TextView) view.findViewById(2131230813);
            if (textView != null) {
                missingId = 2131230881;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(2131230881);
                if (constraintLayout != null) {
                    missingId = 2131230911;
                    CardView cardView = (CardView) view.findViewById(2131230911);
                    if (cardView != null) {
                        missingId = 2131230943;
                        DragFloatActionView floatActionView = (DragFloatActionView) view.findViewById(2131230943);
                        if (floatActionView != null) {
                            missingId = 2131230974;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(2131230974);
                            if (frameLayout != null) {
                                missingId = 2131231044;
                                ImageView backView = (ImageView) view.findViewById(2131231044);
                                if (backView != null) {
                                    missingId = 2131231114;
                                    ImageView serviceView = (ImageView) view.findViewById(2131231114);
                                    if (serviceView != null) {
                                        missingId = 2131231522;
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131231522);
                                        if (linearLayout != null) {
                                            missingId = 2131231682;
                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131231682);
                                            if (recyclerView != null) {
                                                missingId = 2131231756;
                                                SpringLayout springLayout = (SpringLayout) view.findViewById(2131231756);
                                                if (springLayout != null) {
                                                    missingId = 2131231951;
                                                    TextView textView2 = (TextView) view.findViewById(2131231951);
                                                    if (textView2 != null) {
                                                        HomeBannerBinding inflate = new HomeBannerBinding(
                                                                (ConstraintLayout) view, banner, textView,
                                                                constraintLayout, cardView, floatActionView,
                                                                frameLayout, backView, serviceView, linearLayout,
                                                                recyclerView, springLayout, textView2);
                                                        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityWalletV2Binding.inflate(layoutInflater)");
                                                        return inflate;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the contact bar once, styles its text, and attaches click, dismiss, float-action and
     * refresh listeners.
     */
    @Override
    public void initListeners() {
        // The labeled block builds the bar only while titleBar is null. A successful build breaks
        // out before the throw, so the NullPointerException is thrown only when one of the three
        // child views is missing.
        createTitleBar:
        if (titleBar == null) {
            View view = getLayoutInflater().inflate(2131427440, null, false);
            int missingId = com.iBookStar.R.id.iv_close;
            ImageView closeView = (ImageView) view.findViewById(com.iBookStar.R.id.iv_close);
            if (closeView != null) {
                missingId = com.kwad.sdk.R.id.title;
                TextView titleView = (TextView) view.findViewById(com.kwad.sdk.R.id.title);
                if (titleView != null) {
                    missingId = 2131231888;
                    TextView contentView = (TextView) view.findViewById(2131231888);
                    if (contentView != null) {
                        FrameLayout frameLayout = (FrameLayout) view;
                        titleBinding = new FrameImageBinding(frameLayout, closeView, titleView, contentView);
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "it");
                        ActionCallback with = new ActionCallback(this, frameLayout, Gravity.CENTER);
                        with.show(true, false);
                        with.apply();
                        this.titleBar = with;
                        break createTitleBar;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The text is the contact string, then the service id from the config, then a full-width
        // full stop.
        FrameImageBinding frameImageBinding = titleBinding;
        if (frameImageBinding != null) {
            TextView textView = frameImageBinding.textView;
            if (textView != null) {
                Intrinsics.checkNotNullExpressionValue(textView, "it");
                String contactText = getString(2131689534);
                String valueOrDefault = contactText != null ? StringUtils.getValueOrDefault(contactText, "") : "";
                String str = valueOrDefault + AppState.config.getServiceQQ() + "\u3002";
                String str3 = "QQ:" + AppState.config.getServiceQQ();
                String agreementText = getString(2131689533);
                String str4 = agreementText != null ? StringUtils.getValueOrDefault(agreementText, "") : "";
                // Both indexes are taken from the joined text. The agreement span covers six
                // characters starting at the agreement text: if it is found at index 4, the span
                // runs from 4 to 10.
                int indexOf$default = str.indexOf(str4);
                int indexOf$default2 = str.indexOf(str3);
                textView.setHighlightColor(ContextCompat.getColor(this, 2131034680));
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(new WalletAgreementSpan(this), indexOf$default, indexOf$default + 6, 33);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034181)), indexOf$default, indexOf$default + 6, 33);
                // The second colour runs from the "QQ:" prefix up to length - 1, so the closing
                // full stop is left uncoloured. With a 20-character text and the prefix at index
                // 10, characters 10 to 18 are coloured.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034181)), indexOf$default2, str.length() - 1, 18);
                // Without LinkMovementMethod the TextView would not pass touches to the clickable
                // agreement span.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableString);
            }
        }
        FrameImageBinding frameImageBinding2 = titleBinding;
        ImageView imageView;
        // The close icon gets a WalletClickListener only when the binding and its image view both
        // exist.
        if (!(frameImageBinding2 == null || (imageView = frameImageBinding2.imageView) == null)) {
            imageView.setOnClickListener(new WalletClickListener(this));
        }
        ((HomeBannerBinding) this.getViewBinding()).cover.setOnClickListener(this);
        ((HomeBannerBinding) this.getViewBinding()).badge.setOnClickListener(this);
        ((HomeBannerBinding) this.getViewBinding()).footer.setOnClickListener(this);
        ((HomeBannerBinding) this.getViewBinding()).floatAction.post(new Runnable() {
            // Runs in a post so the icon is set and shown after the view is attached and laid out.
            @Override
            public final void run() {
                ((HomeBannerBinding) getViewBinding()).floatAction.setImageResource(2131492954);
                ((HomeBannerBinding) getViewBinding()).floatAction.show();
            }
        });
        ((HomeBannerBinding) this.getViewBinding()).floatAction.setOnClickListener(new DragFloatActionView.StateListener() {
            // The onHide callback opens the feedback page from AppState.feedbackUrl in
            // WebViewActivity and passes "base" as the string "true"; onShow does nothing.
            @Override
            public void onHide() {
                Bundle bundle = new Bundle();
                String title = getString(2131690189);
                bundle.putString("title", title != null ? StringUtils.getValueOrDefault(title, "") : "");
                bundle.putString("url", AppState.feedbackUrl);
                bundle.putString("base", "true");
                Navigator.start(WebViewActivity.class, bundle);
            }

            @Override
            public void onShow() {
            }
        });
        // The pay and dismiss listeners can only be attached when checkoutDialog already exists at
        // this point.
        CheckoutDialog checkoutDialog2 = checkoutDialog;
        if (checkoutDialog2 != null) {
            checkoutDialog2.payListener = new Function2<Integer, String, Unit>() {
                @Override
                public Unit invoke(Integer num, String str) {
                    invoke(num.intValue(), str);
                    return Unit.INSTANCE;
                }

                // Receives the chosen route code i and the item id. Route 11 opens a mini program;
                // every other route first needs the package com.tencent.mm to be installed. The
                // dialog is dismissed at the end of both branches.
                public final void invoke(int i, String str) {
                    Intrinsics.checkNotNullParameter(str, "id");
                    // Set before any check, so payPending and payType already change even when the
                    // package is missing and nothing is requested.
                    payPending = true;
                    payType = i;
                    if (i != 11) {
                        List<PackageInfo> installedPackages = getPackageManager().getInstalledPackages(0);
                        Intrinsics.checkNotNullExpressionValue(installedPackages, "pinfo");
                        boolean wechatInstalled = false;
                        int size = installedPackages.size();
                        // Linear scan of all installed packages that stops at the first name
                        // match.
                        for (int j = 0; j < size; j++) {
                            if (Intrinsics.areEqual(installedPackages.get(j).packageName, "com.tencent.mm")) {
                                wechatInstalled = true;
                                break;
                            }
                        }
                        // Only when the package is present does the view model get comicId, the
                        // route and the item id; otherwise a toast appears, and it is skipped when
                        // the string resolves to empty.
                        if (wechatInstalled) {
                            viewModel.onPageChanged(comicId, payType, str);
                        } else {
                            String noWechat = getString(2131690202);
                            String message = noWechat != null ? StringUtils.getValueOrDefault(noWechat, "") : "";
                            if (!Intrinsics.areEqual(message, "")) {
                                if (ToastUtils.toast == null) {
                                    ToastUtils.toast = Toast.makeText(getApplicationContext(), message, 0);
                                }
                                Toast toast = ToastUtils.toast;
                                if (toast != null) {
                                    toast.setDuration(0);
                                }
                                Toast toast2 = ToastUtils.toast;
                                if (toast2 != null) {
                                    toast2.setText(message);
                                }
                                Toast toast3 = ToastUtils.toast;
                                if (toast3 != null) {
                                    toast3.show();
                                }
                            }
                        }
                    } else {
                        // Both ids start empty. If no counter matches, the mini program is opened
                        // with empty app id and path.
                        ArrayList<CheckoutCounter> arrayList = checkoutCounters;
                        String str2 = "";
                        String str3 = "";
                        if (arrayList != null) {
                            // The loop does not break, so the last counter whose type contains
                            // "11" wins: with types "2", "11" and "11,5", the app id and path come
                            // from "11,5".
                            for (CheckoutCounter checkoutCounter : arrayList) {
                                // Type "11" is the mini program checkout
                                if (checkoutCounter.getType().contains("11")) {
                                    CheckoutCounter.Conf conf = checkoutCounter.getConf();
                                    str3 = conf != null ? conf.getMiniAppId() : null;
                                    CheckoutCounter.Conf conf2 = checkoutCounter.getConf();
                                    str2 = conf2 != null ? conf2.getPath() : null;
                                }
                            }
                        }
                        PayHandler payHandler2 = payHandler;
                        if (payHandler2 != null) {
                            // The item id and route code go on to the handler as strings, so route
                            // 11 is passed as "11".
                            payHandler2.openMiniProgram(str, String.valueOf(payType), str3, str2);
                        }
                    }
                    // Dismissing here also fires the dismiss listener set up below.
                    CheckoutDialog checkoutDialog4 = checkoutDialog;
                    if (checkoutDialog4 != null) {
                        checkoutDialog4.dismiss();
                    }
                }
            };
        }
        // On dismiss, if no checkout counters were loaded (null or empty), onTitle is called again
        // so the counters can be fetched once more.
        CheckoutDialog checkoutDialog3 = checkoutDialog;
        if (checkoutDialog3 != null) {
            checkoutDialog3.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    ArrayList<CheckoutCounter> arrayList = checkoutCounters;
                    if (arrayList != null) {
                        Intrinsics.checkNotNull(arrayList);
                        if (arrayList.size() != 0) {
                            return;
                        }
                    }
                    viewModel.onTitle(String.valueOf(System.currentTimeMillis()));
                }
            });
        }
        ((HomeBannerBinding) this.getViewBinding()).spring.setRefreshEnabled(true);
        ((HomeBannerBinding) this.getViewBinding()).spring.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            // Pull-to-refresh asks for page 1 of items and repeats the onTitle call with a fresh
            // timestamp; load-more is left empty.
            @Override
            public void onRefresh() {
                viewModel.onIndex(1);
                viewModel.onTitle(String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void initData() {
        View frameLayout = ((HomeBannerBinding) this.getViewBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        // Push the content below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Uses the system status bar height as top padding; when that dimen is not found, -1 is
        // passed as the top padding.
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        userRefreshViewModel = ViewModelProviders.get(this, UserViewModel.class);
        // The wallet view model is stored as a ReaderListener, and every later request goes
        // through that type.
        viewModel = ViewModelProviders.get(this, WalletViewModel.class);
        setStatusBarLight(true);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // With no extras both ids stay empty. String.valueOf turns a missing key into the text
        // "null", so an absent "comicId" gives the four-character string "null".
        Bundle extras = intent.getExtras();
        if (extras != null) {
            comicId = String.valueOf(extras.getString("comicId"));
            form = String.valueOf(extras.getString("form"));
        }
        // On each user info change that carries data, the balance text shows the score. onTitle is
        // called only when the new data is not equal to the stored one, so the first emission
        // always calls it because userInfo starts null.
        AppState.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserInfo data = (UserInfo) ((Bean) o).getData();
                if (data != null) {
                    if (!Intrinsics.areEqual(data, userInfo)) {
                        viewModel.onTitle(String.valueOf(System.currentTimeMillis()));
                    }
                    userInfo = data;
                    TextView textView = ((HomeBannerBinding) getViewBinding()).balance;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.balance");
                    textView.setText(String.valueOf(data.getScore()));
                }
            }
        });
        adapter = new WalletAdapter(this);
        RecyclerView recyclerView = ((HomeBannerBinding) this.getViewBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        // Three columns. Nested scrolling is turned off because the grid sits inside the spring
        // layout, and with no item animator setItems redraws without animation.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView2 = ((HomeBannerBinding) this.getViewBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
        WalletAdapter walletAdapter = adapter;
        if (walletAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView2.setAdapter(walletAdapter);
        RecyclerView recyclerView3 = ((HomeBannerBinding) this.getViewBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rv");
        recyclerView3.setNestedScrollingEnabled(false);
        RecyclerView recyclerView4 = ((HomeBannerBinding) this.getViewBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rv");
        recyclerView4.setItemAnimator(null);
        // Requests ads for slot "16"; the result arrives through onAds and fills the banner.
        ViewModelProviders.get(this, AdViewModel.class).loadAd("16");
        ReaderListener readerListener = viewModel;
        if (readerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // The first load: page 1 of items (answered by onItems) and an onTitle call with the
        // current time.
        readerListener.onIndex(1);
        ReaderListener readerListener2 = viewModel;
        if (readerListener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        readerListener2.onTitle(String.valueOf(System.currentTimeMillis()));
        // Created last. Until it exists, initListeners cannot attach the pay and dismiss
        // listeners.
        checkoutDialog = new CheckoutDialog(this);
        // PayHandler takes this activity; onPayUrl and the mini program branch reach it only
        // through this field.
        payHandler = new PayHandler(this);
    }

    /**
     * Handles the order check after payment. Any code-200 reply ends the pending state, but only
     * order status 1 is tracked and shows the success dialog.
     */
    @Override
    public void onPayResult(Bean<PayResult> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            payPending = false;
            PayResult data = bean.getData();
            // A missing result or any status other than 1 returns right after clearing payPending,
            // so nothing is logged.
            if (data == null || data.getOrderStatus() != 1) {
                return;
            }
            PayItem payItem = selectedItem;
            String str = form;
            String str2 = comicId;
            int i = payType;
            // A LinkedHashMap keeps the keys in insertion order for the JSON. Item type 1 is
            // stored as "pay_gold", any other type as "pay_vip"; with payType 5, "pay_platform" is
            // "5".
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            if (payItem != null) {
                if (payItem.getType() == 1) {
                    linkedHashMap.put("pay_gold", payItem.getTitle());
                } else {
                    linkedHashMap.put("pay_vip", payItem.getTitle());
                }
                linkedHashMap.put("pack_price", payItem.getPrice());
            }
            linkedHashMap.put("pay_positon", str);
            linkedHashMap.put("book_id", str2);
            linkedHashMap.put("pay_platform", String.valueOf(i));
            EventTracker.logEvent("pay", new JSONObject(linkedHashMap), 0);
            // The dialog is built once. Each success gives it a new WalletRefreshListener and
            // loads it again.
            if (payTask == null) {
                payTask = new PaySuccessDialog(this, 1);
            }
            PaySuccessDialog commentListViewModel = payTask;
            if (commentListViewModel != null) {
                commentListViewModel.listener = new WalletRefreshListener(this);
                commentListViewModel.load();
            }
        }
    }

    /**
     * Turns the returned text into checkout counters for the dialog. On failure it shows the
     * server message or a fixed string, and toasts appear only when userInfo is set.
     */
    @Override
    public void onOrderId(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "checkoutCounter");
        if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                String data = bean.getData();
                Intrinsics.checkNotNull(data);
                String normalize = StringUtils.normalize(data);
                JsonArray fromJson = JsonUtils.fromJson(normalize, JsonArray.class);
                // The list is replaced even if parsing gives no array, so a bad reply leaves an
                // empty, non-null list.
                checkoutCounters = new ArrayList<>();
                if (fromJson != null) {
                    // Each element is parsed on its own, and elements that fail are skipped: three
                    // elements with one unparseable give two counters.
                    for (JsonElement jsonElement : fromJson) {
                        CheckoutCounter fromJson2 = JsonUtils.fromJson(jsonElement.toString(), CheckoutCounter.class);
                        if (fromJson2 != null) {
                            ArrayList<CheckoutCounter> arrayList = checkoutCounters;
                            Intrinsics.checkNotNull(arrayList);
                            arrayList.add(fromJson2);
                        }
                    }
                }
                CheckoutDialog checkoutDialog2 = checkoutDialog;
                if (checkoutDialog2 != null) {
                    // The dialog gets the same list object this field holds.
                    checkoutDialog2.setCounters(checkoutCounters);
                }
            } else if (userInfo != null) {
                String payFail = getString(2131689792);
                String valueOrDefault = payFail != null ? StringUtils.getValueOrDefault(payFail, "") : "";
                if (!Intrinsics.areEqual(valueOrDefault, "")) {
                    if (ToastUtils.toast == null) {
                        ToastUtils.toast = Toast.makeText(getApplicationContext(), valueOrDefault, 0);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                        toast.setDuration(0);
                    }
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) {
                        toast2.setText(valueOrDefault);
                    }
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) {
                        toast3.show();
                    }
                }
            }
        } else if (userInfo != null) {
            if (bean.getMsg() != null && !bean.getMsg().isEmpty()) {
                String msg = bean.getMsg();
                if (msg != null && !Intrinsics.areEqual(msg, "")) {
                    if (ToastUtils.toast == null) {
                        ToastUtils.toast = Toast.makeText(getApplicationContext(), msg, 0);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                        toast.setDuration(0);
                    }
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) {
                        toast2.setText(msg);
                    }
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) {
                        toast3.show();
                    }
                }
            } else {
                String payFail = getString(2131689792);
                String valueOrDefault2 = payFail != null ? StringUtils.getValueOrDefault(payFail, "") : "";
                if (!Intrinsics.areEqual(valueOrDefault2, "")) {
                    if (ToastUtils.toast == null) {
                        ToastUtils.toast = Toast.makeText(getApplicationContext(), valueOrDefault2, 0);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) {
                        toast.setDuration(0);
                    }
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) {
                        toast2.setText(valueOrDefault2);
                    }
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) {
                        toast3.show();
                    }
                }
            }
        }
        // Every path through this method ends here. Grid clicks get a PayItemBinder only after the
        // first onOrderId, whatever its code.
        WalletAdapter walletAdapter = adapter;
        if (walletAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        walletAdapter.onItemClickListener = new PayItemBinder(this);
    }

    /**
     * A code-200 reply with a non-empty list replaces the grid items; an empty or null list leaves
     * the current items shown.
     */
    @Override
    public void onItems(Bean<List<PayItem>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        int code = bean.getCode();
        if (code != 200) {
            // Of the error codes, only 11842 shows an ErrorDialog with the server message; all
            // other non-200 codes are ignored.
            if (code == 11842) {
                new ErrorDialog(this, bean.getMsg()).dialog.show();
            }
        } else {
            Collection data = bean.getData();
            if (data != null && !data.isEmpty()) {
                WalletAdapter walletAdapter = adapter;
                if (walletAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                List<PayItem> items = bean.getData();
                Intrinsics.checkNotNull(items);
                walletAdapter.setItems(items);
            }
        }
    }

    /**
     * Every failure shows the same fixed string; the throwable's own message is not used.
     */
    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        String payFail = getString(2131689792);
        String valueOrDefault = payFail != null ? StringUtils.getValueOrDefault(payFail, "") : "";
        if (!Intrinsics.areEqual(valueOrDefault, "")) {
            if (ToastUtils.toast == null) {
                ToastUtils.toast = Toast.makeText(getApplicationContext(), valueOrDefault, 0);
            }
            Toast toast = ToastUtils.toast;
            if (toast != null) {
                toast.setDuration(0);
            }
            Toast toast2 = ToastUtils.toast;
            if (toast2 != null) {
                toast2.setText(valueOrDefault);
            }
            Toast toast3 = ToastUtils.toast;
            if (toast3 != null) {
                toast3.show();
            }
        }
    }

    /**
     * Fills and starts the banner and shows the ad card, but only for a code-200 reply with data;
     * otherwise the card's visibility is not changed.
     */
    @Override
    public void onAds(Bean<List<AD>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200 && bean.getData() != null) {
            List<AD> data = bean.getData();
            Intrinsics.checkNotNull(data);
            List<AD> list = new ArrayList<>();
            // Ads with a null icon are left out of the banner images and of the list a click
            // indexes.
            ArrayList arrayList = new ArrayList();
            // Images and ads are added together, so both lists keep the same order and length. For
            // ads A, B (no icon) and C, the images are A and C, and clicking position 1 handles C.
            for (AD ad : data) {
                String icon = ad.getIcon();
                if (icon != null) {
                    arrayList.add(icon);
                    list.add(ad);
                }
            }
            ((HomeBannerBinding) this.getViewBinding()).banner.setImageLoader(new ImageLoader() {
                // Glide loads each banner entry, here the icon string, into the slide's image
                // view.
                @Override
                public void load(Context context, Object obj, ImageView imageView) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(obj, "path");
                    Intrinsics.checkNotNullParameter(imageView, "imageView");
                    Glide.with(context).load(obj).into(imageView);
                }
            });
            ((HomeBannerBinding) this.getViewBinding()).banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // The clicked position indexes the ads shown.
                    AdClickHandler.handleClick(list.get(i));
                }
            });
            ((HomeBannerBinding) this.getViewBinding()).banner.setDuration(3500L);
            ((HomeBannerBinding) this.getViewBinding()).banner.setSpeed(800);
            ((HomeBannerBinding) this.getViewBinding()).banner.setImages(arrayList);
            ((HomeBannerBinding) this.getViewBinding()).banner.start();
            // The ad card becomes visible only after the banner has images and has started.
            FrameLayout frameLayout = ((HomeBannerBinding) this.getViewBinding()).cvAd;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cvAd");
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the pay data of a code-200 reply to the PayHandler method that matches payType; a null
     * payload does nothing, and other codes toast the server message.
     */
    @Override
    public void onPayUrl(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            String data = bean.getData();
            if (data != null) {
                // Route 2 goes to payAli, routes 5 and 7 go to payWechat, and any other route, 11
                // included, goes to the generic pay.
                int i = payType;
                if (i == 2) {
                    PayHandler payHandler2 = payHandler;
                    if (payHandler2 != null) {
                        payHandler2.payAli(data);
                    }
                } else if (i == 5 || i == 7) {
                    PayHandler payHandler3 = payHandler;
                    if (payHandler3 != null) {
                        payHandler3.payWechat(data);
                    }
                } else {
                    PayHandler payHandler4 = payHandler;
                    if (payHandler4 != null) {
                        payHandler4.pay(data);
                    }
                }
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    /**
     * The null check is the only work here; this screen gets user info from the shared live data
     * instead.
     */
    @Override
    public void onUserInfo(Bean<UserInfo> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /**
     * Only checks its argument; a pay status reply changes nothing on this screen.
     */
    @Override
    public void onPayStatus(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }
}
