/*
 * Inflates a single-image layout and exposes its ConstraintLayout root and its one ImageView.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ImageItemBinding(ConstraintLayout clRoot, ImageView imageView) {
        this.root = clRoot;
        this.imageView = imageView;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, and the XML
        // root's layout params are not applied until a parent adds it.
        View view = inflater.inflate(2131427423, null, false);
        ImageView imageView;
        // If the image view is missing, the else branch throws with that id's resource name; the
        // root is cast to ConstraintLayout only when the image is found.
        if ((imageView = view.findViewById(2131231075)) != null) {
            return new ImageItemBinding((ConstraintLayout) view, imageView);
        } else {
            String resourceName = view.getResources().getResourceName(2131231075);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
