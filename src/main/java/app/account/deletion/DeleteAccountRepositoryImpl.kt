/*
 * Holds the account-deletion flow's in-memory state and passes its network calls straight to the
 * injected AccountDeletionApi. The deletion data and selected reason live only in this instance,
 * so only callers holding the same instance see what earlier steps stored. Each suspend method
 * returns the service's NetworkResult unchanged, so callers handle the errors.
 */
package app.account.deletion

import account.deletion.AccountDeletionApi
import account.deletion2.AccountDeletionResponse
import account.deletion2.DeletionReason
import account.deletion2.VerifyDeleteAccountRequest
import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

class DeleteAccountRepositoryImpl @Inject constructor(private val accountSecurityDataService: AccountDeletionApi) : DeleteAccountRepository {
    /**
     * Null until setDeletionData stores a response, and null again after resetDeletionData.
     */
    private var deletionData: AccountDeletionResponse? = null

    override fun getDeletionData(): AccountDeletionResponse? = deletionData

    override fun setDeletionData(accountDeletionResponse: AccountDeletionResponse?) {
        deletionData = accountDeletionResponse
    }

    /**
     * Once set, this cannot go back to null: setSelectedReason takes a non-null reason, and
     * resetDeletionData leaves it alone.
     */
    private var selectedReason: DeletionReason? = null

    override fun getSelectedReason(): DeletionReason? {
        return selectedReason
    }

    override fun setSelectedReason(reason: DeletionReason) {
        selectedReason = reason
    }

    override suspend fun fetchDeleteAccountData(): NetworkResult<NetworkErrorException, AccountDeletionResponse> {
        return accountSecurityDataService.getDeleteAccountData()
    }

    override suspend fun getDeleteAccountOTP(): NetworkResult<NetworkErrorException, BaseResponse> {
        // Despite the OTP name, this calls deleteAccount on the service.
        return accountSecurityDataService.deleteAccount()
    }

    override suspend fun forceLogout(): NetworkResult<NetworkErrorException, BaseResponse> {
        return accountSecurityDataService.forceLogout()
    }

    override suspend fun verifyDeleteAccountOTP(request: VerifyDeleteAccountRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        return accountSecurityDataService.verifyDeleteAccount(request)
    }

    override fun resetDeletionData() {
        deletionData = null
    }
}
