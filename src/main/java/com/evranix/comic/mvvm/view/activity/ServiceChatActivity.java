/*
 * Shows an in-app customer service chat page inside a WebView and connects that page to the
 * device. initView sets up the WebView and loads the chat address from AppState. Links to other
 * hosts open in an outside app. When the page asks for a file, the file picker is opened. The
 * page's ValueCallback is stored in filePathCallback until onActivityResult returns the picked
 * URIs under request code 10000. The Activity lifecycle calls are passed on to the WebView, which
 * is removed from its container and destroyed when the screen ends.
 */
package com.evranix.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.util.Permissions;
import app.ads.JsInterface;
import app.config.AppState;
import app.ui.binding.ActivityServiceChatBinding;
import app.analytics.core.click.ClickTracker;

public final class ServiceChatActivity extends BaseBindingActivity {
    /**
     * The last address loaded in this WebView from the chat's own host. It is seeded from AppState
     * in initView and updated when the page moves to another link on that host.
     */
    public  String currentUrl;
    /**
     * 文件选择接口回调
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Acts only on request code 10000, the file chooser request started in onShowFileChooser. A
     * cancelled pick or a non-OK result sends null to the page, so the page's file input still
     * gets an answer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            if (this.filePathCallback == null) {
                return;
            }
            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            if (this.filePathCallback != null) {
                if (requestCode == 10000 && filePathCallback != null) {
                    Uri[] result = null;
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // When the picker returns a single data URI, it replaces any ClipData list
                        // built below. For example, three files picked with no data string give an
                        // array of length 3, while a data string always gives an array of length
                        // 1.
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            result = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < result.length; i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Intrinsics.checkNotNullExpressionValue(item, "clipData.getItemAt(i)");
                                Uri uri2 = item.getUri();
                                Intrinsics.checkNotNullExpressionValue(uri2, "clipData.getItemAt(i).uri");
                                result[i] = uri2;
                            }
                        }
                        if (dataString != null) {
                            result = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    // The callback is cleared after use, so a later result with the same code
                    // returns early at the null check above.
                    ValueCallback<Uri[]> valueCallback = this.filePathCallback;
                    Intrinsics.checkNotNull(valueCallback);
                    valueCallback.onReceiveValue(result);
                    this.filePathCallback = null;
                }
            }
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The image view serves as the close button; clicks on any other view are ignored.
        if (view.getId() == R.id.image) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its container before destroy(), so it is not destroyed
        // while still part of the view tree.
        super.onDestroy();
        ((ActivityServiceChatBinding) getBinding()).container.removeView(((ActivityServiceChatBinding) getBinding()).wv);
        ((ActivityServiceChatBinding) getBinding()).wv.destroy();
    }

    /**
     * The WebView is paused and resumed together with the Activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((ActivityServiceChatBinding) getBinding()).wv.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityServiceChatBinding) getBinding()).wv.onResume();
    }

    @NonNull
    @Override
    public ViewBinding createBinding() {
        // Builds the binding by hand. Each required child is looked up in turn, and missingId is
        // moved forward before each lookup. If the tv_title lookup returns null, for example, the
        // exception names tv_title. The root LinearLayout is passed twice, once as the root and
        // once as a field.
        View view = getLayoutInflater().inflate(R.layout.activity_service_chat, null, false);
        // Tracks which required view is missing for the error message
        int missingId = 2131230974;
        FrameLayout container = (FrameLayout) view.findViewById(2131230974);
        if (container != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) view.findViewById(R.id.image);
            if (image != null) {
                // The inflated root is assumed to be a LinearLayout; any other root type throws
                // ClassCastException here.
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    missingId = R.id.wv;
                    WebView wv = (WebView) view.findViewById(R.id.wv);
                    if (wv != null) {
                        ActivityServiceChatBinding binding = new ActivityServiceChatBinding(rootLayout, container, image, rootLayout, tvTitle, wv);
                        Intrinsics.checkNotNullExpressionValue(binding, "ActivityServiceChatBinding.inflate(layoutInflater)");
                        return binding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        ((ActivityServiceChatBinding) getBinding()).image.setOnClickListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setStatusBarLight(true);
        // If AppState has no customer service address, currentUrl stays null and nothing is loaded
        // at the end of this method.
        currentUrl = AppState.customerServiceUrl;
        TextView textView = ((ActivityServiceChatBinding) getBinding()).tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText("在线客服");
        // DOM storage, JavaScript and file access are turned on, and a JsInterface is exposed to
        // page scripts under the name "android".
        WebView webView = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.wv.settings");
        settings.setDomStorageEnabled(true);
        WebView webView2 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView2, "binding.wv");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "binding.wv.settings");
        settings2.setJavaScriptEnabled(true);
        WebView webView3 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView3, "binding.wv");
        WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings3, "binding.wv.settings");
        settings3.setAllowFileAccess(true);
        ((ActivityServiceChatBinding) getBinding()).wv.addJavascriptInterface(new JsInterface(), "android");
        WebView webView4 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView4, "binding.wv");
        webView4.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(@NonNull WebView webView, @NonNull SslErrorHandler sslErrorHandler, @NonNull SslError sslError) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
                Intrinsics.checkNotNullParameter(sslError, "error");
                // Cancelling the handler stops any page with a certificate error from loading.
                sslErrorHandler.cancel();
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView webView, @NonNull String url) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "u");
                // Only the chat's own host loads here, where the bridge and file access are on;
                // other pages open outside
                if (!Intrinsics.areEqual(Uri.parse(url).getHost(), Uri.parse(AppState.customerServiceUrl).getHost())) {
                    // A CATEGORY_BROWSABLE intent restricts the target to apps that accept links
                    // opened from a browser.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
                    } catch (ActivityNotFoundException e) {
                        // No app takes it, and the chat stays as it is
                    }
                    return true;
                }
                // Links on the same host are recorded in currentUrl and loaded in this WebView.
                currentUrl = url;
                webView.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Page start and finish events are reported to ClickTracker before the default
                // handling runs.
                ClickTracker.trackPageFinished(this, view, url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ClickTracker.trackPageStarted(this, view, url);
                super.onPageStarted(view, url, favicon);
            }
        });
        WebView webView5 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView5, "binding.wv");
        webView5.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(@NonNull WebView webView, @NonNull String url, @NonNull String message, @NonNull JsResult jsResult) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(jsResult, "result");
                // Alerts get the default WebChromeClient behaviour; the null checks only enforce
                // the non-null parameters.
                return super.onJsAlert(webView, url, message, jsResult);
            }

            @Override
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(@NonNull WebView webView, @NonNull ValueCallback<Uri[]> valueCallback, @NonNull FileChooserParams fileChooserParams) {
                Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
                ServiceChatActivity serviceChatActivity = ServiceChatActivity.this;
                // Every entry in Permissions.PERMISSIONS must be granted before the picker opens.
                // Checking stops at the first missing one. When that happens, the method returns
                // false and the page's request is declined, so the user has to trigger the file
                // input again after granting.
                String[] permissions = Permissions.PERMISSIONS;
                // Request the first missing permission before opening the picker
                boolean granted = true;
                for (String permission : permissions) {
                    if (Intrinsics.areEqual(permission, "android.permission.WRITE_SETTINGS")) {
                        // WRITE_SETTINGS cannot be requested through the runtime dialog. From API
                        // 23 the system settings screen for this app is opened instead. Below API
                        // 23 it counts as granted.
                        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(serviceChatActivity)) {
                            serviceChatActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                                    Uri.parse("package:" + serviceChatActivity.getPackageName())), 43096);
                            granted = false;
                            break;
                        }
                    } else if (ContextCompat.checkSelfPermission(serviceChatActivity, permission) != 0) {
                        // A value of 0 is PackageManager.PERMISSION_GRANTED. The whole permission
                        // array is requested in one call, not just the missing entry.
                        ActivityCompat.requestPermissions(serviceChatActivity, permissions, 43096);
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    // A callback still waiting from an earlier chooser is answered with null
                    // before it is replaced. Each page request therefore gets exactly one reply.
                    if (filePathCallback != null) {
                        Intrinsics.checkNotNull(ServiceChatActivity.this.filePathCallback);
                        filePathCallback.onReceiveValue(null);
                    }
                    filePathCallback = valueCallback;
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
                        String[] acceptTypes = fileChooserParams.getAcceptTypes();
                        Intrinsics.checkNotNullExpressionValue(acceptTypes, "fileChooserParams.acceptTypes");
                        if ((!(acceptTypes.length == 0)) && !Intrinsics.areEqual("", fileChooserParams.getAcceptTypes()[0])) {
                            intent.setType(fileChooserParams.getAcceptTypes()[0]);
                        } else {
                            intent.setType("*/*");
                        }
                    } else {
                        intent.setType("*/*");
                    }
                    // Request code 10000 ties this chooser to the branch in onActivityResult.
                    // Returning true tells the WebView that the callback will be answered later.
                    ServiceChatActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 10000);
                    return true;
                }
                return false;
            }
        });
        WebView webView6 = ((ActivityServiceChatBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView6, "binding.wv");
        WebSettings settings4 = webView6.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings4, "binding.wv.settings");
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so chat pages are always fetched from the
        // network.
        settings4.setCacheMode(2);
        String str = currentUrl;
        if (str != null) {
            ((ActivityServiceChatBinding) getBinding()).wv.loadUrl(str);
        }
    }

}
