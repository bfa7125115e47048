package cab.tallano.evvelix.domain.models.res

/**
 * Failed carries an optional code and message, while Prevented and NotSupported carry a message
 * and the response body. Every field defaults to null.
 */
sealed class EvveLixResponseErrorType {
    /**
     * @param code error code, if any
     * @param message error message, if any
     */
    data class Failed(val code: Int? = null, val message: String? = null) : EvveLixResponseErrorType()

    /**
     * @param message message describing the refusal
     * @param responseBody response body coming from server
     */
    data class Prevented(val message: String? = null, val responseBody: EvveLixSendResponse? = null) :
        EvveLixResponseErrorType()

    /**
     * @param message message describing the refusal
     * @param responseBody response body coming from server
     */
    data class NotSupported(val message: String? = null, val responseBody: EvveLixSendResponse? = null) :
        EvveLixResponseErrorType()
}
