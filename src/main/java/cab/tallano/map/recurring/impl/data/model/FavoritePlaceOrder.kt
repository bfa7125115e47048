/*
 * Gson-mapped pair of a favorite place id and its optional sort order.
 */
package cab.tallano.map.recurring.impl.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavoritePlaceOrder(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order")
    val order: Int?
)
