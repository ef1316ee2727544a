/*
 * Lets the user start SMS login by typing a phone number. afterTextChanged enables the send button
 * only when the text matches phonePattern, and shows the clear icon whenever the text is not
 * empty. Clicks are routed by view ID in onClick: back finishes, clear empties the field, and send
 * opens LoginSmsVerifyActivity with the number under "mobile". Two layouts open password or QQ
 * login, but only once LoginStatus reports agreement. The agreement text gets two coloured
 * clickable spans, request code 11101 results go to the Tencent SDK, and event code 103 closes the
 * page on the main thread.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.bootstrap.core.base.BaseBindingActivity;
import com.melvitix.tools.event.Event;
import app.bootstrap.core.util.LoginStatus;
import app.bootstrap.core.navigation.Navigator;
import app.ui.binding.ActivityLoginSmsBinding;
import app.comic.ui.listeners.LoginAgreementSpan;
import app.comic.ui.listeners.LoginSmsAgreementSpan;
import app.ads.StringUtils;
import com.evranix.comic.app.App;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短信登录页面
 */
public final class LoginSmsActivity extends BaseBindingActivity {
    /**
     * Matches "1" followed by exactly ten digits, 11 characters in all. For example, "12345678901"
     * matches, but "1234567890" (10 characters) and "1234567890a" do not.
     */
    public final String phonePattern = "^1[0-9]{10}$";

    /**
     * 获取当前页面的 ViewBinding
     * @return ViewBinding
     */
    public static final ActivityLoginSmsBinding getBinding(LoginSmsActivity activity) {
        // This static helper is used by the anonymous TextWatcher and the click handlers to reach
        // the binding already cast to this layout's type.
        return (ActivityLoginSmsBinding) activity.getViewBinding();
    }

    /**
     * 请求码为 11101 时把结果交给 QQ 登录处理。
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is handed to the Tencent SDK, together with App.manager; super
        // still runs for every request code.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.manager);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化视图：适配状态栏并设置协议文本.
     */
    @Override
    public void initView() {
        this.setStatusBarLight(true);
        FrameLayout frameLayout = ((ActivityLoginSmsBinding) this.getViewBinding()).fl;
        // 顶部留出状态栏高度
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        TextView protocolText = ((ActivityLoginSmsBinding) this.getViewBinding()).tvProtocol;
        // The highlight colour is the background drawn while a span is being pressed through
        // LinkMovementMethod.
        protocolText.setHighlightColor(ContextCompat.getColor(this, 2131034680));
        String name = getString(2131689734);
        // The setSpan calls below need the text to have at least 18 characters; a null or shorter
        // string makes them throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(name != null ? StringUtils.defaultIfNull(name, "") : "");
        // The clickable ranges are characters 9–12 and 14–17 (end exclusive), so character 13
        // between them is not clickable.
        spannableString.setSpan(new LoginSmsAgreementSpan(this), 9, 13, 33);
        spannableString.setSpan(new LoginAgreementSpan(this), 14, 18, 33);
        // The same two ranges are coloured so that the clickable parts stand out from the rest of
        // the text.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034172)), 9, 13, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034172)), 14, 18, 33);
        protocolText = ((ActivityLoginSmsBinding) this.getViewBinding()).tvProtocol;
        // Without a LinkMovementMethod, the TextView does not pass taps on to clickable spans.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText = ((ActivityLoginSmsBinding) this.getViewBinding()).tvProtocol;
        protocolText.setText(spannableString);
    }

