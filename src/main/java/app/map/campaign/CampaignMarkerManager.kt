package app.map.campaign

import android.content.Context
import app.command.MapExtensions.removeMarker
import app.campaign2.TileInfo
import app.image.glideLoad
import app.map.MapModule
import app.velbevia.VelbeVia
import ui.chips.FilterCallback

class CampaignMarkerManager(
    val context: Context,
    val mapViewId: Int,
    val mapModule: MapModule = MapModule.getInstance(),
) {

    fun addVelbeViaMarkers(mapCampaigns: List<VelbeVia>, size: Int, position: Int) {
        mapCampaigns.forEach { velbeVia ->
            val payload = velbeVia.tileInfo.asWithInfo().payload as TileInfo
            context.glideLoad(payload.iconUrl, size, false, FilterCallback(this, velbeVia, payload, position))
        }
    }

    /**
     * This only removes markers; campaigns that are in-ride suggested keep whatever marker they
     * already have.
     */
    fun onlyShowGallaRoSuggestedMarker(mapCampaigns: List<VelbeVia>) = mapCampaigns.forEach { campaign ->
        if (!campaign.isGallaRoSuggested)
            mapModule.removeMarker(mapViewId, campaign.id)
    }

    companion object {
        @JvmField
        val defaultAnchors = arrayOf(0.0, 0.2)
    }
}
