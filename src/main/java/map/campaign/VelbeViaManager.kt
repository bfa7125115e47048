/*
 * Connects map events and pin responses to the campaign processors and passes their suggestion
 * streams on to callers. start() reads the enabled flag. Only when the flag is on does it record
 * mapId, register as a map observer and watch rideOwnerFlow, where a true value triggers stop().
 * Pin responses for another map are dropped. The rest are mapped once and fed to norsaRoProcessor,
 * with the current zoom, and to tileCampaignProcessor. Zoom changes go to norsaRoProcessor, and
 * clicked markers are looked up as tile campaigns for logging. stop() acts only once per
 * successful start, through isObserving.
 */
package map.campaign

import app.campaign.TileCampaignProcessor
import app.events.MapEvent
import app.map.campaign2.QuaraVanCallbacks
import app.map3.MapObserver
import app.map3.MapWrapperContract
import app.velbevia.CampaignSuggestion
import app.velbevia.VelbeVia
import app.velbevia.ZoomSuggestion
import app.pin2.PinPayload
import app.ride.type.MapRideAdapter
import app.ride4.PinResponse
import app.norsaro.CampaignManager
import campaign.CampaignEnabledChecker
import maplog.GeoCampLogHelper
import mapper.MapCampaignMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VelbeViaManager @Inject constructor(
    private val mapWrapperContract: MapWrapperContract,
    private val norsaRoProcessor: QuaraVanCallbacks,
    private val tileCampaignProcessor: TileCampaignProcessor,
    private val velbeViaMapper: MapCampaignMapper,
    private val getVelbeViaConfig: CampaignEnabledChecker,
    private val logHelper: GeoCampLogHelper,
    private val mapRideAdapter: MapRideAdapter,
    private val dispatcher: CoroutineDispatcher,
) : MapObserver, CampaignManager {
    /**
     * This stays null until start() runs with campaigns enabled. While it is null,
     * onNewPinResponse accepts responses for any map. stop() does not reset it.
     */
    override var mapId: Int? = null
    private var scope: CoroutineScope? = null
    /**
     * Set only after registration, so stop() unregisters and cancels at most once per registered
     * start.
     */
    private var isObserving = false

    override fun onNewMapEvent(mapEvent: MapEvent) {
        if (mapEvent is MapEvent.CameraZoomChanging) {
            // The camera zoom is converted to Float before the processor sees it.
            norsaRoProcessor.onZoomChanged(mapEvent.cameraPayLoad.zoom.toFloat())
        }

        if (mapEvent is MapEvent.MarkersClicked) {
            // A single click event can hold several markers and log several names. Markers whose
            // tag matches no campaign are skipped.
            mapEvent.markers.forEach { mapMarker ->
                val campaign = tileCampaignProcessor.findCampaignByMarkerTag(mapMarker.tag)
                if (campaign != null) {
                    logHelper.geoCampMarkerClicked(campaign.name)
                }
            }
        }
    }

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) {
        // With mapId 3, a payload for map 5 is dropped and one for map 3 passes. With mapId null,
        // both pass.
        if (mapId != null && mapId != payload.currentScreen.mapId) {
            return
        }
        // The response is mapped once, and the same list goes to both processors.
        val mapCampaigns = velbeViaMapper.map(response.campaigns)
        norsaRoProcessor.onNewCampaign(mapCampaigns, payload.currentZoom)
        tileCampaignProcessor.onNewCampaign(mapCampaigns)
    }

    override fun getGallaRoCampaign(): Flow<CampaignSuggestion> =
        norsaRoProcessor.getGallaRoCampaign()

    override fun dismissGallaRoCampaign() {
        norsaRoProcessor.dismissGallaRoCampaign()
    }

    override fun getAldeZaCampaign(): Flow<ZoomSuggestion> =
        norsaRoProcessor.getAldeZaCampaign()

    override fun dismissAldeZaCampaign() {
        norsaRoProcessor.dismissAldeZaCampaign()
    }

    // Each emission logs the newly shown suggested and not-suggested tile campaigns.
    override fun getNewTileCampaigns(): Flow<List<VelbeVia>> =
        tileCampaignProcessor.newTileCampaigns
            .onEach {
                // These logs run inside onEach, so they fire per emission, before the collector
                // gets the list, and only while someone collects.
                tileCampaignProcessor.findNewSuggestedCampaignNames().forEach { id ->
                    logHelper.geoCampSuggestedTileMarkerShowed(id)
                }
                val names = tileCampaignProcessor.findNewNotSuggestedTilePerEachCampaign()
                if (names.isNotEmpty()) {
                    logHelper.geoCampNotSuggestedTileMarkersShowed(names)
                }
            }

    override fun getAllCachedCampaigns(): List<VelbeVia> =
        tileCampaignProcessor.getAllTileCampaigns()

    override fun start(mapId: Int) {
        scope = CoroutineScope(dispatcher)

        // The flag is read on every start() call, not cached.
        val isActive = getVelbeViaConfig.isVelbeViaEnabled()

        if (!isActive) {
            return
        }

        this.mapId = mapId
        // Registration happens only when campaigns are enabled. This is why stop() returns early
        // when nothing was registered.
        mapWrapperContract.registerMapObserver(this)
        isObserving = true
        // A ride that is no longer the passenger's own (the flow gives whether it is for a friend)
        // calls stop(). That cancels this same scope, which also ends this collection.
        mapRideAdapter.rideOwnerFlow.onEach {
            // Calling stop() cancels the scope running this collector, so no later values are
            // handled.
            if (it) stop()
        }.launchIn(scope!!)
    }

    override fun stop() {
        val isActive = isObserving

        if (!isActive) {
            return
        }

        isObserving = false
        mapWrapperContract.unregisterMapObserver(this)
        // Cancelling the scope also ends the rideOwnerFlow collection started in start().
        scope?.cancel()
        scope = null
    }
}
