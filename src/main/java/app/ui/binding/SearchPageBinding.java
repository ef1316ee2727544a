package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the search page. Views of the same type have letter-suffixed names, so
 * argument order at construction is the only thing that fixes which view each field refers to.
 */
public final class SearchPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout frameA;

    @NonNull
    public final FrameLayout frameB;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final LinearLayout layoutB;

    @NonNull
    public final LinearLayout layoutC;

    @NonNull
    public final LinearLayout layoutD;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textB;

    @NonNull
    public final TextView textC;

    /**
     * Stored as given, without null checks. Four LinearLayout parameters and two FrameLayout
     * parameters sit side by side, so reordering them at the call site still compiles. textD is
     * declared as View, unlike textA to textC.
     */
    public SearchPageBinding(@NonNull RelativeLayout root, @NonNull EditText searchInput,
                              @NonNull FrameLayout frameA, @NonNull FrameLayout frameB,
                              @NonNull ImageView imageA, @NonNull ImageView imageB,
                              @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB,
                              @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutD,
                              @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
                              @NonNull SpringLayout springLayout, @NonNull TextView textA,
                              @NonNull TextView textB, @NonNull TextView textC,
                              @NonNull View textD) {
        this.root = root;
        this.searchInput = searchInput;
        this.frameA = frameA;
        this.frameB = frameB;
        this.imageA = imageA;
        this.imageB = imageB;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
