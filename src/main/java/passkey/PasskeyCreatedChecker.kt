/*
 * Reports whether the saved credential data belongs to the current profile by comparing the two
 * phone numbers.
 */
package passkey

import javax.inject.Inject
import passkey.data.CredentialDataProtoPreferenceRepository
import passkey.usecase.IsPasskeyCreatedForUserUseCase
import profile.ProfileDataManager2

internal class PasskeyCreatedChecker @Inject constructor(
    private val repository: CredentialDataProtoPreferenceRepository,
    private val profileDataManager: ProfileDataManager2
) : IsPasskeyCreatedForUserUseCase {

    override suspend fun isPasskeyCreatedForUser(): Boolean {
        val profilePhoneNumber = profileDataManager.profile?.phoneNumber
        val credentialDataPhoneNumber = repository.getUserData()

        // When the profile phone and the saved data are both null, null equals null and the result
        // is true.
        return profilePhoneNumber == credentialDataPhoneNumber?.phoneNumber
    }
}
