/*
 * Keeps every tile-eligible VelbeVia seen so far in a map keyed by id. Each onNewCampaign call
 * stores only the new or changed entries and emits that delta on newTileCampaigns. The last delta
 * is also kept in campaigns, and both find-new queries read only that, so they return empty before
 * the first call.
 */
package app.campaign

import app.velbevia.VelbeVia
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TileCampaignRepositoryImpl @Inject constructor() : TileCampaignProcessor {

    private val campaignsById = HashMap<String, VelbeVia>()
    /**
     * Holds the latest delta, not the full set; it is null until onNewCampaign first runs.
     */
    private var campaigns: List<VelbeVia>? = null

    override fun getAllTileCampaigns(): List<VelbeVia> {
        return campaignsById.values.toList()
    }

    /**
     * Does a linear scan over a fresh copy of the map values, matching the marker tag against id.
     */
    override fun findCampaignByMarkerTag(markerTag: String): VelbeVia? {
        return getAllTileCampaigns().firstOrNull {
            it.id == markerTag
        }
    }

    /**
     * The buffer has no practical bound, so tryEmit never fails and a slow collector still sees
     * every delta, in order: a dropped delta's campaigns are stored and never sent again.
     */
    private val _newTileCampaigns: MutableSharedFlow<List<VelbeVia>> =
        MutableSharedFlow(
            extraBufferCapacity = SHARED_FLOW_BUFFER_CAPACITY,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    override val newTileCampaigns: Flow<List<VelbeVia>> = _newTileCampaigns.asSharedFlow()

    override fun onNewCampaign(newCampaigns: List<VelbeVia>) {
        val resultCampaigns = mutableListOf<VelbeVia>()
        val validCampaigns = newCampaigns.filter { it.hasTileCondition }
        resultCampaigns.addAll(
            excludeKnownCampaigns(validCampaigns),
        )
        // This is the same list that was just added to resultCampaigns. It is kept so it can be
        // subtracted below.
        val newCampaignsOnly = excludeKnownCampaigns(validCampaigns)

        // Known campaigns that are equal (by hash) to the stored ones, i.e. unchanged
        val knownOnly = validCampaigns.filter { newCampaign ->
            campaignsById.containsKey(newCampaign.id)
        }.filter {
            campaignsById.values.any { campaign -> campaign.hashCode() == it.hashCode() }
        }
        // What remains are known ids whose hash matches no stored entry. For example, with A(h1)
        // stored and incoming [A(h2), B], the result is [B, A(h2)]; if A keeps h1, the result is
        // [B].
        resultCampaigns.addAll(validCampaigns - (newCampaignsOnly + knownOnly).toSet())
        // Only the first suggested entry found is checked. If the batch omits it, it comes back as
        // a not-suggested copy.
        val currentSuggested = campaignsById.values.firstOrNull { it.isSuggested }
        if (currentSuggested != null) {
            val isSuggestedInNewCampaigns = validCampaigns.firstOrNull {
                it.id == currentSuggested.id
            }
            if (isSuggestedInNewCampaigns == null) {
                resultCampaigns.add(
                    currentSuggested.copyAsNotSuggestedCampaign(),
                )
            }
        }
        // Entries missing from the batch stay in the map; writing by id only replaces entries or
        // adds new ones.
        campaigns = resultCampaigns.toList()
        campaigns?.forEach {
            campaignsById[it.id] = it
        }
        _newTileCampaigns.tryEmit(campaigns.orEmpty())
    }

    override fun findNewSuggestedCampaignNames(): Set<String> {
        return campaigns?.filter { it.isSuggested }?.map { it.name }?.toSet().orEmpty()
    }

    /**
     * Groups ids by name for the non-suggested entries of the latest delta only, keeping the
     * delta's order within each list.
     */
    override fun findNewNotSuggestedTilePerEachCampaign(): Map<String, List<String>> {
        val result = mutableMapOf<String, MutableList<String>>()
        campaigns?.forEach {
            if (!it.isSuggested) {
                result[it.name]?.add(it.id) ?: run {
                    result[it.name] = mutableListOf(it.id)
                }
            }
        }
        return result
    }

    private fun excludeKnownCampaigns(
        campaigns: List<VelbeVia>,
    ) = campaigns.filterNot { campaignsById.containsKey(it.id) }

    companion object {
        const val SHARED_FLOW_BUFFER_CAPACITY: Int = Int.MAX_VALUE
    }
}
