/*
 * Serves account-deletion data from the copy stored in the repository, fetching over the network
 * only when nothing is stored and saving a fetched response for later calls. The details and
 * reasons getters read only that stored copy, so they rely on getDeletionData having run first.
 */
package deleteaccount.usecase

import account.deletion2.AccountDeletionResponse
import account.deletion2.DeletionDetails
import account.deletion2.DeletionReason
import app.account.deletion.DeleteAccountRepository
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult
import result.then

class GetDeleteAccountDataUseCase @Inject constructor(private val deleteAccountRepository: DeleteAccountRepository) {
    suspend fun getDeletionData(): NetworkResult<NetworkErrorException, AccountDeletionResponse?> {
        // Return the cached data if present; otherwise fetch it from the repository.
        deleteAccountRepository.getDeletionData()?.let {
            return NetworkResult.Success(it)
        }
        val result = deleteAccountRepository.fetchDeleteAccountData()
        result.then {
            deleteAccountRepository.setDeletionData(it)
        }
        return result
    }

    /**
     * Returns null while no data is stored, and never starts a fetch itself.
     */
    fun getDetails(): DeletionDetails? = deleteAccountRepository.getDeletionData()?.details

    fun getReasons(): List<DeletionReason?>? = deleteAccountRepository.getDeletionData()?.reasons

    fun resetDeletionData() {
        deleteAccountRepository.resetDeletionData()
    }
}
