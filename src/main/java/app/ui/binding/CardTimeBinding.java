/*
 * Binds a card layout with a cover, hot icon, info row and three text views under a
 * ConstraintLayout root. bind runs seven lookups in a fixed order, each guarded by a null check,
 * and records the pending ID in i before each one. The first null ends the chain with an exception
 * naming that ID; if every view is found, the views are wrapped in a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class CardTimeBinding implements ViewBinding {
    
    public final ConstraintLayout constraintLayout;
    public final ImageView cover;
    public final ImageView imgHot;
    public final LinearLayout llInfo;
    public final TextView tvAuthor;
    public final TextView tvName;
    public final TextView tvTime;

    public final ConstraintLayout rootView;

    public CardTimeBinding(ConstraintLayout root, ConstraintLayout layout, CardView card, ImageView coverView, ImageView hot, LinearLayout linear, TextView tvname, TextView tvauthor, TextView tvtime) {

        this.rootView = root;
        this.constraintLayout = layout;
        this.cover = coverView;
        this.imgHot = hot;
        this.llInfo = linear;
        this.tvAuthor = tvname;
        this.tvName = tvauthor;
        this.tvTime = tvtime;
    }

    public static CardTimeBinding bind(View view) {
        // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
        // rather than with the missing-view error.
        ConstraintLayout rootView = (ConstraintLayout) view;
        
        // i always holds the ID of the lookup about to run, so whichever check fails leaves it
        // naming the absent view.
        int i = 2131230913;
        CardView card = view.findViewById(
            2131230913
        );
        if (card != null) {

            i = 2131231040;
            ImageView coverView = view.findViewById(
                2131231040
            );
            if (coverView != null) {
                
                i = 2131231054;
                ImageView hot = view.findViewById(
                    2131231054
                );
                if (hot != null) {
                    
                    i = 2131231563;
                    LinearLayout linear = view.findViewById(
                        2131231563
                    );
                    if (linear != null) {
                        
                        i = 2131231913;
                        TextView tvname = view.findViewById(
                            2131231913
                        );
                        if (tvname != null) {
                            
                            i = 2131231922;
                            TextView tvauthor = view.findViewById(
                                2131231922
                            );
                            if (tvauthor != null) {
                                
                                // This lookup uses the R constant while the others use literal
                                // IDs; both are plain int resource IDs passed to findViewById the
                                // same way.
                                i = R.id.tv_time;
                                TextView tvtime = view.findViewById(
                                    R.id.tv_time
                                );
                                if (tvtime != null) {
                                    
                                    // Reached only after all seven lookups returned non-null; the
                                    // root view is passed twice, filling both rootView and
                                    // constraintLayout.
                                    return new CardTimeBinding(
                                        (ConstraintLayout) view,
                                        rootView,
                                        card,
                                        coverView,
                                        hot,
                                        linear,
                                        tvname,
                                        tvauthor,
                                        tvtime
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the recorded ID into its resource name, so the message
        // identifies the missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
