package cab.tallano.core.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * The config request's body: the device, the app's version, the language and, when one is known,
 * the passenger's location.
 */
data class PassengerConfigRequest(
    @SerializedName("device_mac") val deviceMac: String?,
    @SerializedName("carrier_name") val carrierName: String?,
    @SerializedName("app_version") val appVersion: Int,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("os_version") val deviceOSVersion: String,
    @SerializedName("device_name") val deviceName: String,
    @SerializedName("language") val languageHeader: String?,
    @SerializedName("location") val locationModel: LocationModel?,
)
