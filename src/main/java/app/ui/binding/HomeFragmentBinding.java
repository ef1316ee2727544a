/*
 * Holds typed references to the views of a home screen rooted at a FrameLayout. Instances come
 * from the constructor, which takes fifty-five already resolved views and copies thirty-four of
 * them, root included, into public final fields. Nothing here looks views up or checks them; the
 * binding only keeps references. getRoot returns the FrameLayout passed as the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evranix.comic.mvvm.view.widget.DragFloatActionView;
import com.evranix.comic.mvvm.view.widget.ShadowLayout;
import com.evranix.comic.mvvm.view.widget.TextSwitchView;
import com.evranix.comic.mvvm.view.widget.VipIconView;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final DragFloatActionView floatButton;

    @NonNull
    public final FrameLayout layoutA;

    @NonNull
    public final FrameLayout layoutB;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final ImageView imageC;

    @NonNull
    public final ImageView imageD;

    @NonNull
    public final ImageView imageE;

    @NonNull
    public final ImageView imageF;

    @NonNull
    public final TextView textA;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final TextView textB;

    @NonNull
    public final RoundImageView bannerImage;

    /**
     * listView and recyclerView2 are both RecyclerView fields, filled from the 25th and 51st
     * constructor arguments. Code must pick between them by field name, since their type is the
     * same.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SpringLayout springLayout;

    /**
     * dividerView and footerView are the only fields typed as plain View, so any view subclass
     * fits in those two slots.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView textC;

    @NonNull
    public final TextView textD;

    @NonNull
    public final TextSwitchView switchView;

    @NonNull
    public final TextView textE;

    @NonNull
    public final TextView textF;

    @NonNull
    public final TextView textG;

    @NonNull
    public final TextView textH;

    @NonNull
    public final TextView textI;

    @NonNull
    public final TextView textJ;

    @NonNull
    public final TextView textK;

    @NonNull
    public final TextView textL;

    @NonNull
    public final TextView textM;

    @NonNull
    public final TextView textN;

    @NonNull
    public final TextView textO;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final View footerView;

    /**
     * Arguments are matched only by position, and many neighbouring parameters share a type
     * (ImageView, TextView, VipIconView), so a misplaced argument still compiles. For example,
     * passing imageA in the extraImageA slot and the reverse stores the wrong ImageView in the
     * imageA field with no error.
     */
    public HomeFragmentBinding(@NonNull FrameLayout root, @NonNull TextView bannerLayout,
                                @NonNull ShadowLayout shadowLayout, @NonNull ConstraintLayout bottomLayout,
                                @NonNull DragFloatActionView floatButton, @NonNull FrameLayout layoutA,
                                @NonNull FrameLayout layoutB, @NonNull VipIconView vipIconA,
                                @NonNull VipIconView vipIconB, @NonNull VipIconView vipIconC,
                                @NonNull VipIconView vipIconD, @NonNull VipIconView vipIconE,
                                @NonNull ImageView extraImageA, @NonNull ImageView imageA,
                                @NonNull ImageView imageB, @NonNull ImageView imageC,
                                @NonNull ImageView imageD, @NonNull ImageView imageE,
                                @NonNull ImageView imageF, @NonNull TextView textA,
                                @NonNull SpringScrollView scrollView, @NonNull TextView textB,
                                @NonNull TextView extraTextA, @NonNull RoundImageView bannerImage,
                                @NonNull RecyclerView listView, @NonNull SpringLayout springLayout,
                                @NonNull TextView extraTextB, @NonNull View dividerView,
                                @NonNull TextView textC, @NonNull TextView textD,
                                @NonNull ImageView extraImageB, @NonNull TextView extraTextC,
                                @NonNull TextSwitchView switchView, @NonNull View extraView,
                                @NonNull TextView extraTextD, @NonNull TextView extraTextE,
                                @NonNull TextView extraTextF, @NonNull TextView textE,
                                @NonNull TextView textF, @NonNull TextView textG,
                                @NonNull TextView textH, @NonNull TextView textI,
                                @NonNull TextView textJ, @NonNull TextView textK,
                                @NonNull TextView textL, @NonNull TextView textM,
                                @NonNull TextView textN, @NonNull TextView textO,
                                @NonNull TextView extraTextG, @NonNull TextView extraTextH,
                                @NonNull RecyclerView recyclerView2, @NonNull View footerView,
                                @NonNull TextView extraTextI, @NonNull ImageView extraImageC,
                                @NonNull TextView extraTextJ) {
        // Each assignment copies a reference, so changes made through a field act on the same view
        // objects the caller passed in.
        this.root = root;
        this.shadowLayout = shadowLayout;
        this.floatButton = floatButton;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.textA = textA;
        this.scrollView = scrollView;
        this.textB = textB;
        this.bannerImage = bannerImage;
        this.listView = listView;
        this.springLayout = springLayout;
        this.dividerView = dividerView;
        this.textC = textC;
        this.textD = textD;
        this.switchView = switchView;
        // textE through textO come from eleven consecutive TextView parameters. Shifting any one
        // argument moves every later text into the wrong field, and the compiler cannot catch it
        // because all of them share one type.
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
        this.textO = textO;
        this.recyclerView2 = recyclerView2;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the FrameLayout given as the first constructor argument.
        return root;
    }

}
