/*
 * Wraps the driver_info JSON object in a BaseResponse subclass.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName
import app.error.model.BaseResponse

data class DriverInfoResponse(@SerializedName("driver_info") val driverInfo: DriverInfo) : BaseResponse()
