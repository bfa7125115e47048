/*
 * Implements EtaTextProvider by delegating to the Eta extension functions. The accepted-ride text
 * receives the injected string provider, config and ride adapter, while the boarded-ride text
 * needs none of them.
 */
package eta

import app.resource.ParameterizedStringResourceProvider
import app.ride.type.MapRideAdapter
import cab.tallano.core.data.model.Eta
import config.RemoteConfig
import javax.inject.Inject

class RideEtaTextProvider @Inject constructor(private val stringResource: ParameterizedStringResourceProvider, private val configDataManager: RemoteConfig, private val mapRideAdapter: MapRideAdapter) : EtaTextProvider {

    override fun getAcceptedRideEtaText(eta: Eta): String = eta.getAcceptedRideEtaText(stringResource, configDataManager, mapRideAdapter)

    override fun getBoardedRideEtaText(eta: Eta): String = eta.getBoardedRideEtaText()

}
