/*
 * Inflates a dialog layout with no parent and binds its views. inflate looks up seven required
 * children in a fixed order, stops at the first one that is missing and throws with its resource
 * name, and otherwise passes all eight views to the constructor. Callers then reach the close
 * image, the ShakeView and the text views through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.evranix.comic.mvvm.view.widget.ShakeView;

public final class ShakeDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout innerLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ShakeView shakeView;

    /**
     * The constructor takes eight views positionally. The field imageView is filled from the
     * TextView argument imageView32, not from the ImageView parameter imageView7.
     */
    public ShakeDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout c,
                               @NonNull ImageView imageView6, @NonNull ImageView imageView7,
                               @NonNull LinearLayout layout, @NonNull TextView imageView32,
                               @NonNull TextView textView7,
                               @NonNull ShakeView v) {
        this.rootView = rootView;
        this.innerLayout = c;
        this.closeImage = imageView6;
        this.imageView = imageView32;
        this.textView = textView7;
        this.shakeView = v;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The inflated root must be a RelativeLayout; that cast only runs after every lookup succeeds,
     * so a missing child is reported before a wrong root type would be.
     */
    @NonNull
    public static ShakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which the dialog host must attach itself.
        View rootView = inflater.inflate(2131427419, null, false);
        int id;
        // The first required child that is missing leaves the block with its id for the error below.
        bad_id: {
            // The lookups run in constructor order, so when several children are missing the error
            // names the first one in this sequence.
            id = 2131230835;
            RelativeLayout c = (RelativeLayout) rootView.findViewById(id);
            if (c == null) {
                break bad_id;
            }
            // This id comes from the generated R class rather than a literal, but it is checked
            // the same way as the others.
            id = R.id.iv_close;
            ImageView imageView6 = (ImageView) rootView.findViewById(id);
            if (imageView6 == null) {
                break bad_id;
            }
            id = 2131231065;
            ImageView imageView7 = (ImageView) rootView.findViewById(id);
            if (imageView7 == null) {
                break bad_id;
            }
            id = 2131231525;
            LinearLayout layout = (LinearLayout) rootView.findViewById(id);
            if (layout == null) {
                break bad_id;
            }
            id = 2131231529;
            // This TextView ends up in the field named imageView, not the ImageView found just
            // above under the local name imageView7.
            TextView imageView32 = (TextView) rootView.findViewById(id);
            if (imageView32 == null) {
                break bad_id;
            }
            id = 2131231624;
            TextView textView7 = (TextView) rootView.findViewById(id);
            if (textView7 == null) {
                break bad_id;
            }
            id = 2131231675;
            // The ShakeView found here becomes field shakeView.
            ShakeView game = (ShakeView) rootView.findViewById(id);
            if (game == null) {
                break bad_id;
            }
            return new ShakeDialogBinding((RelativeLayout) rootView, c, imageView6, imageView7, layout,
                    imageView32, textView7, game);
        }
        // id holds the last value assigned before the break, so the message names exactly the view
        // that was null; if only the ShakeView is absent, every earlier check has passed and its
        // id is the one reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
