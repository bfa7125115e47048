package profilemapper

import app.profile2.UserProfile2
import cab.tallano.core.data.model.responses.ProfileResponse

internal fun mapConfigProfileResponseToProfile(response: ProfileResponse): UserProfile2 = with(response) {
    // fullname goes whole into the name, with no splitting; a missing name or cellphone becomes an
    // empty string.
    UserProfile2(
        email = this.email,
        name = this.fullname ?: "",
        phoneNumber = this.cellphone ?: "",
        photoUrl = this.photoUrl,
        referralCode = this.referralCode,
        address = this.profileMeta.address,
        birthDate = this.profileMeta.birthDate,
        gender = this.profileMeta.gender,
        needFingerPrint = this.isNeedFingerPrint,
        impairment = this.profileMeta.impairment,
        impersonates = this.profileMeta.impersonates,
        emailVerified = this.emailVerified
    )
}
