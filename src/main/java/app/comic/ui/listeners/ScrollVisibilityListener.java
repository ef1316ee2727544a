/*
 * Shows or hides the binding's extra view on every scroll change, based only on whether the
 * scrolled view can still move down.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.ui.binding.PercentStatBinding;

/**
 * 滚动时切换 binding.extraView 的可见性
 *
 * 还能继续向下滚动（canScrollVertically(1) == true）时显示，到达底部时隐藏。
 */
public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final PercentStatBinding owner;

    public ScrollVisibilityListener(PercentStatBinding owner) { this.owner = owner; }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY,
                                      int oldScrollX, int oldScrollY) {
        if (!v.canScrollVertically(1)) {
            View divider = owner.extraView;
            // 8 is View.GONE, so the view also gives up its layout space; 0 below is View.VISIBLE.
            divider.setVisibility(8);
        } else {
            View divider = owner.extraView;
            divider.setVisibility(0);
        }
    }
}
