package result

/**
 * The result of a network call: the value, or the error.
 */
sealed class NetworkResult<out E, out T> {

    data class Success<out T>(val data: T) : NetworkResult<Nothing, T>()

    data class Failure<out E>(val error: E) : NetworkResult<E, Nothing>()
}
