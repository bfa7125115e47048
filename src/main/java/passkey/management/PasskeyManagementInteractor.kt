/*
 * Handles the passkey management screen's actions: back and learn-more go through the router, and
 * revoke clicks are reported. A confirmed deactivation removes local credentials, reports success,
 * flags the result for the previous screen and then navigates back. Dependencies are injected in
 * onUnitCreated, so the report helper and remover fields must not be used before that.
 */
package passkey.management

import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import di2.getPasskeyComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import passkey.LocalCredentialsRemover
import passkey.report.PasskeyManagementReportHelper

class PasskeyManagementInteractor : BaseInteractor<PasskeyManagementRouter, PasskeyManagementPresenter>() {
    @Inject
    internal lateinit var passkeyManagementReportHelper: PasskeyManagementReportHelper

    @Inject
    internal lateinit var removeLocalCredentialDataUseCase: LocalCredentialsRemover

    fun onBackPressed() {
        router?.navigateBack(activity)
    }

    fun onPasskeyLearnMore() {
        router?.passKeyLearnMore(activity)
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.getPasskeyComponent().inject(this)
    }

    fun passkeyRevokeClicked() {
        passkeyManagementReportHelper.reportRevokePasskeyClicked()
    }

    fun requestDeactivatePasskey() {
        passkeyManagementReportHelper.reportConfirmRevokePasskeyClicked()
        // Removal, the success report and navigation run in order inside one coroutine, so success
        // is reported and navigation happens only after removeLocalCredentials returns.
        viewModelScope.launch {
            removeLocalCredentialDataUseCase.removeLocalCredentials()
            passkeyManagementReportHelper.reportRevokePasskeySuccess()
            // Set before navigateBack so the flag lands on the back stack entry below this screen,
            // which is the one shown after navigating back.
            navigationController
                ?.previousBackStackEntry
                ?.savedStateHandle
                ?.set("DEACTIVATE_PASSKEY_RESULT", true)
            router?.navigateBack(activity)
        }
    }

    fun skipRevokePasskeyClicked() {
        passkeyManagementReportHelper.reportSkipRevokePasskeyClicked()
    }
}
