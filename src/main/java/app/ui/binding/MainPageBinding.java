/*
 * Bundles the main page's root RelativeLayout with its BottomNavigationBar, its OpenBookView and a
 * bookshelf RelativeLayout. Unlike the other bindings here, its fields carry no nullness
 * annotations.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.evranix.comic.mvvm.view.widget.OpenBookView;
import com.melvitix.tools.widget.BottomNavigationBar;

public final class MainPageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final BottomNavigationBar bottomNavigation;
    public final OpenBookView openBookView;
    public final RelativeLayout bookshelfLayout;

    /**
     * The parameter names differ from the fields they fill: emptyLayout becomes bottomNavigation,
     * emptyShake becomes openBookView and emptyAnim becomes bookshelfLayout.
     */
    public MainPageBinding(RelativeLayout rootView, BottomNavigationBar emptyLayout, FrameLayout emptyView, OpenBookView emptyShake, RelativeLayout emptyAnim) {
        this.rootView = rootView;
        this.bottomNavigation = emptyLayout;
        this.openBookView = emptyShake;
        this.bookshelfLayout = emptyAnim;
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return rootView;
    }
}
