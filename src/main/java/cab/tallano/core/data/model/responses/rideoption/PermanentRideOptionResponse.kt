package cab.tallano.core.data.model.responses.rideoption

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The answer to ride options made permanent: the message the passenger is shown.
 */
class PermanentRideOptionResponse(@SerializedName("message") val message: String? = null) : BaseResponse()
