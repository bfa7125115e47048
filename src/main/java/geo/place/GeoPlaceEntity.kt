/*
 * Turns place records from several sources (place details, frequent points, favorites, cached
 * responses and search predictions) into one GeoPlaceEntity. The entity is a Gson-mapped place
 * with a name, an address, optional coordinates, highlight ranges and source flags. Each companion
 * from() overload maps one source type. The nullable-input overloads fall back to empty() when
 * given null, so callers get a non-null entity. The location stays nullable inside the entity, and
 * latLng and hasLatLng are the read paths that hide or test its absence.
 */
package geo.place

import cab.tallano.core.data.model.PlaceLatLng
import cab.tallano.core.data.model.responses.CachedPlaceResponse
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import com.google.gson.annotations.SerializedName

data class GeoPlaceEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("tile_place_id") val tilePlaceId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("location") private val _latLng: PlaceLatLng? = null,
    @SerializedName("name_en") val nameEn: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("distance") val distance: Int = 0,
    @SerializedName("name_highlights")
    val nameHighlightedRange: List<HighlightedRange> = emptyList(),
    @SerializedName("address_highlights")
    val addressHighlightedRange: List<HighlightedRange> = emptyList(),
    @SerializedName("gateways")
    val gateways: List<SearchResultArea> = emptyList(),
    var isFavorite: Boolean = false,
    var isFrequent: Boolean = false,
    var isSearchHistory: Boolean = false
) {

    /**
     * Never null: a missing location reads as (0.0, 0.0), so use hasLatLng() to tell a real point
     * from this fallback.
     */
    val latLng: PlaceLatLng
        get() = _latLng ?: PlaceLatLng(0.0, 0.0)

    /**
     * False when the location is absent or exactly (0.0, 0.0). A point with only one zero
     * coordinate, such as (0.0, 103.8), still counts as present.
     */
    fun hasLatLng(): Boolean = _latLng != null && (_latLng.latitude != 0.0 || _latLng.longitude != 0.0)

    companion object {
        /**
         * Keeps only the entries that hold exactly a start and an end index.
         */
        private fun toHighlightedRanges(list: List<List<Int>>?): List<HighlightedRange> {
            // For [[2, 5], [7], [1, 2, 3]] only [2, 5] passes, giving [HighlightedRange(2, 5)]. A
            // null list gives an empty one.
            return list?.filter { it.size == 2 }?.map { HighlightedRange(it[0], it[1]) } ?: emptyList()
        }

        /**
         * All the parameters of PlaceDetail are optional. So to be sure nothing will be null, We should return a empty model.
         */
        @JvmStatic
        fun from(placeDetail: PlaceDetail?): GeoPlaceEntity {
            // run rebinds this to placeDetail, so the locals below read its properties. A null
            // placeDetail skips the block and yields empty().
            return placeDetail?.run {
                val name: String? = name
                val address: String? = address
                val latitude: Double? = geometry?.location?.latitude
                val longitude: Double? = geometry?.location?.longitude
                val id: String? = placeId
                // Coordinates are kept only when both are present. A missing geometry or location
                // leaves the entity without a point.
                val location: PlaceLatLng? =
                    if (latitude == null || longitude == null) null else PlaceLatLng(latitude, longitude)
                // tilePlaceId is not passed, so it stays null here rather than the empty string
                // used by empty().
                GeoPlaceEntity(id, name = name, address = address, _latLng = location, nameEn = "", type = "",
                    distance = -1)
            } ?: empty()
        }

        @JvmStatic
        fun from(model: FrequentPointModel?): GeoPlaceEntity =
            model?.run {
                // No id is carried over from the model, so the id is an empty string.
                val id: String? = ""
                val name: String? = shortName.toString()
                val address: String? = address ?: ""
                // The location is always built from the model, so hasLatLng() here depends only on
                // the coordinate values.
                val latLng: PlaceLatLng? = PlaceLatLng(getLat(), getLng())
                // This factory takes its distance from the model, and so does the prediction
                // factory. The place-detail, favorite and cached-response factories use -1.
                val distance: Int = distanceOrDefault
                GeoPlaceEntity(id, name = name, address = address, _latLng = latLng, nameEn = "",
                    type = "", distance = distance)
            } ?: empty()

        @JvmStatic
        fun from(model: FavoriteModel?): GeoPlaceEntity =
            model?.run {
                val id: String? = ""
                val name: String? = this.name
                // When formattedAddress is null, the address becomes an empty string and the
                // location stays null, so the entity has no point.
                val address: String? = this.formattedAddress?.formattedAddress ?: ""
                val latLng: PlaceLatLng? = formattedAddress?.run { PlaceLatLng(lat, lng) }
                GeoPlaceEntity(id, name = name, address = address, _latLng = latLng, nameEn = "", type = "",
                    distance = -1)
            } ?: empty()

        @JvmStatic
        fun from(response: CachedPlaceResponse?): GeoPlaceEntity =
            response?.run {
                val id: String? = id
                val address: String? = address
                val latLng: PlaceLatLng? = latLng?.run { PlaceLatLng(latitude, longitude) }
                // No name is passed from the response, so name stays null rather than empty.
                GeoPlaceEntity(id, address = address, _latLng = latLng, nameEn = "", type = "", distance = -1)
            } ?: empty()

        @JvmStatic
        fun from(model: GeoPlaceEntity): GeoPlaceEntity = model.copy()

        @JvmStatic
        fun from(prediction: Prediction?): GeoPlaceEntity {
            if (prediction == null) return empty()
            val id: String? = prediction.placeId
            val tilePlaceId : String? =  prediction.tilePlaceId
            val address: String? = prediction.structuredFormatting?.secondaryText
            // The name falls back to the primary structured text when the prediction name is null
            // or empty. The address is always the secondary text.
            val name: String? = if (prediction.name.isNullOrEmpty()) prediction.structuredFormatting?.primaryText
            else prediction.name
            val latLng: PlaceLatLng? = prediction.latLng?.run { PlaceLatLng(latitude, longitude) }
            val type: String? = prediction.type
            // A null distance becomes 0 below, not -1 as in the other factories.
            val distance: Int? = prediction.distance
            // indexName is matched case-sensitively against three literals. It can equal at most
            // one of them, so at most one flag is set: "frequent_pin", for example, sets only
            // isFrequent. A null indexName sets none.
            val isHistory: Boolean = prediction.indexName.equals("history", ignoreCase = false)
            return GeoPlaceEntity(
                id,
                tilePlaceId,
                name,
                address,
                latLng,
                nameEn = "",
                type = type,
                distance = distance ?: 0,
                nameHighlightedRange = toHighlightedRanges(prediction.nameHighlights),
                addressHighlightedRange = toHighlightedRanges(prediction.descriptionHighlights),
                isFavorite = prediction.indexName.equals("favorite_location", ignoreCase = false),
                isFrequent = prediction.indexName.equals("frequent_pin", ignoreCase = false),
                isSearchHistory = isHistory,
                gateways = prediction.gateways ?: emptyList()
            )
        }

        // Every string is empty and the location is null, so hasLatLng() is false and distance is
        // -1.
        fun empty(): GeoPlaceEntity {
            return GeoPlaceEntity(id = "", tilePlaceId = "",name = "", address = "", _latLng = null, nameEn = "", type = "", distance = -1)
        }
    }
}
