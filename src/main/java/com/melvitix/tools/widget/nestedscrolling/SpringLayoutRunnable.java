/*
 * Runs a deferred step for a SpringLayout. Id 0 first asks the attached RefreshView, if one is
 * set, to refresh. Both ids then call springBack, unless the layout's touching flag is set at the
 * moment run is called.
 */
package com.melvitix.tools.widget.nestedscrolling;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import app.bootstrap.callback.list.RefreshView;

public final class SpringLayoutRunnable implements Runnable {
    public final int id;
    public final Object layout;

    public SpringLayoutRunnable(int i, Object obj) {
        this.id = i;
        this.layout = obj;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                RefreshView refreshView = ((SpringLayout) this.layout).getRefreshView();
                // A layout with no RefreshView skips the refresh but can still spring back.
                if (refreshView != null) {
                    refreshView.refresh();
                }
                // While touching is true the layout is left as it is; springBack runs only if the
                // flag is false when this runnable executes.
                if (!((SpringLayout) this.layout).touching) {
                    ((SpringLayout) this.layout).springBack();
                    return;
                }
                return;
            case 1:
                if (!((SpringLayout) this.layout).touching) {
                    ((SpringLayout) this.layout).springBack();
                    return;
                }
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
