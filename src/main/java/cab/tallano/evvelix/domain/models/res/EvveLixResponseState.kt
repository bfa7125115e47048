package cab.tallano.evvelix.domain.models.res

/**
 * Covariant T, with Error typed as Nothing, lets one Error stand for any
 * EvveLixResponseState<T>.
 */
sealed class EvveLixResponseState<out T> {
    data class Success<out T>(val data: T) : EvveLixResponseState<T>()
    data class Error(val errorType: EvveLixResponseErrorType) : EvveLixResponseState<Nothing>()
}
