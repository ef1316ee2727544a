/*
 * Builds the native ad pop-up for an Activity. It inflates the ad layout, wraps the layout's root
 * in a centred ActionCallback, and sets an AdClickListener holding that dialog on the card's
 * image.
 */
package app.comic.view;

import android.app.Activity;
import android.view.Gravity;

import app.bootstrap.core.dialog.ActionCallback;
import app.comic.ui.listeners.AdClickListener;
import app.ui.binding.DialogNativeAdBinding;

/**
 * The pop-up of a native ad: the ad card (binding) in a centred dialog that the card's close
 * image dismisses. NativeAdHelper fills and shows it.
 */
public final class AdLoader {
    public final DialogNativeAdBinding binding;
    public final ActionCallback dialog;

    public AdLoader(Activity activity) {
        binding = DialogNativeAdBinding.inflate(activity.getLayoutInflater());
        dialog = new ActionCallback(activity, binding.getRoot(), Gravity.CENTER);
        binding.imgView.setOnClickListener(new AdClickListener(dialog));
    }
}
