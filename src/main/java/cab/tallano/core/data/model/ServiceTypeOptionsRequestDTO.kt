/*
 * Request body pairing service type ids with route points, sent as the service_types and points
 * JSON fields.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName
import app.error.model.BaseRequest

data class ServiceTypeOptionsRequestDTO(
	@SerializedName("service_types")
	val serviceTypes: List<Int>,
	@SerializedName("points")
	var points: List<PointDTO>,
) : BaseRequest()
