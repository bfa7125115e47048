/*
 * Holds the option strings for each service type id; Gson builds it through
 * ServiceTypesOptionsDeserializer.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.JsonAdapter
import app.error.model.BaseResponse

@JsonAdapter(ServiceTypesOptionsDeserializer::class)
data class ServiceTypeOptions(
	val serviceTypesOptions: Map<Int, List<String>>,
) : BaseResponse()
