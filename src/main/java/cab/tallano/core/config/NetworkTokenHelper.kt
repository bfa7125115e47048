package cab.tallano.core.config

import app.account.auth.AuthManager

/**
 * The older sign-up units' hold on the grant that the requests carry: the access token is stored on
 * the account, as the sign-up's (temporary) grant while [setTemp] is on, else as the full-access one.
 */
class NetworkTokenHelper(private val accountHelper: AuthManager) {

    private var temp = false

    fun setTemp(temp: Boolean) {
        this.temp = temp
    }

    fun setTempGrantAccess(grantAccess: String?) {
        if (temp) {
            accountHelper.createTempAccount(null, grantAccess, null, null)
        } else {
            accountHelper.createAccount(null, grantAccess, null, null)
        }
    }
}
