/*
 * Inflates the comment footer layout and keeps only its LinearLayout root, which getRoot returns.
 * No child view is exposed as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its LinearLayout root, which getRoot returns.
 */
public final class ItemCommentFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ItemCommentFooterBinding(@NonNull LinearLayout root, @NonNull LinearLayout extraImage) {
        this.root = root;
    }

    /**
     * Inflates the note closing a comment's page when it has no replies (layout
     * item_comment_footer).
     */
    @NonNull
    public static ItemCommentFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evranix.comic.R.layout.item_comment_footer, parent, attachToParent);
        // The inflated root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here. The extra_image lookup is not checked for null.
        return new ItemCommentFooterBinding((LinearLayout) root, root.findViewById(com.evranix.comic.R.id.extra_image));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same LinearLayout that inflate cast and passed to the constructor.
        return root;
    }

}
