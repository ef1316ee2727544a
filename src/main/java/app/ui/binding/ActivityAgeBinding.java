/*
 * Keeps the views of a screen with a ConstraintLayout root, two image views and four text views in
 * final fields, and getRoot returns the root. No field takes the parameter of its own name, so
 * argument order is the only guide when building one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAgeBinding implements ViewBinding {

    public final ImageView ivUnderage;
    public final ImageView ivAdults;
    public final TextView tvUnderage;
    public final TextView tvNext;
    public final TextView tvTitle;
    public final TextView tvAdults;

    public final ConstraintLayout rootView;

    /**
     * Fields are filled by position, not by parameter name. img0 goes to ivAdults, hot to
     * ivUnderage, label to tvAdults, tv0 to tvNext and today to tvUnderage; author is not stored.
     */
    public ActivityAgeBinding(ConstraintLayout root, ImageView img0, ImageView hot, TextView author, TextView label, TextView name, TextView tv0, TextView today) {

        this.rootView = root;
        this.ivAdults = img0;
        this.ivUnderage = hot;
        this.tvAdults = label;
        // tvTitle takes the name parameter, the sixth argument.
        this.tvTitle = name;
        this.tvNext = tv0;
        this.tvUnderage = today;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
