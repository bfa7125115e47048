/*
 * Holds the integer zoom range read from an active_zoom JSON object.
 */
package app.campaign2

import com.google.gson.annotations.SerializedName

data class ActiveZoomInfo(@SerializedName("min_zoom") val minZoom: Int, @SerializedName("max_zoom") val maxZoom: Int)
