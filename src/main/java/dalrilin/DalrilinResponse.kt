/*
 * Gson-mapped reply holding the driver number, null when the field is absent.
 */
package dalrilin

import com.google.gson.annotations.SerializedName
import app.error.model.BaseResponse

data class DalrilinResponse(@SerializedName("number") val number: String? = null) : BaseResponse()
