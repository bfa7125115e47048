/*
 * Named place with coordinates, read by Gson from "name" and "location"; a GatewaySelection uses
 * its latLng as the new destination.
 */
package geo.place

import cab.tallano.core.data.model.PlaceLatLng
import com.google.gson.annotations.SerializedName

data class SearchResultArea(
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val latLng: PlaceLatLng
) {
    override fun toString(): String {
        return "SearchResultAreaGateway(name=$name, latLng=$latLng)"
    }
}
