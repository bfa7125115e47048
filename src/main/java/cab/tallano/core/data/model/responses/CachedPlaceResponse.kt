package cab.tallano.core.data.model.responses

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * A place kept from an earlier search: its id, address and location.
 */
data class CachedPlaceResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("location") val latLng: LatLng? = null
)
