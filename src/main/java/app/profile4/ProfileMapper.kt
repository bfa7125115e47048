package app.profile4

import app.profile2.UserProfile2
import cab.tallano.core.data.model.responses.ProfileResponse

internal fun ProfileResponse.mapConfigProfileResponseToProfile(): UserProfile2 {
    // fullname goes whole into firstName, with no splitting. profileMeta is read without null
    // checks.
    return UserProfile2(
        email = this.email,
        firstName = this.fullname,
        cellPhone = this.cellphone,
        avatarUrl = this.photoUrl,
        referralCode = this.referralCode,
        address = this.profileMeta.address,
        birthDate = this.profileMeta.birthDate,
        gender = this.profileMeta.gender,
        useFinger = this.isNeedFingerPrint,
        typeImpairment = this.profileMeta.impairment,
        isImpersonates = this.profileMeta.impersonates,
        emailVerify = this.emailVerified
    )
}
