/*
 * Request body holding one national code, sent under the key national_code.
 */
package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class VerifyNationalCodeRequest(@SerializedName("national_code") val nationalCode: String) : BaseRequest()
