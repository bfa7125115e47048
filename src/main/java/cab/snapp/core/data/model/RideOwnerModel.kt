/*
 * Holds who a ride is for, and whether riding for a friend is allowed.
 */
package cab.snapp.core.data.model

data class RideOwnerModel(
    val isForFriend: Boolean = false,
    var name: String? = null,
    var cellphone: String? = null,
    var isRideForFriendEnabled: Boolean = true,
    var rideForFriendDisabledReason: String = ""
)
