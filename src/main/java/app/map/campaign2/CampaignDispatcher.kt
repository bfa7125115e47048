/*
 * Implements QuaraVanCallbacks without state of its own by forwarding each call: dismissals and
 * campaign flows go to their own source, new campaign lists go to both sources, and ride-state and
 * zoom changes go to the AldeZa source alone.
 */
package app.map.campaign2

import app.velbevia.CampaignSuggestion
import app.velbevia.VelbeVia
import app.velbevia.ZoomSuggestion
import cab.tallano.map.ride_adapter.api.MapRideStatus
import campaign.ride.GallaRoCampaignManager
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import map.aldeza.campaign.AldeZaCampaignSource

class CampaignDispatcher @Inject constructor(
    private val aldeZaCampaignProcessor: AldeZaCampaignSource,
    private val gallaRoCampaignProcessor: GallaRoCampaignManager,
) : QuaraVanCallbacks {
    
    override fun dismissGallaRoCampaign() {
        gallaRoCampaignProcessor.dismissGallaRoCampaign()
    }

    override fun dismissAldeZaCampaign() {
        aldeZaCampaignProcessor.dismissAldeZaCampaign()
    }

    override fun getGallaRoCampaign(): Flow<CampaignSuggestion> = gallaRoCampaignProcessor.gallaRoCampaign
    override fun getAldeZaCampaign(): Flow<ZoomSuggestion> = aldeZaCampaignProcessor.aldeZaCampaign

    /**
     * The AldeZa source receives the list first and the GallaRo source second, both with the same
     * list and zoom level.
     */
    override fun onNewCampaign(newCampaigns: List<VelbeVia>, zoomLevel: Float) {
        aldeZaCampaignProcessor.onNewCampaign(newCampaigns, zoomLevel)
        gallaRoCampaignProcessor.onNewCampaign(newCampaigns, zoomLevel)
    }

    /**
     * GallaRoCampaignManager is not told about ride-state or zoom changes through this class.
     */
    override fun onNewRideState(currentRideState: MapRideStatus) {
        aldeZaCampaignProcessor.onNewRideState(currentRideState)
    }

    override fun onZoomChanged(zoomLevel: Float) {
        aldeZaCampaignProcessor.onZoomChanged(zoomLevel)
    }

}
