/*
 * Reads back the deletion reason last saved in DeleteAccountRepository, for example by
 * SetSelectedReasonUseCase; the result is nullable.
 */
package deleteaccount.usecase

import account.deletion2.DeletionReason
import app.account.deletion.DeleteAccountRepository
import javax.inject.Inject

class GetSelectedReasonUseCase @Inject constructor(private val deleteAccountRepository: DeleteAccountRepository) {
    fun getSelectedReason(): DeletionReason? {
        return deleteAccountRepository.getSelectedReason()
    }
}
