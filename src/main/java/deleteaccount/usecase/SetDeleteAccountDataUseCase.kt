/*
 * Stores a deletion response in DeleteAccountRepository, the same store
 * GetDeleteAccountDataUseCase checks before deciding whether to fetch from the network.
 */
package deleteaccount.usecase

import account.deletion2.AccountDeletionResponse
import app.account.deletion.DeleteAccountRepository
import javax.inject.Inject

class SetDeleteAccountDataUseCase @Inject constructor(private val deleteAccountRepository: DeleteAccountRepository) {
    fun setDeleteAccountData(data: AccountDeletionResponse) {
        deleteAccountRepository.setDeletionData(data)
    }
}
