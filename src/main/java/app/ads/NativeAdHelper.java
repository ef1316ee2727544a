/*
 * Shows a native ad as a dialog. It takes the first ad, handles only material type 2, loads that
 * ad's first image into the dialog's image view, registers the dialog layout for ad interaction,
 * then shows the dialog and may record an analytics event. Before each step that uses the
 * activity, it checks through Navigator that the activity is still alive, so a finished activity
 * gets no image request and no click registration.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.melvitix.tools.widget.RoundImageView2;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.core.dialog.ActionCallback;
import app.common.module.ui.ad.image.AdImageTarget;
import app.common.module.ui.ad.listener.AppDownloadListener;
import app.bootstrap.core.navigation.Navigator;
import app.comic.view.AdLoader;
import app.ui.binding.DialogNativeAdBinding;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdHelper {

    public static final void loadNativeAd(Activity activity, List<KsNativeAd> list, String str) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The expression is 0 only for a non-null, non-empty list. A null or empty list makes the
        // whole call do nothing.
        if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
            if (Navigator.isAlive(activity.getClass())) {
                KsNativeAd ksNativeAd = list.get(0);
                // Ads of any other material type are ignored, and no dialog is created for them.
                if (ksNativeAd.getMaterialType() == 2) {
                    AdLoader adLoader = new AdLoader(activity);
                    DialogNativeAdBinding adBinding = adLoader.binding;
                    List<KsImage> imageList = ksNativeAd.getImageList();
                    // A null image list leaves the URL null, and that null is still handed to
                    // Glide below.
                    KsImage ksImage = imageList != null ? imageList.get(0) : null;
                    String imageUrl = ksImage != null ? ksImage.getImageUrl() : null;
                    if (Navigator.isAlive(activity.getClass())) {
                        DrawableTypeRequest<String> requestBuilder = Glide.with(activity).load(imageUrl);
                        requestBuilder.asBitmap().into(new AdImageTarget(adBinding.rivView, activity));
                    }
                    RoundImageView2 roundImageView2 = adBinding.rivView;
                    Intrinsics.checkNotNullExpressionValue(roundImageView2, "binding.ivAd");
                    ConstraintLayout constraintLayout = adBinding.clView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.fl");
                    if (Navigator.isAlive(activity.getClass())) {
                        ArrayList<View> arrayList = new ArrayList<>();
                        arrayList.add(roundImageView2);
                        // The constraint layout is the container, and only the image view is
                        // passed as a clickable view.
                        ksNativeAd.registerViewForInteraction(activity, constraintLayout, arrayList, new NativeAdClickListener());
                        // For interaction type 1, a download listener tied to the activity is
                        // attached.
                        if (ksNativeAd.getInteractionType() == 1) {
                            ksNativeAd.setDownloadListener(new AppDownloadListener(activity));
                        }
                    }
                    ActionCallback actionCallback = adLoader.dialog;
                    if (actionCallback != null) {
                        actionCallback.show();
                    }
                    // A null or empty str skips tracking, which is what SearchAdListener gets by
                    // passing null.
                    if (!(str == null || str.length() == 0)) {
                        Analytics.track(str);
                    }
                }
            }
        }
    }
}
