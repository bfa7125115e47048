/*
 * Gson maps cancellation_rules and general_rules to two strings and version to a nested Version
 * object.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MireVikRulesResponse(
    @SerializedName("cancellation_rules") val cancellationRules: String,
    @SerializedName("general_rules") val generalRules: String,
    @SerializedName("version") val version: Version
) : BaseResponse()
