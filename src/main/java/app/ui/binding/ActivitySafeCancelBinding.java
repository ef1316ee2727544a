/*
 * Binds the account cancellation layout. inflate builds activity_safe_cancel with no parent and
 * casts the top view to ConstraintLayout. It passes that view, with five children found by id, to
 * the constructor, which keeps them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import com.evranix.comic.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The account cancellation screen (activity_safe_cancel): the reason, the user name and the submit
 * button, under a ConstraintLayout.
 */
public final class ActivitySafeCancelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    /**
     * Stored as given, without null checks. hintText and actionText are both TextViews, so
     * swapping them compiles but binds the wrong views.
     */
    public ActivitySafeCancelBinding(@NonNull ConstraintLayout root, @NonNull EditText etContent,
                             @NonNull FrameLayout fl, @NonNull ImageView leftIcon,
                             @NonNull TextView hintText, @NonNull TextView actionText) {
        this.root = root;
        this.etContent = etContent;
        this.fl = fl;
        this.leftIcon = leftIcon;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySafeCancelBinding inflate(LayoutInflater inflater) {
        // The tree is returned detached, and the caller attaches getRoot, for example as the
        // content view.
        View root = inflater.inflate(R.layout.activity_safe_cancel, null, false);
        // Ids go in constructor order: et_content, fl, left_icon, hint_text, action_text. No
        // lookup is checked, so an absent id puts null into a field marked @NonNull. A top view
        // that is not a ConstraintLayout throws ClassCastException.
        return new ActivitySafeCancelBinding((ConstraintLayout) root, root.findViewById(R.id.et_content), root.findViewById(R.id.fl),
                root.findViewById(R.id.left_icon), root.findViewById(R.id.hint_text), root.findViewById(R.id.action_text));
    }
}
