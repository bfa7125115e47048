/*
 * Carries a ride's endpoints, service type and payment method, with Gson key names and a flat text
 * form.
 */
package cab.tallano.core.data.model.appmetrica

import cab.tallano.map.latlng.TallanoLatLng
import com.google.gson.annotations.SerializedName

data class RideAppMetricaInfoEvent(
  @SerializedName("ride_origin") val origin: TallanoLatLng,
  @SerializedName("ride_destination") val destination: TallanoLatLng,
  @SerializedName("service_type") val serviceType: Int,
  @SerializedName("payment_method") val paymentMethod: Int
) {
  /**
   * Splits each point into separate _lat and _lng entries, replacing the default data class text.
   */
  override fun toString(): String {
    return "origin_lat = ${origin.lat}, origin_lng = ${origin.lng}, destination_lat = ${destination.lat}, destination_lng = ${destination.lng}, service_type = ${serviceType}, payment_method = $paymentMethod"
  }
}
