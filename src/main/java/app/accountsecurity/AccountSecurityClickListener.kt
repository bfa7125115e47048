package app.accountsecurity

import android.view.View
import cab.tallano.cab.side.units.setting.account_security.AccountSecurityView

/**
 * The account security screen's taps; [caseIndex] selects which view was tapped: 0 the toolbar's
 * back, 1 the logout of the other sessions, 2 delete account.
 */
class AccountSecurityClickListener(private val view: AccountSecurityView, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> view.presenter?.onBackPressed()
            1 -> view.presenter?.onLogoutActiveSessionsClick()
            else -> view.presenter?.onDeleteAccountClick()
        }
    }
}
