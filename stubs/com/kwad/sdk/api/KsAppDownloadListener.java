// Stand-in for the Kuaishou ad SDK's app download callback (com.kwad.sdk.api.KsAppDownloadListener), which no
// registry serves.
package com.kwad.sdk.api;

/**
 * Told about the download of an advertised app. The stand-in's ads open a landing page (interaction type 2)
 * and never download, so nothing is ever reported here.
 */
public interface KsAppDownloadListener {
}
