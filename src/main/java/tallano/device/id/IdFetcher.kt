package tallano.device.id

import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable

/**
 * One source of a device id (the pseudo id, Firebase's installation id ...).
 */
interface IdFetcher {
    fun fetchId(): Observable<String>

    fun fetchIdAsFlow(): Flow<String>
}
