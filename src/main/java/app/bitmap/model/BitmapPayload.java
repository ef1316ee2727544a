package app.bitmap.model;

import android.graphics.Bitmap;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * 位图载荷。
 *
 * <p>字段说明：</p>
 * <ul>
 *   <li>{@code bitmap}：位图；</li>
 *   <li>{@code mode}、{@code index}：调用方约定的整型参数；</li>
 *   <li>{@code extras}：扩展参数包。</li>
 * </ul>
 */
public final class BitmapPayload {
    public Bitmap bitmap;
    public int mode;
    public int index;
    public Bundle extras;

    /**
     * bitmap and extras go through Intrinsics.checkNotNullParameter before they are stored. mode and index are stored as
     * given, with no range check.
     */
    public BitmapPayload(Bitmap bitmap, int mode, int index, Bundle extras) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(extras, "bundle");
        this.bitmap = bitmap;
        this.mode = mode;
        this.index = index;
        this.extras = extras;
    }
}
