/*
 * Holds a spring layout root with one image and a title text taken from the constructor; getRoot
 * returns the spring layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringImageBinding implements ViewBinding {
    public final SpringLayout root;
    public final ImageView slImageView;
    public final TextView slTitle;

    /**
     * imageView fills slImageView, and both indicator arguments sit between it and slTitle in the
     * parameter list.
     */
    public SpringImageBinding(SpringLayout slRoot, ImageView imageView, ImageView slIndicator, ImageView slIndicator2, TextView slTitle) {
        this.root = slRoot;
        this.slImageView = imageView;
        this.slTitle = slTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
