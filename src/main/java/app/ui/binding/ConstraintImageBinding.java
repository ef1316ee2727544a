package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {

    public final ImageView imgCover;
    public final ImageView imgHot;
    public final TextView tvAuthor;
    public final TextView tvLabel;
    public final TextView tvTitle;

    public final ConstraintLayout rootView;

    /**
     * Fields are filled by position, not by parameter name. img0 goes to imgHot, hot to imgCover,
     * tv0 to tvLabel and today to tvAuthor; author and label are not stored.
     */
    public ConstraintImageBinding(ConstraintLayout root, ImageView img0, ImageView hot, TextView author, TextView label, TextView name, TextView tv0, TextView today) {

        this.rootView = root;
        this.imgHot = img0;
        this.imgCover = hot;
        this.tvTitle = name;
        this.tvLabel = tv0;
        this.tvAuthor = today;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
