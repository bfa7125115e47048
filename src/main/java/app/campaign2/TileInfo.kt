/*
 * Gson-mapped tile data pairing an icon name and URL with active-zoom settings.
 */
package app.campaign2

import com.google.gson.annotations.SerializedName

data class TileInfo(
    @SerializedName("icon_name") val iconName: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("active_zoom") val activeZoomInfo: ActiveZoomInfo
)
