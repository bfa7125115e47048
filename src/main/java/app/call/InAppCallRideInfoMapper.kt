package app.call

import app.ride.state3.RideStateManager
import call.state.InAppCallRideInfo

/** The current ride as the call reads it: its id, the driver to call and whether its chat is on. */
internal fun RideStateManager.toInAppCallRideInfo(): InAppCallRideInfo =
    InAppCallRideInfo(
        rideId = rideId ?: "",
        driverName = driverInfo?.name ?: "",
        driverImageUrl = driverInfo?.imageUrl ?: "",
        driverPhoneNumber = driverInfo?.cellphone ?: "",
        isChatEnabled = rideInformation?.isChatEnable == true,
    )
