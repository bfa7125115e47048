/*
 * Gson-mapped point balance carried on a BaseResponse; point defaults to zero.
 */
package app.api.point

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class PointResponse(
    @SerializedName("point")
    val point: Long = 0
) : BaseResponse()
