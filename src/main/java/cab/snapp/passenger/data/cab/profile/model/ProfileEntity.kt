/*
 * Mutable profile record with contact details, photo, referral code, message and fingerprint
 * flags, email verification status and optional metadata; every field can be reassigned.
 */
package cab.snapp.passenger.data.cab.profile.model

data class ProfileEntity(

        // region __ Profile __

        var email: String?,

        var fullname: String?,

        var cellphone: String?,

        var photoUrl: String?,

        var referralCode: String?,

        var hasMessage: Boolean,

        var profileMeta: cab.snapp.passenger.data.models.ProfileMeta?,

        var needFingerPrint : Boolean,

    // endregion

    var emailVerified : Int
)
