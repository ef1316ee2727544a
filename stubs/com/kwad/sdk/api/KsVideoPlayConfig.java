// Stand-in for the Kuaishou ad SDK's play options (com.kwad.sdk.api.KsVideoPlayConfig), which no registry serves.
package com.kwad.sdk.api;

/**
 * How a video ad is played: with sound or muted, in landscape or portrait.
 */
public final class KsVideoPlayConfig {
    boolean videoSoundEnable;
    boolean showLandscape;

    public static final class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            config.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
