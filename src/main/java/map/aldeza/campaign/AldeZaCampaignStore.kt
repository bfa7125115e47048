/*
 * Holds the current zoom-based campaign suggestion in a state flow that is fed by new campaign
 * lists, ride status changes, zoom changes and dismissals. Observers read it sampled once per
 * period. Dismissed campaign ids are remembered, so a dismissed campaign is cleared rather than
 * suggested again. The ride status is kept atomically and gates campaign updates, and a change
 * back to idle clears the suggestion.
 */
package map.aldeza.campaign

import app.campaign2.AldeZaInfo
import app.velbevia.VelbeVia
import app.velbevia.ZoomSuggestion
import app.velbevia.ZoomSuggestion.NoZoomSuggestion
import app.velbevia.ZoomSuggestion.ZoomSuggestedCampaign
import cab.tallano.map.ride_adapter.api.MapRideStatus
import cab.tallano.map.ride_adapter.api.MapRideStatus.STATE_IDLE
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update

class AldeZaCampaignStore @Inject constructor() : AldeZaCampaignSource {
    private val campaignState: MutableStateFlow<ZoomSuggestion> = MutableStateFlow(NoZoomSuggestion)
    /**
     * Ids are only ever added, so a dismissal lasts for the life of this store.
     */
    private val dismissedCampaignIds = mutableSetOf<String>()
    /**
     * Starts idle, so onNewCampaign ignores lists until onNewRideState reports another status.
     */
    private val rideStatus = AtomicReference<MapRideStatus>(STATE_IDLE)

    private fun resetState() {
        campaignState.update {
            NoZoomSuggestion
        }
    }

    /**
     * The id is recorded only when a campaign is currently suggested, but the state is cleared
     * either way.
     */
    override fun dismissAldeZaCampaign() {
        campaignState.value.let {
            if (it is ZoomSuggestedCampaign) {
                dismissedCampaignIds.add(it.velbeVia.id)
            }
        }

        resetState()
    }

    /**
     * Emits the latest value at most once per 1000 ms period, so a value replaced within the same
     * period is never seen.
     */
    override fun getAldeZaCampaign(): Flow<ZoomSuggestion> = campaignState.sample(PRE_RIDE_EMITTER_PERIOD_IN_MILLISECONDS)

    override fun onNewCampaign(newCampaigns: List<VelbeVia>, zoomLevel: Float) {
        if (rideStatus.get() == STATE_IDLE) {
            return
        }

        when (
            val newSuggestion = newCampaigns.ifEmpty { null }?.firstOrNull(VelbeVia::isAldeZaSuggested)
                ?.run {
                    ZoomSuggestedCampaign(velbeVia = this, isInZoomRange = false)
                }
                ?: NoZoomSuggestion
        ) {
            is ZoomSuggestedCampaign -> {
                if (newSuggestion.velbeVia.id !in dismissedCampaignIds) {
                    campaignState.update {
                        val suggestedZoom = newSuggestion.velbeVia.aldeZaInfo.asWithInfo<AldeZaInfo>().let {
                            it.payload as AldeZaInfo
                        }.activeZoomInfo.run {
                            // The range includes both ends: with minZoom 12 and maxZoom 16, zoom
                            // 16.0 is in range and 16.5 is not.
                            minZoom.toFloat()..maxZoom.toFloat()
                        }

                        newSuggestion.copy(isInZoomRange = zoomLevel in suggestedZoom)
                    }
                } else {
                    resetState()
                }
            }

            is NoZoomSuggestion -> resetState()
        }
    }

    /**
     * The status is stored before the check, so later onNewCampaign calls see it.
     */
    override fun onNewRideState(currentRideState: MapRideStatus) {
        rideStatus.set(currentRideState)

        if (rideStatus.get() == STATE_IDLE) {
            resetState()
        }
    }

    override fun onZoomChanged(newZoom: Float) {
        // Only an undismissed campaign whose info is present gets its range flag recomputed; any
        // other state is left unchanged.
        campaignState.value.let { currentNewCampaign ->
            if (
                currentNewCampaign is ZoomSuggestedCampaign && // There is a campaign
                currentNewCampaign.velbeVia.id !in dismissedCampaignIds && // Not dismissed
                currentNewCampaign.velbeVia.aldeZaInfo.hasInfo() // Contains pre-ride info
            ) {
                campaignState.update {
                    val suggestedZoom = currentNewCampaign.velbeVia.aldeZaInfo.asWithInfo<AldeZaInfo>().let {
                        it.payload as AldeZaInfo
                    }.activeZoomInfo.run {
                        minZoom.toFloat()..maxZoom.toFloat()
                    }

                    currentNewCampaign.copy(isInZoomRange = newZoom in suggestedZoom)
                }
            }
        }
    }

    companion object {
        const val PRE_RIDE_EMITTER_PERIOD_IN_MILLISECONDS = 1000L
    }
}
