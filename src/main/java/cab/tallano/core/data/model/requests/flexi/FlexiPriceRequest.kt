/*
 * Price request for several service types over a list of points, with a voucher and two option
 * maps.
 */
package cab.tallano.core.data.model.requests.flexi

import app.error.model.BaseRequest
import cab.tallano.core.data.model.CabCoordinate
import com.google.gson.annotations.JsonAdapter

/**
 * Gson uses the custom serializer for this type, so any new property must also be written there.
 */
@JsonAdapter(FlexiPriceRequestSerializer::class)
data class FlexiPriceRequest(
    var os: Int,
    var version: Int,
    var points: List<CabCoordinate>,
    var serviceTypes: List<Int>,
    var hri: String,
    var voucherCode: String?,
    var selectOptions: Map<String, String>,
    var booleanOptions: Map<String, Boolean>
) : BaseRequest()
