/*
 * Holds the profile fields shown on screen; only gender can be reassigned.
 */
package cab.snapp.cab.units.profile

data class ProfileViewData(
    var gender: Int?,
    val birthday: String?,
    val address: String?,
    val name: String?,
    val phone: String?,
    val email: String?
)
