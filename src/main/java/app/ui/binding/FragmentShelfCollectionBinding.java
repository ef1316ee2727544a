/*
 * Holds the views of the shelf collection screen: a RelativeLayout root, two banners, two cards,
 * four images with four titles, four linear layouts, a spring scroll view, two recycler views and
 * a spring layout. All twenty-one references come in through the constructor and are stored
 * unchanged in public final fields. Nothing here inflates a layout or looks up views, so the
 * caller must pass views that are already resolved. getRoot returns the RelativeLayout as the
 * ViewBinding root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evranix.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class FragmentShelfCollectionBinding implements ViewBinding {

    public final Banner bannerTop;
    public final Banner bannerBottom;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutFourth;
    public final LinearLayout deleteLayout;
    public final LinearLayout layoutThird;
    public final SpringScrollView scrollView;
    public final SpaceRecyclerView spaceRecyclerView;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TextView titleFirst;
    public final TextView titleSecond;
    public final TextView titleThird;
    public final TextView titleFourth;
    /**
     * Declared after the titles because img3 is the last constructor parameter, not the fourth
     * image parameter.
     */
    public final ImageView imageFourth;

    /**
     * Returned by getRoot. Nothing here checks that the other fields are children of this layout.
     */
    public final RelativeLayout rootView;

    /**
     * The images take img0 to img3 and the titles tv to title2, in order; layoutFirst,
     * deleteLayout, layoutThird and layoutFourth take linear1 to linear4. Keep this order when
     * calling.
     */
    public FragmentShelfCollectionBinding(RelativeLayout root, Banner top, Banner bottom, CardView first, CardView second, ImageView img0, ImageView img1, ImageView img2, LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, LinearLayout linear4, SpringScrollView scroll, SpaceRecyclerView space, RecyclerView recycler, SpringLayout spring, TextView tv, TextView title0, TextView title1, TextView title2, ImageView img3) {

        this.rootView = root;
        this.bannerTop = top;
        this.bannerBottom = bottom;
        this.cardFirst = first;
        this.cardSecond = second;
        this.imageFirst = img0;
        this.imageSecond = img1;
        this.imageThird = img2;
        this.layoutFirst = linear1;
        // The second linear parameter fills deleteLayout, which sits between layoutFirst and
        // layoutThird. Swapping linear arguments still compiles.
        this.deleteLayout = linear2;
        this.layoutThird = linear3;
        this.layoutFourth = linear4;
        this.scrollView = scroll;
        this.spaceRecyclerView = space;
        this.recyclerView = recycler;
        this.springLayout = spring;
        this.titleFirst = tv;
        this.titleSecond = title0;
        this.titleThird = title1;
        this.titleFourth = title2;
        this.imageFourth = img3;
    }

    @Override
    public View getRoot() {
        // Returns the exact RelativeLayout passed as root, typed as View to satisfy ViewBinding.
        return rootView;
    }
}
