// Stand-in for the Kuaishou ad SDK's play options (com.kwad.sdk.api.KsVideoPlayConfig), which no registry serves.
package com.kwad.sdk.api;

/**
 * How a video ad is played: with sound or muted, in landscape or portrait. The stand-in plays no video, so
 * the options are not kept.
 */
public final class KsVideoPlayConfig {
    public static final class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
