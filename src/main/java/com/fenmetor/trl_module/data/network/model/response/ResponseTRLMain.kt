/*
 * Gson model for the main TRL response: a nullable ventures list, plus one shared empty instance.
 */
package com.fenmetor.trl_module.data.network.model.response

import com.google.gson.annotations.SerializedName

data class ResponseTRLMain(
    @SerializedName("ventures") val ventures: List<Venture>?
) {
    companion object {
        /**
         * Built once, so each emptyResponse read returns this same object, with an empty, non-null
         * ventures list.
         */
        private val EmptyResponse: ResponseTRLMain = ResponseTRLMain(emptyList())
        val emptyResponse: ResponseTRLMain
            get() = this.EmptyResponse
    }
}
