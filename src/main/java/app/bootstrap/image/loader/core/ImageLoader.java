/*
 * A one-method interface, so a lambda can act as the loader; implementations decide how to read
 * path.
 */
package app.bootstrap.image.loader.core;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image (a URL or a resource) into the image view a banner made for it.
 */
public interface ImageLoader {

    void load(Context context, Object path, ImageView imageView);
}
