/*
 * Saves the chosen deletion reason in DeleteAccountRepository, where GetSelectedReasonUseCase
 * reads it back; the argument itself cannot be null.
 */
package deleteaccount.usecase

import account.deletion2.DeletionReason
import app.account.deletion.DeleteAccountRepository
import javax.inject.Inject

class SetSelectedReasonUseCase @Inject constructor(private val deleteAccountRepository: DeleteAccountRepository) {
    fun setSelectedReason(deletionReason: DeletionReason) {
        deleteAccountRepository.setSelectedReason(deletionReason)
    }
}
