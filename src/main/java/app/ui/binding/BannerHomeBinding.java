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

public final class BannerHomeBinding implements ViewBinding {

    public final Banner bannerView;
    public final Banner bannerView2;
    public final CardView cvFirst;
    public final CardView cvSecond;
    public final ImageView imgFirst;
    public final ImageView imgSecond;
    public final ImageView imgThird;
    public final LinearLayout llFirst;
    public final LinearLayout llFourth;
    public final LinearLayout llSecond;
    public final LinearLayout llThird;
    public final SpringScrollView scrollView;
    public final SpaceRecyclerView spaceRecyclerView;
    public final RecyclerView recyclerView;
    public final SpringLayout springLayout;
    public final TextView titleFirst;
    public final TextView titleSecond;
    public final TextView titleThird;

    public final RelativeLayout rootView;

    /**
     * img1 and tv are accepted but not stored. imgFirst takes img0, imgSecond takes img2 and
     * imgThird takes the last argument img3. llFirst to llFourth take linear1 to linear4, and the
     * titles take title0 to title2. Keep this order when calling.
     */
    public BannerHomeBinding(RelativeLayout root, Banner top, Banner bottom, CardView first, CardView second, ImageView img0, ImageView img1, ImageView img2, LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, LinearLayout linear4, SpringScrollView scroll, SpaceRecyclerView space, RecyclerView recycler, SpringLayout spring, TextView tv, TextView title0, TextView title1, TextView title2, ImageView img3) {

        this.rootView = root;
        this.bannerView = top;
        this.bannerView2 = bottom;
        this.cvFirst = first;
        this.cvSecond = second;
        this.imgFirst = img0;
        this.imgSecond = img2;
        this.imgThird = img3;
        this.llFirst = linear1;
        this.llSecond = linear2;
        this.llThird = linear3;
        this.llFourth = linear4;
        this.scrollView = scroll;
        this.spaceRecyclerView = space;
        this.recyclerView = recycler;
        this.springLayout = spring;
        this.titleFirst = title0;
        this.titleSecond = title1;
        this.titleThird = title2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
