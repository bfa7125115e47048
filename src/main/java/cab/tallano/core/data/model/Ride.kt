package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A ride as the refresh call returns it (the current ride, or the one that has started): what the
 * ride state keeps of it.
 */
data class Ride(
    @SerializedName("ride_information")
    val rideInformation: RideInformation? = null,
    @SerializedName("driver_info")
    val driverInfo: DriverInfo? = null,
    @SerializedName("driver_location_info")
    val driverLocationInfo: LocationInfo? = null,
    @SerializedName("service_type")
    val serviceTypeModel: ServiceTypeModel? = null,
    @SerializedName("state")
    val state: Int = 0,
    @SerializedName("ride_tip_list")
    val rideTipList: List<RideTip>? = null,
)
