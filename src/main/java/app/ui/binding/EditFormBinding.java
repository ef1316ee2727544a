package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a form with host, name and port EditText inputs and their labels. All references are
 * final and fixed at construction.
 */
public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText hostEditText;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final EditText portEditText;

    @NonNull
    public final FrameLayout hostLayout;

    @NonNull
    public final ImageView m1;

    @NonNull
    public final ImageView m2;

    @NonNull
    public final ImageView m3;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView portText;

    /**
     * portLayout comes right after rootView, then the host, name and port EditTexts in that order.
     * Swapping same-typed arguments still compiles, so keep call sites in step.
     */
    public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout portLayout,
                            @NonNull EditText hostEditText, @NonNull EditText nameEditText,
                            @NonNull EditText portEditText, @NonNull FrameLayout hostLayout,
                            @NonNull ImageView m1, @NonNull ImageView m2,
                            @NonNull ImageView m3, @NonNull TextView nameText,
                            @NonNull TextView portText) {
        this.rootView = rootView;
        this.hostEditText = hostEditText;
        this.nameEditText = nameEditText;
        this.portEditText = portEditText;
        this.hostLayout = hostLayout;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
        this.nameText = nameText;
        this.portText = portText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
