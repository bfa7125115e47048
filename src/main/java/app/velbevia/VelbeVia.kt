/*
 * Sealed base in which subclasses supply the fields and a not-suggested copy, while the base
 * derives its flags from them.
 */
package app.velbevia

import app.campaign2.GallaRoInfo
import app.campaign2.AldeZaInfo
import app.campaign2.TileInfo
import cab.tallano.map.latlng.TallanoLatLng

sealed class VelbeVia {

    abstract val id: String

    abstract val name: String

    abstract val isSuggested: Boolean

    abstract val tileInfo: VelbeViaInfo<TileInfo>

    abstract val aldeZaInfo: VelbeViaInfo<AldeZaInfo>

    abstract val gallaRoInfo: VelbeViaInfo<GallaRoInfo>

    abstract val coordinates: TallanoLatLng

    abstract fun copyAsNotSuggestedCampaign(): VelbeVia

    /**
     * True whenever tile info is present, whatever isSuggested holds.
     */
    val hasTileCondition: Boolean
        get() = tileInfo.hasInfo()

    /**
     * Each of the three suggested flags needs both the matching WithInfo and isSuggested; for
     * example, WithInfo tile data with isSuggested false gives false.
     */
    val isTileSuggested: Boolean
        get() = tileInfo.hasInfo() && isSuggested

    val isAldeZaSuggested: Boolean
        get() = aldeZaInfo.hasInfo() && isSuggested

    val isGallaRoSuggested: Boolean
        get() = gallaRoInfo.hasInfo() && isSuggested
}
