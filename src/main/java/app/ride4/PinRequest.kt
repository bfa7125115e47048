/*
 * Gson request body extending BaseRequest, holding a coordinate, integer fields and a zoom level;
 * every field has a default, so callers pass only what differs.
 */
package app.ride4

import app.error.model.BaseRequest

import com.google.gson.annotations.SerializedName

data class PinRequest(
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val lng: Double = 0.0,
    @SerializedName("formatted_address")
    val formattedAddress: Int = 0,
    @SerializedName("vehicles")
    val vehicles: Int = 0,
    @SerializedName("campaigns")
    val campaigns: Int = 1,
    @SerializedName("service_type")
    val serviceType: Int = 0,
    @SerializedName("pickup_suggestions")
    val pickupSuggestions: Int = 1,
    @SerializedName("zoom_level")
    val zoomLevel: Float = -1f
) : BaseRequest()
