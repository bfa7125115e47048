package tallano.device.id

import cab.tallano.core.data.model.TallanoUniqueIdModel
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable as z_2

/**
 * The device's ids for the config's fingerprint, and its advertising id.
 */
interface DeviceIdProvider {
    fun getId(): z_2<TallanoUniqueIdModel>

    fun getAdId(): Flow<String?>

    fun updateAdId(): Flow<String>
}
