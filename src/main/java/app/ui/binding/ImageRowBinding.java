/*
 * Binds a row layout that holds three images and a caption. bind treats the root as the content
 * layout, resolves each image and the caption by ID, and builds the binding, so root and content
 * refer to the same object afterwards. getRoot returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final ImageView first;
    public final ImageView second;
    public final ImageView third;
    public final TextView caption;

    public ImageRowBinding(ConstraintLayout root, ConstraintLayout content,
                             ImageView first,
                             ImageView second, ImageView third, TextView caption) {
        this.root = root;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.caption = caption;
    }

    /**
     * Casts the root before any lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException before any child is checked. It then checks first, second, third and
     * caption in order and sets id before each lookup. For example, if only the third image is
     * missing, the first two checks pass and the exception names the third image's ID.
     */
    public static ImageRowBinding bind(View view) {
        // The root view itself serves as the content layout.
        ConstraintLayout content = (ConstraintLayout) view;
        int id = 2131231099;
        ImageView first = (ImageView) view.findViewById(id);
        if (first != null) {
            id = 2131231100;
            ImageView second = (ImageView) view.findViewById(id);
            if (second != null) {
                id = 2131231663;
                ImageView third = (ImageView) view.findViewById(id);
                if (third != null) {
                    id = 2131231922;
                    TextView caption = (TextView) view.findViewById(id);
                    if (caption != null) {
                        return new ImageRowBinding((ConstraintLayout) view, content, first, second, third, caption);
                    }
                }
            }
        }
        // Reached only on a null lookup, with id holding the last ID tried. getResourceName throws
        // Resources.NotFoundException if that ID is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public View getRoot() { return root; }
}
