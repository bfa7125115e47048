/*
 * Keeps the current in-ride suggestion in a StateFlow and the ids the passenger has dismissed in a
 * set. Each new campaign list replaces the state with its first in-ride-suggested campaign that
 * has not been dismissed. Dismissing records the shown campaign's id and clears the state, so that
 * campaign is not suggested again by this instance.
 */
package campaign.ride

import app.velbevia.CampaignSuggestion
import app.velbevia.VelbeVia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The in-ride campaign: the first suggested one with in-ride info, until the passenger dismisses it. */
class GallaRoCampaignManagerImpl : GallaRoCampaignManager {
    private val campaignState = MutableStateFlow<CampaignSuggestion>(CampaignSuggestion.NoSuggestion)
    private val dismissedCampaignIds = mutableSetOf<String>()

    override fun onNewCampaign(campaigns: List<VelbeVia>, rotation: Float) {
        val suggested = campaigns.firstOrNull { it.isGallaRoSuggested && it.id !in dismissedCampaignIds }
        campaignState.value = suggested?.let { CampaignSuggestion.Suggested(it) } ?: CampaignSuggestion.NoSuggestion
    }

    override fun getGallaRoCampaign(): Flow<CampaignSuggestion> = campaignState

    override fun dismissGallaRoCampaign() {
        (campaignState.value as? CampaignSuggestion.Suggested)?.let { dismissedCampaignIds.add(it.velbeVia.id) }
        campaignState.value = CampaignSuggestion.NoSuggestion
    }
}
