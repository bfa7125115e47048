/*
 * The one concrete VelbeVia, a data class holding an id, a name, a suggestion flag, three
 * VelbeViaInfo values and TallanoLatLng coordinates.
 */
package app.velbevia

import app.campaign2.GallaRoInfo
import app.campaign2.AldeZaInfo
import app.campaign2.TileInfo
import cab.tallano.map.latlng.TallanoLatLng

data class TallanoVelbeVia(
    override val id: String,
    override val name: String,
    override val isSuggested: Boolean,
    override val tileInfo: VelbeViaInfo<TileInfo>,
    override val aldeZaInfo: VelbeViaInfo<AldeZaInfo>,
    override val gallaRoInfo: VelbeViaInfo<GallaRoInfo>,
    override val coordinates: TallanoLatLng
) : VelbeVia() {

    /**
     * Copies every field except isSuggested, which becomes false, so the copy's isTileSuggested,
     * isAldeZaSuggested and isGallaRoSuggested all return false.
     */
    override fun copyAsNotSuggestedCampaign(): VelbeVia {
        return copy(isSuggested = false)
    }
}
