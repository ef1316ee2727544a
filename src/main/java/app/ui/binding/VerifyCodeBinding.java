/*
 * Holds the views of a verification code panel: a LinearLayout root, the code entry view, the
 * FrameLayout around it, a close image and a label text.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.tools.widget.VerifyCodeView;

public final class VerifyCodeBinding implements ViewBinding {
    public final LinearLayout root;
    public final VerifyCodeView verifyCodeView;
    public final FrameLayout flVerifyCode;
    public final ImageView ivClose;
    public final TextView tvLabel;

    /**
     * Each argument goes into the field at its position with no lookup or null check, so a null
     * argument stays null until it is used.
     */
    public VerifyCodeBinding(LinearLayout linearLayout, VerifyCodeView verifyCodeView, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.root = linearLayout;
        this.verifyCodeView = verifyCodeView;
        this.flVerifyCode = frameLayout;
        this.ivClose = imageView;
        this.tvLabel = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
