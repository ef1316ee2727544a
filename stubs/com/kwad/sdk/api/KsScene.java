// Stand-in for the Kuaishou ad SDK's ad request (com.kwad.sdk.api.KsScene), which no registry serves.
package com.kwad.sdk.api;

/**
 * One ad request: how many ads to return. The stand-in makes its ads locally, so the position id and the
 * wanted width are not kept.
 */
public final class KsScene {
    int adNum = 1;

    public static final class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
