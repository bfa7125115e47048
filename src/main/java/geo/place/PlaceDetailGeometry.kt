/*
 * Wraps the nullable location object of a place-detail geometry.
 */
package geo.place

import com.google.gson.annotations.SerializedName

data class PlaceDetailGeometry(@SerializedName("location") var location: PlaceDetailLocation?)
