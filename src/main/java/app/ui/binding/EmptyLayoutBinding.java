package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its LinearLayout root, which getRoot returns.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public EmptyLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout extraImage) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
