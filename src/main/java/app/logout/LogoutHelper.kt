package app.logout

import app.account.auth.AuthManager
import javax.inject.Inject

/**
 * Signs the passenger out on this device: the account store forgets the account and its tokens;
 * [contractsDispatcher] runs once that is done (the callers then start the app again from the
 * splash).
 */
class LogoutHelper @Inject constructor(private val accountHelper: AuthManager) {

    fun userLogout(contractsDispatcher: () -> Unit) {
        accountHelper.removeAccount { contractsDispatcher() }
    }
}
