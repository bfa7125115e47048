package cab.tallano.snappnetwork.exceptions

import app.error.model.ErrorModel

/**
 * Base class for all network errors.
 */
abstract class NetworkErrorException(override val message: String? = null) : Exception(message) {
    /**
     * Custom ParseException for NW.
     */
    data class ParseException(val msg: String = "Parse Error") : NetworkErrorException(msg)

    /**
     * Data class for UnknownErrorException
     */
    data class UnknownErrorException(val msg: String? = null) : NetworkErrorException(msg)

    /**
     * Data class for ServerErrorException
     */
    data class ServerErrorException(
        var msgError: String? = null,
        var errorModel: ErrorModel? = null,
        var errorCode: Int? = -1,
        var exception: Throwable? = null
    ) : NetworkErrorException(exception?.message)

    /**
     * Data class for ConnectionErrorException
     */
    data class ConnectionErrorException(
        var exception: Throwable? = null
    ) : NetworkErrorException(exception?.message)
}
