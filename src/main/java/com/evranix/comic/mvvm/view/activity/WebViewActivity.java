/*
 * Shows a web page inside the app, with a back button and a title bar. The page's URL, optional
 * title and optional header map come from the launching intent's extras. initListeners and
 * initData work on the views built by createBinding, which they read back through getBinding.
 * initData reads the extras and sets up the WebView with JavaScript, DOM storage, a script bridge
 * and its clients, and only then loads the page. Starting URLs and clicked links that do not begin
 * with "http" never load in the WebView; they go to openExternalScheme, which tries to launch a
 * matching app through an intent.
 */
package com.evranix.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.analytics.core.click.ClickTracker;
import app.ads.JsInterface;
import app.ads.StringUtils;
import app.ui.binding.ActivityWebViewBinding;
import app.bootstrap.core.base.BaseBindingActivity;

public final class WebViewActivity extends BaseBindingActivity {
    /**
     * Starts empty and is replaced by the url extra in initData; every later load and scheme check
     * reads it.
     */
    public String url = "";
    public String title;
    /**
     * Stays null unless the intent carries a headers extra, and that decides which loadUrl
     * overload runs.
     */
    public HashMap<String, String> headers;

    @Override
    public void onDestroy() {
        // The web view is detached from the root layout and then destroyed, after the base class's
        // own teardown has run.
        super.onDestroy();
        ((ActivityWebViewBinding) this.getBinding()).toolbarLayout.removeView(((ActivityWebViewBinding) this.getBinding()).webView);
        ((ActivityWebViewBinding) this.getBinding()).webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ActivityWebViewBinding) this.getBinding()).webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityWebViewBinding) this.getBinding()).webView.onResume();
    }

    @Override
    public ViewBinding createBinding() {
        // Binds the views of the inflated layout and fails on the first one that is missing
        View view = this.getLayoutInflater().inflate(2131427397, null, false);
        // missingId is set just before each lookup, so the exception at the end names exactly the
        // view that returned null. The lookup order is top bar frame, back icon, title, then web
        // view.
        int missingId = 2131230974;
        FrameLayout fl = (FrameLayout) view.findViewById(2131230974);
        if (fl != null) {
            missingId = 2131231044;
            ImageView backIcon = (ImageView) view.findViewById(2131231044);
            if (backIcon != null) {
                // The inflated root is itself the LinearLayout. It is passed to the binding both
                // as its root and as toolbarLayout, which onDestroy later removes the web view
                // from.
                LinearLayout toolbarLayout = (LinearLayout) view;
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    missingId = 2131232027;
                    WebView wv = (WebView) view.findViewById(2131232027);
                    if (wv != null) {
                        ActivityWebViewBinding binding = new ActivityWebViewBinding(toolbarLayout, fl, backIcon, toolbarLayout, tvTitle, wv);
                        Intrinsics.checkNotNullExpressionValue(binding, "ActivityWebViewBinding.inflate(layoutInflater)");
                        return binding;
                    }
                }
            }
        }
        // Reached only when a lookup failed; the numeric ID is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        ((ActivityWebViewBinding) this.getBinding()).backIcon.setOnClickListener(this);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initData() {
        View flView = ((ActivityWebViewBinding) this.getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(flView, "binding.fl");
        // Pad the top bar by the status bar height, -1 when the height is not available
        int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        flView.setPadding(0, statusBarId > 0 ? this.getResources().getDimensionPixelSize(statusBarId) : -1, 0, 0);
        this.setStatusBarLight(true);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle data = intent.getExtras();
        if (data != null) {
            // A present base extra only changes how the title is read. In that case a non-null
            // title goes through StringUtils.orDefault with an empty fallback, and a null title
            // stays null. Without base, the raw title extra is used.
            String base = data.getString("base");
            String titleExtra = data.getString("title");
            if (base != null) {
                this.title = titleExtra != null ? StringUtils.orDefault(titleExtra, "") : null;
            } else {
                this.title = data.getString("title");
            }

            // The url extra is required, because toString on a missing value throws.
            this.url = data.getString("url").toString();
            // For this one fixed URL the window's secure flag is cleared, so screenshots and
            // screen recording of the page are allowed.
            if (Intrinsics.areEqual(this.url, "https://at.umtrack.com/Svaiai")) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

            // Headers come from a serializable extra and stay null when none was passed, which
            // later selects the plain loadUrl call.
            this.headers = (HashMap) data.getSerializable("headers");
            TextView titleView = ((ActivityWebViewBinding) this.getBinding()).titleText;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
            titleView.setText((CharSequence) this.title);
            WebView webView = ((ActivityWebViewBinding) this.getBinding()).webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.wv.settings");
            // DOM storage and JavaScript are enabled, and JsInterface is exposed to page scripts
            // under the name "android". All of this happens before any load, so it applies to the
            // first page.
            settings.setDomStorageEnabled(true);
            webView = ((ActivityWebViewBinding) this.getBinding()).webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
            settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "binding.wv.settings");
            settings.setJavaScriptEnabled(true);
            ((ActivityWebViewBinding) this.getBinding()).webView.addJavascriptInterface(new JsInterface(), "android");
            webView = ((ActivityWebViewBinding) this.getBinding()).webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
            webView.setWebViewClient((WebViewClient) (new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(handler, "handler");
                    Intrinsics.checkNotNullParameter(error, "error");
                    // Only checks its arguments and then leaves the certificate error to the
                    // default WebViewClient handling, which cancels the load.
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "url");
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        WebViewActivity.this.openExternalScheme(url);
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Here this is the anonymous WebViewClient, not the activity; the tracker sees
                    // each event before the default handling runs.
                    ClickTracker.trackPageFinished(this, view, url);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    ClickTracker.trackPageStarted(this, view, url);
                    super.onPageStarted(view, url, favicon);
                }
            }));
            webView = ((ActivityWebViewBinding) this.getBinding()).webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
            webView.setWebChromeClient((WebChromeClient) (new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(message, "message");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Alerts are left to the default WebChromeClient behaviour after the argument
                    // checks.
                    return super.onJsAlert(view, url, message, result);
                }
            }));
            // A non-http starting URL never loads: it is handed off and the activity closes at
            // once, even if no app could open it.
            if (!this.url.startsWith("http") && !this.url.startsWith("https")) {
                this.openExternalScheme(this.url);
                this.finish();
            } else if (this.headers == null) {
                ((ActivityWebViewBinding) this.getBinding()).webView.loadUrl(this.url);
            } else {
                WebView targetView = ((ActivityWebViewBinding) this.getBinding()).webView;
                String targetUrl = this.url;
                HashMap<String, String> headerMap = this.headers;
                // Already known non-null from the branch test; the headers are sent with this
                // initial request.
                Intrinsics.checkNotNull(headerMap);
                targetView.loadUrl(targetUrl, headerMap);
            }
        }

    }

    /**
     * Returns true only when an activity was actually started. Null or empty input, http(s) URLs,
     * unparsable URIs and intents no activity matches all return false. The callers in this class
     * ignore the result.
     */
    public final boolean openExternalScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            try {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    // With URI_INTENT_SCHEME, "intent:" URIs parse with their embedded fields, and
                    // plain schemes such as "tel:123" become a view intent on that data.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                    // setFlags replaces whatever flags the URI carried with NEW_TASK and
                    // SINGLE_TOP.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clearing the component and selector and adding BROWSABLE means the intent
                    // resolves only through the intent filters of activities that accept browsable
                    // links, never a target named inside the URI.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Resolution is checked first, so the launch is attempted only when some
                    // default activity matches.
                    if (this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        this.startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The ID is the back icon's, as looked up in createBinding; clicks on any other view are
        // ignored.
        if (v.getId() == 2131231044) {
            this.finish();
        }

    }
}