    /**
     * 进行点击处理.
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // These IDs are the same ones createBinding looks up; for example, 2131231044 is the
        // ImageView bound there as back.
        switch (v.getId()) {
            case 2131231044:
                this.finish();
                break;
            case 2131231055:
                getBinding(this).et.setText("");
                break;
            case 2131231556:
                // If agreement has not been given, the tap does nothing and shows no feedback.
                if (LoginStatus.instance.isAgreed()) {
                    Navigator navigator = Navigator.instance;
                    navigator.open(LoginPasswordActivity.class);
                }
                break;
            case 2131231557:
                if (LoginStatus.instance.isAgreed()) {
                    Navigator navigator = Navigator.instance;
                    navigator.open(QQEntryActivity.class);
                }
                break;
            case 2131231950:
                Bundle args = new Bundle();
                EditText et = getBinding(this).et;
                Intrinsics.checkNotNullExpressionValue(et, "binding.et");
                // The text is passed as typed; since send is only enabled while phonePattern
                // matches, it is normally an 11-digit number.
                args.putString("mobile", et.getText().toString());

                Navigator navigator = Navigator.instance;
                navigator.open(LoginSmsVerifyActivity.class, args);
        }

    }

    /**
     * 收到事件码 103 时关闭页面。
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event<Object> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Any other event code is ignored.
        if (event.code == 103) {
            finish();
        }
    }

    /**
     * 注册点击与输入监听.
     */
    @Override
    public void initListeners() {
        // Every view registered here and below uses this activity as its listener, so all of them
        // are handled by the ID switch in onClick.
        getBinding(this).coverImage.setOnClickListener(this);
        getBinding(this).et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                String content = s.toString();
                // 手机号格式正确时才可发送验证码
                boolean valid = content.matches(phonePattern);
                // Both branches set the background, text colour and enabled state together, so the
                // button looks disabled exactly when it can't be clicked. For example, typing the
                // 11th valid digit turns it on, and deleting one digit turns it off.
                if (valid) {
                    getBinding(LoginSmsActivity.this).tvSend.setBackgroundResource(2131165288);
                    getBinding(LoginSmsActivity.this).tvSend.setTextColor(ContextCompat.getColor(LoginSmsActivity.this, 2131034727));
                    TextView tvSend = LoginSmsActivity.getBinding(LoginSmsActivity.this).tvSend;
                    Intrinsics.checkNotNullExpressionValue(tvSend, "binding.tvSend");
                    tvSend.setEnabled(true);
                } else {
                    getBinding(LoginSmsActivity.this).tvSend.setBackgroundResource(2131165304);
                    getBinding(LoginSmsActivity.this).tvSend.setTextColor(ContextCompat.getColor(LoginSmsActivity.this, 2131034669));
                    TextView tvSend = LoginSmsActivity.getBinding(LoginSmsActivity.this).tvSend;
                    Intrinsics.checkNotNullExpressionValue(tvSend, "binding.tvSend");
                    tvSend.setEnabled(false);
                }

                // The clear icon depends only on whether there is any text, not on whether the
                // number is valid; one digit is enough to show it.
                boolean canShow = content.length() > 0;
                ImageView clearIcon;
                if (canShow) {
                    clearIcon = getBinding(LoginSmsActivity.this).ivClear;
                    Intrinsics.checkNotNullExpressionValue(clearIcon, "binding.ivClear");
                    clearIcon.setVisibility(View.VISIBLE);
                } else {
                    clearIcon = getBinding(LoginSmsActivity.this).ivClear;
                    Intrinsics.checkNotNullExpressionValue(clearIcon, "binding.ivClear");
                    clearIcon.setVisibility(View.GONE);
                }

            }
        });
        getBinding(this).ivClear.setOnClickListener(this);
        getBinding(this).tvSend.setOnClickListener(this);
        getBinding(this).tagLayout.setOnClickListener(this);
        getBinding(this).actionLayout.setOnClickListener(this);
        getBinding(this).infoLayout.setOnClickListener(this);
    }

    /**
     * 加载布局并绑定控件.
     * @return 绑定实例
     */
    @Override
    public ViewBinding createBinding() {
        // Each step sets missingId before its lookup, so the exception names the first view not
        // found in the order below.
        View root = getLayoutInflater().inflate(2131427369, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        int missingId = 2131230954;
        EditText et = (EditText) root.findViewById(2131230954);
        if (et != null) {
            missingId = 2131230974;
            FrameLayout fl = (FrameLayout) root.findViewById(2131230974);
            if (fl != null) {
                missingId = 2131231044;
                ImageView back = (ImageView) root.findViewById(2131231044);
                if (back != null) {
                    missingId = 2131231055;
                    ImageView ivClear = (ImageView) root.findViewById(2131231055);
                    if (ivClear != null) {
                        missingId = 2131231556;
                        LinearLayout passwordLayout = (LinearLayout) root.findViewById(2131231556);
                        if (passwordLayout != null) {
                            missingId = 2131231557;
                            LinearLayout qqLayout = (LinearLayout) root.findViewById(2131231557);
                            if (qqLayout != null) {
                                missingId = 2131231558;
                                LinearLayout extraLayout = (LinearLayout) root.findViewById(2131231558);
                                if (extraLayout != null) {
                                    missingId = 2131231865;
                                    TextView tvFirst = (TextView) root.findViewById(2131231865);
                                    if (tvFirst != null) {
                                        missingId = 2131231940;
                                        TextView tvSecond = (TextView) root.findViewById(2131231940);
                                        if (tvSecond != null) {
                                            missingId = 2131231950;
                                            TextView tvSend = (TextView) root.findViewById(2131231950);
                                            if (tvSend != null) {
                                                // The root is passed twice, once as the binding's
                                                // root and once as the rootLayout field.
                                                return new ActivityLoginSmsBinding((ConstraintLayout) root, rootLayout, et, fl,
                                                        back, ivClear, passwordLayout, qqLayout, extraLayout, tvFirst, tvSecond, tvSend);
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
        // getResourceName turns the missing ID into its package:type/name form for the exception
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
