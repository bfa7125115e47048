/*
 * Wraps several callback requests into one Gson-serialized body under the "callbacks" key.
 */
package galmelor.callback

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class CallbackBatchRequest(
    @SerializedName("callbacks") val callbacks: List<CallbackRequest>,
) : BaseRequest()
