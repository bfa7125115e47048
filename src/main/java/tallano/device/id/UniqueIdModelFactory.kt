/*
 * Builds a TallanoUniqueIdModel from five ID strings; TallanoDeviceUniqueId uses it as its zip
 * combiner.
 */
package tallano.device.id

import cab.tallano.core.data.model.TallanoUniqueIdModel

class UniqueIdModelFactory : (
    String,
    String,
    String,
    String,
    String
) -> TallanoUniqueIdModel {

    /**
     * Arguments are forwarded by position, so callers must pass them in this order.
     */
    override fun invoke(
        adId: String,
        deviceId: String,
        psudoId: String,
        firebaseId: String,
        appMetricaId: String
    ): TallanoUniqueIdModel =
        TallanoUniqueIdModel(
            adId,
            deviceId,
            psudoId,
            firebaseId,
            appMetricaId
        )
}
