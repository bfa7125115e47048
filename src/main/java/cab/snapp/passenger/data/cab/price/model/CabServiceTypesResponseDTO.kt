/*
 * Wraps the list of service type categories that Gson reads from the categories key of the
 * response.
 */
package cab.snapp.passenger.data.cab.price.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CabServiceTypesResponseDTO(
    @SerializedName("categories") val categories: List<CabServiceTypesCategoryDTO>,
): BaseResponse()
