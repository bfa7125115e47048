/*
 * Request body with favorite places in order; Gson writes the list under places_ordering.
 */
package favoriteplaces

import app.error.model.BaseRequest
import cab.tallano.map.recurring.impl.data.model.FavoritePlaceOrder
import com.google.gson.annotations.SerializedName

data class FavoritePlaceOrderRequest(
    @SerializedName("places_ordering") val list: List<FavoritePlaceOrder>,
) : BaseRequest()
