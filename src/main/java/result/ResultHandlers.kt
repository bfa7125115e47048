package result

import cab.tallano.snappnetwork.exceptions.NetworkErrorException

/**
 * Builds and handles [NetworkResult]s. The handlers chain from the inside out: each one runs its
 * block on the case it takes and then hands on null, so a failure is handled by one block only;
 * any other result is handed on unchanged.
 */
object ResultHandlers {

    @JvmStatic
    fun <T> asSuccessResponse(value: T): NetworkResult<Nothing, T> = NetworkResult.Success(value)

    @JvmStatic
    fun <E> asErrorResponse(error: E): NetworkResult<E, Nothing> = NetworkResult.Failure(error)

    @JvmStatic
    fun <E, T> then(result: NetworkResult<E, T>?, onSuccess: (T) -> Unit): NetworkResult<E, T>? {
        if (result is NetworkResult.Success) onSuccess(result.data)
        return result
    }

    @JvmStatic
    fun <T> catchServerError(
        result: NetworkResult<NetworkErrorException, T>?,
        onError: (NetworkErrorException.ServerErrorException) -> Unit,
    ): NetworkResult<NetworkErrorException, T>? = handle(result, onError)

    @JvmStatic
    fun <T> catchConnectionError(
        result: NetworkResult<NetworkErrorException, T>?,
        onError: (NetworkErrorException.ConnectionErrorException) -> Unit,
    ): NetworkResult<NetworkErrorException, T>? = handle(result, onError)

    @JvmStatic
    fun <T> catchUnknownError(
        result: NetworkResult<NetworkErrorException, T>?,
        onError: (NetworkErrorException.UnknownErrorException) -> Unit,
    ): NetworkResult<NetworkErrorException, T>? = handle(result, onError)

    @JvmStatic
    fun <E, T> catch(result: NetworkResult<E, T>?, onError: (E) -> Unit): NetworkResult<E, T>? {
        if (result is NetworkResult.Failure) {
            onError(result.error)
            return null
        }
        return result
    }

    private inline fun <reified X : NetworkErrorException, T> handle(
        result: NetworkResult<NetworkErrorException, T>?,
        onError: (X) -> Unit,
    ): NetworkResult<NetworkErrorException, T>? {
        val error = (result as? NetworkResult.Failure)?.error
        if (error is X) {
            onError(error)
            return null
        }
        return result
    }
}
