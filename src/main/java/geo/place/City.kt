package geo.place

import cab.tallano.map.latlng.TallanoLatLng
import com.google.gson.annotations.SerializedName

/**
 * A city the search may be narrowed to: its id, its name, the point the search is centred on and the
 * line the older city list shows under its name.
 */
data class City(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("center")
    val centerLatLng: TallanoLatLng?,
    @SerializedName("description")
    val description: String? = null
)
