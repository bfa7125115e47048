package cab.tallano.core.data.model.responses.flexi

import app.error.model.BaseResponse
import cab.tallano.core.data.model.Flexi
import com.google.gson.annotations.SerializedName

/**
 * The flexible prices of the service types asked for, each with its service type's id.
 */
class FlexiPriceResponse(@SerializedName("prices") val flexiPrices: List<FlexiPrice>? = null) : BaseResponse() {

    class FlexiPrice(
        @SerializedName("service_type") val serviceTypeId: Int? = null,
        @SerializedName("flexi") val flexi: Flexi? = null,
    )
}
