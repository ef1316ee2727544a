/*
 * Binds a small item layout that has one image and one title. bind takes the root as the content
 * layout, finds the two children by ID, and returns a binding whose root and content are the same
 * object. getRoot returns that root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final ImageView image;
    public final TextView title;

    public SimpleItemBinding(ConstraintLayout root, ConstraintLayout content,
                               ImageView image, TextView title) {
        this.root = root;
        this.content = content;
        this.image = image;
        this.title = title;
    }

    /**
     * The root is cast before either lookup, so a root of the wrong type throws ClassCastException
     * even when both children exist. After that, the image is found first and then the title, with
     * id updated before each lookup so that the exception names whichever one was absent.
     */
    public static SimpleItemBinding bind(View view) {
        // The root view itself serves as the content layout.
        ConstraintLayout content = (ConstraintLayout) view;
        int id = 2131231040;
        ImageView image = (ImageView) view.findViewById(id);
        if (image != null) {
            id = 2131231863;
            TextView title = (TextView) view.findViewById(id);
            if (title != null) {
                return new SimpleItemBinding((ConstraintLayout) view, content, image, title);
            }
        }
        // Builds the message from the resource name of the ID that failed. getResourceName throws
        // Resources.NotFoundException instead if that ID is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public View getRoot() { return root; }
}
