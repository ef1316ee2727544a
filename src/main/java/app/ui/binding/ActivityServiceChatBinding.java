/*
 * Built only from views the caller has already found: nothing here inflates a layout or looks up
 * IDs, and each field keeps the exact reference passed in.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the service chat screen. getRoot returns root, the outer LinearLayout.
 */
public final class ActivityServiceChatBinding implements ViewBinding {
  public final LinearLayout container;

  public final ImageView image;

  public final LinearLayout root;

  public final TextView tvTitle;

  public final WebView wv;

  public ActivityServiceChatBinding(LinearLayout root, FrameLayout adContainer, ImageView image,
      LinearLayout container, TextView textView, WebView webView) {
    this.root = root;
    this.image = image;
    this.container = container;
    // tvTitle takes the textView argument and wv takes the webView argument.
    this.tvTitle = textView;
    this.wv = webView;
  }

  @Override
  public View getRoot() {return this.root;}
}
