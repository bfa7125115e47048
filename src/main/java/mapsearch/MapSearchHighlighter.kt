/*
 * Gives fixed layer and icon names for highlighting map search points, plus origin and destination
 * switches that invert the remote config disable flags on each read.
 */
package mapsearch

import config.RemoteConfig
import javax.inject.Inject

class MapSearchHighlighter @Inject constructor(
    private val configDataManager: RemoteConfig,
) {
    val poiLayerId = "highlighted-point"

    val originIconImage = "origin"

    val destinationIconImage = "destination"

    val isHighlightOriginEnabled
        get() = !configDataManager.isMapSearchOriginResultPoiHighlighterDisabled()

    val isHighlightDestinationEnabled
        get() = !configDataManager.isMapSearchDestinationResultPoiHighlighterDisabled()
}
