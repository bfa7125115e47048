package maplog

/**
 * The map campaigns' markers shown and clicked. `app.di.models.MapAnalyticsLogger` implements it.
 */
interface GeoCampLogHelper {
    fun geoCampMarkerClicked(campaignName: String)

    fun geoCampNotSuggestedTileMarkersShowed(mapOfCampNameAndCoordinate: Map<String, List<String>>)

    fun geoCampSuggestedTileMarkerShowed(campaignName: String)
}
