/*
 * Inflates a dialog layout given by a literal resource id and binds two Buttons and a TextView
 * under a FrameLayout root. inflate checks four children in turn and either builds the binding or
 * throws NullPointerException naming the first one that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogTipsNewEditionBinding implements ViewBinding {
    
    public final Button firstButton;
    public final Button secondButton;
    public final TextView tvContent;

    public final FrameLayout rootView;

    /**
     * footer is accepted but not stored; only the two buttons and the text view are kept.
     */
    public DialogTipsNewEditionBinding(FrameLayout root, Button left, Button right, LinearLayout footer, TextView view) {

        this.rootView = root;
        this.firstButton = left;
        this.secondButton = right;
        this.tvContent = view;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
     * container itself. The inflated root must be a FrameLayout.
     */
    public static DialogTipsNewEditionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(
            2131427432,
            null,
            false
        );

        // i is set before each lookup so the exception reports the first missing child. All four
        // children, including footer, are required.
        int i = 2131230809;
        // The literal passed here equals the value just stored in i. Each lookup's literal and its
        // i assignment must change together, or the exception would name a different view from the
        // one that failed.
        Button left = root.findViewById(
            2131230809
        );
        if (left != null) {

            i = 2131230810;
            Button right = root.findViewById(
                2131230810
            );
            if (right != null) {

                i = 2131231537;
                LinearLayout footer = root.findViewById(
                    2131231537
                );
                if (footer != null) {

                    i = 2131231888;
                    TextView view = root.findViewById(
                        2131231888
                    );
                    if (view != null) {
                        
                        // Only here is the root cast to FrameLayout, so any other root type throws
                        // ClassCastException after all four lookups have succeeded.
                        return new DialogTipsNewEditionBinding(
                            (FrameLayout) root,
                            left,
                            right,
                            footer,
                            view
                        );
                    }
                }
            }
        }

        // getResourceName turns i back into its resource entry name for the message. Reaching this
        // line means a lookup returned null, and i holds that first failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
