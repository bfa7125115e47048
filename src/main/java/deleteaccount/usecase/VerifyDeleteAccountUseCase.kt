/*
 * Submits a VerifyDeleteAccountRequest to the repository's OTP verification and returns its
 * NetworkResult untouched, pairing with the OTP request made by DeleteAccountOtpUseCase. Errors
 * come back as NetworkErrorException values.
 */
package deleteaccount.usecase

import account.deletion2.VerifyDeleteAccountRequest
import app.account.deletion.DeleteAccountRepository
import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class VerifyDeleteAccountUseCase @Inject constructor(private val deleteAccountRepository: DeleteAccountRepository) {
    suspend fun verifyDeleteAccount(request: VerifyDeleteAccountRequest): NetworkResult<NetworkErrorException, BaseResponse?> {
        return deleteAccountRepository.verifyDeleteAccountOTP(request)
    }
}
