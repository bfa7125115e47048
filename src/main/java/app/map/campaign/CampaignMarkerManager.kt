/*
 * Adds campaign markers to one map view once each campaign's icon bitmap has loaded, keyed by the
 * campaign id, and later uses those same ids to remove every marker whose campaign is not
 * GallaRo-suggested.
 */
package app.map.campaign

import android.content.Context
import app.command.MapExtensions.addMarker
import app.command.MapExtensions.removeMarker
import app.campaign2.TileInfo
import app.image.glideLoad
import app.map.MapModule
import app.map.model.MarkerContent
import app.map.model.MarkerContent2
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import app.velbevia.VelbeVia

class CampaignMarkerManager(
    val context: Context,
    val mapViewId: Int,
    val mapModule: MapModule = MapModule.getInstance(),
) {

    fun addVelbeViaMarkers(mapCampaigns: List<VelbeVia>, size: Int, position: Int) {
        // A tile info whose payload is not a TileInfo makes the cast throw, which ends the loop
        // for the remaining campaigns.
        mapCampaigns.forEach { velbeVia ->
            val payload = velbeVia.tileInfo.asWithInfo<TileInfo>().payload as TileInfo
            context.glideLoad(payload.iconUrl, size, false) { bitmap ->
                // The marker takes its zoom range from the tile's active zoom info, and its name the
                // text colour given as position. Suggested campaigns are drawn at 1.25 scale, others at 1.0.
                mapModule.addMarker(
                    mapViewId,
                    velbeVia.id,
                    velbeVia.coordinates,
                    MarkerContent.MarkerBitmap(bitmap),
                    ZoomInfo(payload.activeZoomInfo.minZoom.toDouble(), payload.activeZoomInfo.maxZoom.toDouble()),
                    MarkerContent2.WithText(payload.iconName, position, listOf(*defaultAnchors), 12.0),
                    MarkerIcon(if (velbeVia.isSuggested) 1.25 else 1.0, 0.0, 1.0),
                )
            }
        }
    }

    /**
     * Campaigns that are not in the list keep their markers.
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
