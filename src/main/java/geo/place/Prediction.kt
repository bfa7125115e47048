package geo.place

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * One place that the search service predicts for the text typed, or one row of the search
 * history. indexName tells which index it came from ("history", "favorite_location",
 * "frequent_pin"); the highlights are [start, end] pairs in the name and the description.
 */
data class Prediction(
    @SerializedName("place_id") val placeId: String? = null,
    @SerializedName("tile_place_id") val tilePlaceId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("structured_formatting") val structuredFormatting: PredictionStructuredFormatting? = null,
    @SerializedName("location") val latLng: LatLng? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("distance") val distance: Int? = null,
    @SerializedName("index_name") val indexName: String? = null,
    @SerializedName("name_highlights") val nameHighlights: List<List<Int>>? = null,
    @SerializedName("description_highlights") val descriptionHighlights: List<List<Int>>? = null,
    @SerializedName("gateways") val gateways: List<SearchResultArea>? = null,
    @SerializedName("description") val fullAddress: String? = null,
    @SerializedName("area_length") val areaLength: Long? = null
)
