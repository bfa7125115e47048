/*
 * Mutable data class of profile fields; equals and hashCode cover every constructor property.
 */
package app.profile2

data class UserProfile2(
    var email: String?,
    var name: String,
    var phoneNumber: String,
    var photoUrl: String?,
    var referralCode: String?,
    var address: String?,
    var birthDate: String?,
    var gender: Int?,
    var needFingerPrint: Boolean?,
    var impairment: List<String>?,
    val impersonates: Int?,
    var emailVerified: Int?,
) {
    fun getSafeAddress(): String? {
        // Null stays null. Surrounding whitespace is stripped, so a blank address becomes an empty
        // string.
        return address?.trim()
    }

    override fun toString(): String {
        // Replaces the generated form with a "Profile" prefix and still prints every field, email
        // and phone number included.
        return "Profile(email=$email, name=$name, phoneNumber=$phoneNumber, photoUrl=$photoUrl, " +
            "referralCode=$referralCode, address=$address, birthDate=$birthDate, gender=$gender, " +
            "needFingerPrint=$needFingerPrint, impairment=$impairment, impersonates=$impersonates, " +
            "emailVerified=$emailVerified)"
    }
}
