/*
 * Request body with a single integer step, sent under the key step.
 */
package cab.tallano.core.data.model.requests.flexi

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class ApplyFlexiRequest(@SerializedName("step") val step: Int) : BaseRequest()
