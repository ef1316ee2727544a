/*
 * Binds the message list layout. inflate builds activity_message with no parent and passes the
 * tree to a private constructor, which casts it to LinearLayout and finds the six children by id.
 * Because the constructor is private, inflate is the only way to get an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;

/**
 * The message list screen: a header with back and "read all", then the system notices and the
 * interactions, each under a title that shows its unread count.
 */
public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvReadAll;

    @NonNull
    public final TextView tvSystem;

    @NonNull
    public final RecyclerView rvSystem;

    @NonNull
    public final TextView tvInteract;

    @NonNull
    public final RecyclerView rvInteract;

    private ActivityMessageBinding(@NonNull View root) {
        // The cast throws ClassCastException if the layout's top view is not a LinearLayout. The
        // lookups below are not checked, so an absent id leaves its field null despite @NonNull.
        this.root = (LinearLayout) root;
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvReadAll = root.findViewById(R.id.tv_read_all);
        this.tvSystem = root.findViewById(R.id.tv_system);
        this.rvSystem = root.findViewById(R.id.rv_system);
        this.tvInteract = root.findViewById(R.id.tv_interact);
        this.rvInteract = root.findViewById(R.id.rv_interact);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMessageBinding(inflater.inflate(R.layout.activity_message, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
