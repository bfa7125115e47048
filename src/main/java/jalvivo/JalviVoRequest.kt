/*
 * Gson request body that sends an integer rate together with its session_id.
 */
package jalvivo

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class JalviVoRequest(@SerializedName("rate") val rate: Int, @SerializedName("session_id") val sessionId: String) : BaseRequest()
