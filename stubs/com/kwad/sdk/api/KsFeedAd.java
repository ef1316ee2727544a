// Stand-in for the Kuaishou ad SDK's feed ad (com.kwad.sdk.api.KsFeedAd), which no registry serves.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A feed ad that draws itself: getFeedView gives the view to put in the app's container.
 */
public final class KsFeedAd {
    KsFeedAd() {
    }

    public View getFeedView(Context context) {
        // A padded text label stands in for the rendered ad creative that the Kuaishou SDK's feed
        // view shows.
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText("AD");
        return view;
    }
}
