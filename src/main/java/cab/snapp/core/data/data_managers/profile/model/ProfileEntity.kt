/*
 * Holds a user's profile fields as mutable properties: nullable text fields, non-null Boolean
 * flags and an integer email-verification value.
 */
package cab.snapp.core.data.data_managers.profile.model

import app.user.model.ProfileMeta

data class ProfileEntity(
    var email: String?,
    var fullname: String?,
    var cellphone: String?,
    var photoUrl: String?,
    var referralCode: String?,
    var hasMessage: Boolean,
    var profileMeta: ProfileMeta?,
    var needFingerPrint: Boolean,
    var emailVerified: Int
)
