/*
 * Binds the profile edit layout. inflate builds activity_set_up_edit with no parent, looks up the
 * children by id and passes them, with the root, to the constructor. The constructor stores them
 * in final fields. Callers read the inputs and text views through those fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an edit form: two text inputs, an image, an avatar and three text views under
 * a LinearLayout root.
 */
public final class ActivitySetUpEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * This is a RoundImageView, so the view found for it must be one, or the cast at the lookup
     * fails.
     */
    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    /**
     * Stored as given, without null checks. titleInput and contentInput are both EditTexts, so
     * their order at the call site decides which box each field refers to. Swapping them still
     * compiles.
     */
    public ActivitySetUpEditBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout layoutA,
                               @NonNull EditText titleInput, @NonNull EditText contentInput,
                               @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
                               @NonNull ImageView imageViewA, @NonNull RoundImageView avatarImage,
                               @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC) {
        this.root = root;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        // textA is stored under a different name, tvSex.
        this.tvSex = textA;
        this.textB = textB;
        this.textC = textC;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The profile edit screen (activity_set_up_edit): nickname (titleInput), signature
     * (contentInput), the bar with the back button and save (textC), the avatar, the user id
     * (textB) and the sex row.
     */
    public static ActivitySetUpEditBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_set_up_edit, null, false);
        // Ids map by position: et_nickname to titleInput, et_sign to contentInput, fl to
        // frameLayout, iv_back to imageView, iv_avatar to avatarImage, tv_sex to tvSex, tv_id to
        // textB and tv_save to textC. Swapping tv_id and tv_save would compile and make textC
        // refer to the id view. The top view must be a LinearLayout or the cast throws
        // ClassCastException. A missing id arrives as null.
        return new ActivitySetUpEditBinding((LinearLayout) root, root.findViewById(R.id.cl_sex), root.findViewById(R.id.et_nickname),
                root.findViewById(R.id.et_sign), root.findViewById(R.id.fl), root.findViewById(R.id.iv_back),
                root.findViewById(R.id.iv_sex_more), root.findViewById(R.id.iv_avatar), root.findViewById(R.id.tv_sex),
                root.findViewById(R.id.tv_id), root.findViewById(R.id.tv_save));
    }
}
