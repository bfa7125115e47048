package network.api

import app.error.model.BaseResponse

/**
 * Parses a response body in place of the default wrapper adapter.
 */
interface CustomParser {
    fun <E : BaseResponse> parseData(responseModel: Class<E>, responseBody: String): E?
}
