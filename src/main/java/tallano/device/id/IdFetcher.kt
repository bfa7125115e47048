package tallano.device.id

import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable as z_2

/**
 * One source of a device id (the pseudo id, Firebase's installation id ...).
 */
interface IdFetcher {
    fun fetchId(): z_2<String>

    fun fetchIdAsFlow(): Flow<String>
}
