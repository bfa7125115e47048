package app.accountsecurity

import cab.tallano.cab.side.units.setting.account_security.AccountSecurityView

/**
 * The account security dialogs' buttons; [caseIndex] selects which: 0 the logout of the other
 * sessions confirmed, 1 retry and 2 cancel of the deletion data's error dialog.
 */
class AccountSecurityCallback2(private val view: AccountSecurityView, private val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> view.presenter?.onConfirmLogoutActiveSessions()
            1 -> view.presenter?.onRetryClick()
            else -> view.presenter?.onRetryCancel()
        }
    }
}
