package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the service chat screen. ᵯ returns root, the outer LinearLayout.
 */
public final class ActivityServiceChatBinding implements u1dad.u1f23.u1d6f {
  public final LinearLayout container;

  public final ImageView image;

  public final LinearLayout root;

  public final TextView textView;

  public final WebView webView;

  public ActivityServiceChatBinding(LinearLayout root, FrameLayout adContainer, ImageView image,
      LinearLayout container, TextView textView, WebView webView) {
    this.root = root;
    this.image = image;
    this.container = container;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  public View ᵯ() {return this.root;}
}
