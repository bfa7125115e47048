/*
 * Models a predefined point of interest as a layer id plus a place holding its id and icon image
 * id.
 */
package app.map.model

sealed class PoiContent {
    data class PredefinedPoi(
        val layerId: String,
        val predefinedPoi: PredefinedPoiPlace,
    ) : PoiContent() {
        data class PredefinedPoiPlace(
            val placeId: Long,
            val iconImageId: String,
        )

        /**
         * Prints under the label Poi rather than PredefinedPoi.
         */
        override fun toString(): String {
            return "Poi(layerId=$layerId" +
                ", predefinedPoi=$predefinedPoi)"
        }
    }
}
