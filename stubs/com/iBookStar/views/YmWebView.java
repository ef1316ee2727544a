// Stand-in for the iBookStar novel SDK's web view (com.iBookStar.views.YmWebView), which no registry serves.
package com.iBookStar.views;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view the novel store is shown in.
 */
public class YmWebView extends WebView {
    public YmWebView(Context context) {
        super(context);
    }
}
