/*
 * Requests a delete-account OTP by delegating straight to DeleteAccountRepository and returning
 * its NetworkResult unchanged, so failures arrive as NetworkErrorException values rather than
 * thrown.
 */
package deleteaccount.usecase

import app.account.deletion.DeleteAccountRepository
import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class DeleteAccountOtpUseCase @Inject constructor(private val deleteAccountRepository: DeleteAccountRepository) {

    suspend fun getDeleteAccountOTP(): NetworkResult<NetworkErrorException, BaseResponse?> {
        return deleteAccountRepository.getDeleteAccountOTP()
    }
}
