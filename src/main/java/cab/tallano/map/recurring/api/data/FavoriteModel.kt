package cab.tallano.map.recurring.api.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A place the passenger saved: its id, name, the address with its position, the details the
 * passenger added and its place in the passenger's own order (null until sorted). Callers that
 * copy one name the order `position`; readers read it as [order].
 */
@Parcelize
@Serializable
data class FavoriteModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("formatted_address")
    val formattedAddress: FormattedAddress? = null,
    @SerializedName("detailed_address")
    val detailAddress: String? = null,
    @SerializedName("order")
    val position: Int? = null,
) : Parcelable {
    val order: Int? get() = position
}
