package result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Runs a request in [scope] and hands its one result to [onSuccess] or its error to [onError]. */
fun <E, T> performSingleRequest(
    request: Flow<NetworkResult<E, T>>,
    scope: CoroutineScope,
    onSuccess: (T) -> Unit,
    onError: (E) -> Unit,
): Job = scope.launch {
    request.first().then(onSuccess).catch(onError)
}
