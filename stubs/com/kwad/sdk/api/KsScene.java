// Stand-in for the Kuaishou ad SDK's ad request (com.kwad.sdk.api.KsScene), which no registry serves.
package com.kwad.sdk.api;

/**
 * One ad request: the position id, how many ads to return and the wanted width in pixels.
 */
public final class KsScene {
    final long posId;
    int adNum = 1;
    int width;

    KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
