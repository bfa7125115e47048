/*
 * Gson-mapped place-detail reply, where the JSON "result" object becomes placeDetail next to the
 * "status" string, and either may be null.
 */
package geo.place

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class PlaceDetailResponse(
    @SerializedName("result") var placeDetail: PlaceDetail?,
    @SerializedName("status") var status: String?
) : BaseResponse()
