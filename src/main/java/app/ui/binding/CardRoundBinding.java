package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView2;

public final class CardRoundBinding implements ViewBinding {

    public final CardView cardView;
    public final ConstraintLayout clView;
    public final ImageView imgView;
    public final RoundImageView2 rivView;

    public final FrameLayout rootView;

    /**
     * Callers pass the RoundImageView2 before the plain ImageView, which is the reverse of the
     * field declaration order. All five views are stored as given.
     */
    public CardRoundBinding(FrameLayout root, CardView view, ConstraintLayout constraintLayout, RoundImageView2 riv, ImageView img) {

        this.rootView = root;
        this.cardView = view;
        this.clView = constraintLayout;
        this.rivView = riv;
        this.imgView = img;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
