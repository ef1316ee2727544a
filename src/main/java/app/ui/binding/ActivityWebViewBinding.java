/*
 * Holds final references to six views, each set once in the constructor under the field of the
 * same name; the class performs no lookups of its own.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed references to a page with a toolbar (back icon and title) above a WebView, under a
 * LinearLayout root.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView backIcon;
    public final LinearLayout toolbarLayout;
    public final TextView titleText;
    public final WebView webView;

    /**
     * Arguments map one to one onto fields with no null checks, so a null from the caller reaches
     * the field unchanged.
     */
    public ActivityWebViewBinding(LinearLayout rootView, FrameLayout container, ImageView backIcon, LinearLayout toolbarLayout, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.backIcon = backIcon;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Returns the LinearLayout root that holds both the toolbar and the web content.
     */
    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}
