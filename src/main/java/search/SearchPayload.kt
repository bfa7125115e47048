/*
 * Gson payload describing a searched place. Only location and place_id are required constructor
 * arguments; the rank, name, description, formatting, type, distance, area length and language
 * fields are nullable and default to null.
 */
package search

import app.di.models.RankedLocation
import cab.tallano.core.data.model.PlaceLatLng
import com.google.gson.annotations.SerializedName

data class SearchPayload(
    @SerializedName("location") val location: PlaceLatLng,
    @SerializedName("place_id") val placeId: String,
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("structured_formatting") val structuredFormatting: StructuredFormatting? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("distance") val distance: Int? = null,
    @SerializedName("area_length") val areaLength: Long? = null,
    @SerializedName("language") val language: String? = null

) : RankedLocation {
    /**
     * Maps the JSON keys main_text and secondary_text onto primaryText and secondaryText; both are
     * nullable and may be absent.
     */
    data class StructuredFormatting(
        @SerializedName("main_text") val primaryText: String? = null,
        @SerializedName("secondary_text") val secondaryText: String? = null,
    )
}
