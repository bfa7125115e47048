package cab.tallano.core.data.model.requests.price

import app.error.model.BaseRequest
import cab.tallano.core.data.model.CabCoordinate
import com.google.gson.annotations.JsonAdapter

/**
 * The price call's body: the service types, the points (origin, destination, extra destinations)
 * and the ride's options. The JSON comes from [CabPriceRequestSerializer], which flattens the
 * options into the top-level object.
 */
@JsonAdapter(CabPriceRequestSerializer::class)
data class CabPriceRequestDTO(
    val serviceTypes: List<Int>,
    val points: List<CabCoordinate>,
    val voucherCode: String?,
    val selectOptions: Map<String, String>,
    val booleanOptions: Map<String, Boolean>,
    val isPackageDelivery: Boolean,
    val destinationPlaceId: String?,
    val tag: String,
    val hurryFlag: String?,
    val isInHurry: String?,
    val isSuperAppRecommendedRide: Boolean,
    val page: Int,
    val hri: String?,
) : BaseRequest()
