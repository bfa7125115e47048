package cab.tallano.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A vehicle's plate as the server sends it: its parts, the province number and the plate's type.
 */
@Parcelize
data class PlateNumber(
    @SerializedName("part_a") val partA: String? = null,
    @SerializedName("character") val character: String? = null,
    @SerializedName("part_b") val partB: String? = null,
    @SerializedName("iran_id") val iranId: String? = null,
    @SerializedName("type") val type: Int = 0,
) : Parcelable
