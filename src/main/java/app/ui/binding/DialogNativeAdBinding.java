/*
 * Wraps the dialog_native_ad layout. inflate inflates it unattached and hands it to bind, which
 * finds the card, the ConstraintLayout and two images by id and builds the binding. getRoot
 * returns the FrameLayout root.
 */
package app.ui.binding;

import com.evranix.comic.R;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView2;

public final class DialogNativeAdBinding implements ViewBinding {

    public final CardView cardView;
    public final ConstraintLayout clView;
    public final ImageView imgView;
    public final RoundImageView2 rivView;

    public final FrameLayout rootView;

    /**
     * Callers pass the RoundImageView2 before the plain ImageView, which is the reverse of the
     * field declaration order. All five views are stored as given.
     */
    public DialogNativeAdBinding(FrameLayout root, CardView view, ConstraintLayout constraintLayout, RoundImageView2 riv, ImageView img) {

        this.rootView = root;
        this.cardView = view;
        this.clView = constraintLayout;
        this.rivView = riv;
        this.imgView = img;
    }

    /**
     * The native ad pop-up (AdLoader): the ad image in rivView, imgView closes it.
     */
    public static DialogNativeAdBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is returned detached and
        // the caller must add it to a container.
        return bind(inflater.inflate(R.layout.dialog_native_ad, null, false));
    }

    public static DialogNativeAdBinding bind(View view) {
        // cv_ad, cl_ad, riv_ad and iv_ad_close go to cardView, clView, rivView and imgView in that
        // order. Nothing is checked, so an absent id yields a null field, and a root that is not a
        // FrameLayout throws ClassCastException.
        return new DialogNativeAdBinding((FrameLayout) view, view.findViewById(R.id.cv_ad), view.findViewById(R.id.cl_ad),
                view.findViewById(R.id.riv_ad), view.findViewById(R.id.iv_ad_close));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
