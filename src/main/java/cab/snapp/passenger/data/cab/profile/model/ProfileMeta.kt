/*
 * Holds a profile's address, birth date and gender; only address is reassignable.
 */
package cab.snapp.passenger.data.cab.profile.model

public data class ProfileMeta(
        var address: String?,
        val birthDate: String?,
        val gender: Int
)
