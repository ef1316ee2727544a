// Stand-in for the Kuaishou ad SDK entry point (com.kwad.sdk.api.KsAdSDK), which no registry serves.
package com.kwad.sdk.api;

/**
 * Hands out the one load manager. The stand-in needs no init: ads are made locally.
 */
public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
