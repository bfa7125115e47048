/*
 * Gson reads the quoted price for a changed destination: final fills price, timeout fills ttl, and
 * price and serviceType may be null.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.ServiceTypeModel
import com.google.gson.annotations.SerializedName

data class ChangeDestinationPriceResponse(
    @SerializedName("final")
    val price: Double? = null,
    @SerializedName("service_type")
    val serviceType: ServiceTypeModel? = null,
    @SerializedName("timeout")
    val ttl: Int
) : BaseResponse()
