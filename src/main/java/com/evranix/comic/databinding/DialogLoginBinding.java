/*
 * Holds the views of the dialog_login layout. inflate builds the layout without a parent and looks
 * up tv_login, and getRoot hands back the LinearLayout for the dialog to show.
 */
package com.evranix.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;

/**
 * The "log in to read" dialog shown for a chapter that needs an account; tvLogin is its button.
 */
public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvLogin;

    public DialogLoginBinding(@NonNull LinearLayout root, @NonNull TextView tvLogin) {
        this.root = root;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_login, null, false);
        // The cast needs the layout's root to be a LinearLayout, and tv_login must exist in that
        // layout to meet the NonNull field.
        return new DialogLoginBinding((LinearLayout) root, root.findViewById(R.id.tv_login));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
