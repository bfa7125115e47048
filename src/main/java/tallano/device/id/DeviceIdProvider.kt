package tallano.device.id

import cab.tallano.core.data.model.TallanoUniqueIdModel
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable

/**
 * The device's ids for the config's fingerprint, and its advertising id.
 */
interface DeviceIdProvider {
    fun getId(): Observable<TallanoUniqueIdModel>

    fun getAdId(): Flow<String?>

    fun updateAdId(): Flow<String>
}
