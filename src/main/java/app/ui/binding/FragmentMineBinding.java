/*
 * Inflates fragment_mine and keeps typed references to 23 of the views it gathers: ten
 * ConstraintLayouts, an ImageView, a RoundImageView, a LinearLayout, seven texts, a plain View and
 * the SpringLayout root. inflate collects 36 views in the constructor's parameter order, and the
 * constructor keeps only those that have fields. The argument list in inflate and the parameter
 * list here must therefore change in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds a SpringLayout root plus nested layouts, images and seven title texts. getRoot returns
 * rootView, not the springLayout field.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * When built by inflate, rootView and springLayout are the same object, since both arguments
     * are the cast root.
     */
    @NonNull
    public final SpringLayout rootView;

    /**
     * Through inflate, contentLayout is mine_header and leftLayout is mine_messages, so the field
     * names do not follow the ids.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout leftLayout;

    /**
     * Via inflate, c2 to c6 hold mine_wallet, mine_vip_row, mine_settings, mine_feedback and
     * mine_about, and contentLayout2 between them holds mine_service.
     */
    @NonNull
    public final ConstraintLayout c2;

    @NonNull
    public final ConstraintLayout c3;

    @NonNull
    public final ConstraintLayout c4;

    @NonNull
    public final ConstraintLayout contentLayout2;

    @NonNull
    public final ConstraintLayout c5;

    @NonNull
    public final ConstraintLayout c6;

    /**
     * c7 and c8 hold mine_teamwork and mine_login, because the mine_info argument that precedes
     * them is not stored.
     */
    @NonNull
    public final ConstraintLayout c7;

    @NonNull
    public final ConstraintLayout c8;

    /**
     * inflate supplies mine_vip_badge here. The other eleven ImageView arguments, mine_header_bg,
     * mine_header_arrow and the row icons, are not kept.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Through inflate this is mine_rows.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Typed RoundImageView, and through inflate it holds mine_avatar.
     */
    @NonNull
    public final RoundImageView imageView2;

    @NonNull
    public final SpringLayout springLayout;

    /**
     * Through inflate, titleText to titleText7 hold mine_name, mine_coins, mine_vip, mine_unread,
     * mine_login_label, mine_messages_label and mine_wallet_label, in that order.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleText2;

    @NonNull
    public final TextView titleText3;

    @NonNull
    public final TextView titleText4;

    @NonNull
    public final TextView titleText5;

    @NonNull
    public final TextView titleText6;

    @NonNull
    public final TextView titleText7;

    /**
     * Plain View, filled with mine_dot by inflate.
     */
    @NonNull
    public final View view;

    /**
     * Takes 36 views in a fixed order, and many parameters share a type. A call that swaps two
     * ConstraintLayouts or ImageViews compiles but binds the wrong views.
     */
    public FragmentMineBinding(@NonNull SpringLayout rootView, @NonNull ConstraintLayout contentLayout,
                               @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout c2,
                               @NonNull ConstraintLayout c3, @NonNull ConstraintLayout c4,
                               @NonNull ConstraintLayout contentLayout2, @NonNull ConstraintLayout c5,
                               @NonNull ConstraintLayout c6, @NonNull ConstraintLayout extraLayout,
                               @NonNull ConstraintLayout c7,
                               @NonNull ConstraintLayout c8, @NonNull FrameLayout frameLayout,
                               @NonNull ImageView imageView, @NonNull ImageView imageView2,
                               @NonNull ImageView imageView3, @NonNull ImageView imageView4,
                               @NonNull ImageView imageView5, @NonNull ImageView imageView6,
                               @NonNull ImageView imageView7, @NonNull ImageView imageView8,
                               @NonNull ImageView imageView9, @NonNull ImageView imageView10,
                               @NonNull ImageView imageView11, @NonNull ImageView imageView12,
                               @NonNull LinearLayout layout,
                               @NonNull RoundImageView roundImageView, @NonNull SpringLayout springLayout,
                               @NonNull TextView titleText, @NonNull TextView titleText2,
                               @NonNull TextView titleText3, @NonNull TextView titleText4,
                               @NonNull TextView titleText5, @NonNull TextView titleText6,
                               @NonNull TextView titleText7, @NonNull View view) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.contentLayout2 = contentLayout2;
        this.c5 = c5;
        this.c6 = c6;
        // extraLayout sits between c6 and c7 in the parameter list and is not stored, so c7 gets
        // the argument after it.
        this.c7 = c7;
        this.c8 = c8;
        // The imageView field takes the eleventh ImageView argument, imageView11, not the
        // parameter named imageView.
        this.imageView = imageView11;
        // frameLayout and every ImageView argument except imageView11 are accepted and not
        // assigned, so no field refers to them.
        this.layout = layout;
        // imageView2 is typed RoundImageView and comes from roundImageView, not from the ImageView
        // parameter of the same name.
        this.imageView2 = roundImageView;
        this.springLayout = springLayout;
        // titleText through titleText7 keep their argument order one to one.
        this.titleText = titleText;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.titleText4 = titleText4;
        this.titleText5 = titleText5;
        this.titleText6 = titleText6;
        this.titleText7 = titleText7;
        // view, the last argument, is stored as given. No argument is null-checked, so a null from
        // the caller reaches its field.
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The Mine tab (fragment_mine): the header (avatar, name, coins, VIP state and badge), then
     * the rows log in, messages (with the unread count and dot), wallet, VIP, settings, service,
     * feedback, about and teamwork. The root is also the springLayout.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the result is the layout root
        // itself, detached until the caller adds it.
        View root = inflater.inflate(R.layout.fragment_mine, null, false);
        // The root is cast to SpringLayout twice, as the first and the twenty-eighth argument.
        // Each findViewById result is passed unchecked, so an id the layout lacks leaves that
        // field null.
        return new FragmentMineBinding((SpringLayout) root, root.findViewById(R.id.mine_header),
                root.findViewById(R.id.mine_messages), root.findViewById(R.id.mine_wallet),
                root.findViewById(R.id.mine_vip_row), root.findViewById(R.id.mine_settings),
                root.findViewById(R.id.mine_service), root.findViewById(R.id.mine_feedback),
                root.findViewById(R.id.mine_about), root.findViewById(R.id.mine_info),
                root.findViewById(R.id.mine_teamwork), root.findViewById(R.id.mine_login),
                root.findViewById(R.id.mine_avatar_frame), root.findViewById(R.id.mine_header_bg),
                root.findViewById(R.id.mine_messages_icon), root.findViewById(R.id.mine_wallet_icon),
                root.findViewById(R.id.mine_vip_icon), root.findViewById(R.id.mine_settings_icon),
                root.findViewById(R.id.mine_service_icon), root.findViewById(R.id.mine_feedback_icon),
                root.findViewById(R.id.mine_about_icon), root.findViewById(R.id.mine_teamwork_icon),
                root.findViewById(R.id.mine_login_icon), root.findViewById(R.id.mine_vip_badge),
                root.findViewById(R.id.mine_header_arrow), root.findViewById(R.id.mine_rows),
                root.findViewById(R.id.mine_avatar), (SpringLayout) root,
                root.findViewById(R.id.mine_name), root.findViewById(R.id.mine_coins),
                root.findViewById(R.id.mine_vip), root.findViewById(R.id.mine_unread),
                root.findViewById(R.id.mine_login_label), root.findViewById(R.id.mine_messages_label),
                root.findViewById(R.id.mine_wallet_label), root.findViewById(R.id.mine_dot));
    }
}
