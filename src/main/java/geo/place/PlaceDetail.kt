/*
 * Gson-mapped place-detail payload. Every field is nullable, so the matching GeoPlaceEntity
 * factory checks each before use.
 */
package geo.place

import com.google.gson.annotations.SerializedName

data class PlaceDetail(
    @SerializedName("name") var name: String?,
    @SerializedName("formatted_address") var address: String?,
    @SerializedName("geometry") var geometry: PlaceDetailGeometry?,
    @SerializedName("place_id") var placeId: String?
)
