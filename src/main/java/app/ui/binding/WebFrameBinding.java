/*
 * Wraps views the caller has already found, keeping each given reference unchanged with no
 * inflation, lookup or null check, so a null argument becomes a null field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.iBookStar.views.YmWebView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Keeps root, frame and webView. getRoot returns root, the outer LinearLayout.
 */
public final class WebFrameBinding implements ViewBinding {
  public final FrameLayout frame;

  public final LinearLayout root;

  public final YmWebView webView;

  public WebFrameBinding(LinearLayout root, FrameLayout frame, SpringLayout linearStart, YmWebView webView) {
    this.root = root;
    this.frame = frame;
    this.webView = webView;
  }

  @Override
  public View getRoot() {return this.root;}
}
