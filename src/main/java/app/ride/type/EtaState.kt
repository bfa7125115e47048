/*
 * Models whether an ETA is known, either wrapping an Eta or none.
 */
package app.ride.type

import cab.tallano.core.data.model.Eta

sealed class EtaState {
    data class WithEta(val eta: Eta) : EtaState()

    data object WithoutEta : EtaState()
}
