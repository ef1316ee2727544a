package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a search bar layout whose top-level view is a ConstraintLayout.
 */
public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout clearLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    /**
     * Stored as given, without null checks. hintText and actionText are both TextViews, so
     * swapping them compiles but binds the wrong views.
     */
    public SearchBarBinding(@NonNull ConstraintLayout root, @NonNull EditText searchInput,
                             @NonNull FrameLayout clearLayout, @NonNull ImageView searchIcon,
                             @NonNull TextView hintText, @NonNull TextView actionText) {
        this.root = root;
        this.searchInput = searchInput;
        this.clearLayout = clearLayout;
        this.searchIcon = searchIcon;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
