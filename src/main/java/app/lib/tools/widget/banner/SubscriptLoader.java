/*
 * The path arrives as an untyped Object, so each implementation decides which types it accepts.
 */
package app.lib.tools.widget.banner;

import android.content.Context;
import android.widget.TextView;

/**
 * Fills the subscript label that a banner page shows over its image at the given position.
 */
public interface SubscriptLoader {

    void load(Context context, Object path, TextView textView, int position);
}
