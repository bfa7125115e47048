package app.campaign

import app.velbevia.VelbeVia
import kotlinx.coroutines.flow.Flow

/** The tile campaigns the pin answers bring: all held so far, and the newly shown ones. */
interface TileCampaignProcessor {
    val newTileCampaigns: Flow<List<VelbeVia>>

    fun getAllTileCampaigns(): List<VelbeVia>

    fun findCampaignByMarkerTag(markerTag: String): VelbeVia?

    fun onNewCampaign(newCampaigns: List<VelbeVia>)

    fun findNewSuggestedCampaignNames(): Set<String>

    fun findNewNotSuggestedTilePerEachCampaign(): Map<String, List<String>>
}
