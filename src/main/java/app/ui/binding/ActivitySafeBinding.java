/*
 * Holds a LinearLayout root, five ConstraintLayout sections, a frame, an image, a nested
 * LinearLayout and four status TextViews. Nothing here inflates or looks anything up. The caller
 * finds the views and passes them to the constructor, which stores them as given.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySafeBinding implements ViewBinding {
    /**
     * This is the same LinearLayout that getRoot returns. ll is a separate LinearLayout passed
     * later in the argument list.
     */
    public final LinearLayout root;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    public final ConstraintLayout sectionFive;
    public final FrameLayout fl;
    public final ImageView image;
    public final LinearLayout ll;

    public final TextView tvPassword;
    public final TextView tvStatusMobile;
    public final TextView tvStatusQq;
    public final TextView tvStatusWx;

    /**
     * icon, logo and badge get no field. The five sections share one type and the four TextViews
     * another, so arguments passed out of order still compile; only this parameter order decides
     * which field gets which view.
     */
    public ActivitySafeBinding(LinearLayout root, ConstraintLayout sectionOne,
                              ConstraintLayout sectionTwo,
                              ConstraintLayout sectionThree,
                              ConstraintLayout sectionFour, ConstraintLayout sectionFive,
                              FrameLayout frame, ImageView image,
                              ImageView icon, ImageView logo, ImageView badge,
                              LinearLayout container, TextView title,
                              TextView subtitle, TextView detail, TextView action) {
        this.root = root;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        // frame becomes fl and container becomes ll. Only the parameter order ties each argument
        // to its field, not the name.
        this.fl = frame;
        this.image = image;
        this.ll = container;
        // The four TextViews map by position: title to tvPassword, subtitle to tvStatusMobile,
        // detail to tvStatusQq, action to tvStatusWx. Passing the password view second, for
        // instance, would put it in tvStatusMobile.
        this.tvPassword = title;
        this.tvStatusMobile = subtitle;
        this.tvStatusQq = detail;
        this.tvStatusWx = action;
    }

    /**
     * Returns root, the LinearLayout, not any of the sections.
     */
    @Override public View getRoot() { return root; }
}
