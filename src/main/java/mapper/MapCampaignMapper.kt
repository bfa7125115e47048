package mapper

import app.campaign2.VelbeViaResponse
import app.velbevia.TallanoVelbeVia
import app.velbevia.VelbeVia
import app.velbevia.VelbeViaInfo
import cab.tallano.map.latlng.TallanoLatLng

/** The pin answer's campaigns as the map's campaigns; a section the answer leaves out has no info. */
class MapCampaignMapper {
    fun map(campaigns: List<VelbeViaResponse>?): List<VelbeVia> = campaigns.orEmpty().map {
        TallanoVelbeVia(it.id, it.name, it.isSuggested, info(it.tileInfo), info(it.aldeZaInfo), info(it.gallaRoInfo),
            TallanoLatLng(it.coordinates.latitude, it.coordinates.longitude))
    }

    private fun <T> info(payload: T?): VelbeViaInfo<T> = payload?.let { VelbeViaInfo.WithInfo(it) } ?: VelbeViaInfo.WithoutInfo
}
