/*
 * Performs a forced logout through DeleteAccountRepository and returns its NetworkResult as is;
 * the call suspends, so it must run inside a coroutine.
 */
package deleteaccount.usecase

import app.account.deletion.DeleteAccountRepository
import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class ForceLogoutUseCase @Inject constructor(private val deleteAccountRepository: DeleteAccountRepository) {
    suspend fun forceLogout(): NetworkResult<NetworkErrorException, BaseResponse?> {
        return deleteAccountRepository.forceLogout()
    }
}
