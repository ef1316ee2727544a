// Stand-in for the Kuaishou ad SDK's ad image (com.kwad.sdk.api.KsImage), which no registry serves.
package com.kwad.sdk.api;

/**
 * One image of an ad's material.
 */
public final class KsImage {
    private final String imageUrl;

    KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
