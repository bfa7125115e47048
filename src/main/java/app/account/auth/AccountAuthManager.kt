package app.account.auth

import app.account.AccountConstants
import app.account.AccountModule
import cab.tallano.authentication.data.TallanoUserPaymentInfo
import cab.tallano.authentication.data.UserPrimaryInfo
import cab.tallano.core.account.AuthTokenType

/**
 * An implementation of [AuthManager] for Account
 * This implementation is for [AccountModule]
 *
 * @param tallanoAccountManager [AccountModule]
 *
 */
class AccountAuthManager(private val tallanoAccountManager: AccountModule) : AuthManager {
    override var userPrimaryInfo: UserPrimaryInfo? = null

    override var userPaymentInfo: TallanoUserPaymentInfo? = null

    /**
     * get token from AccountAuthManager.
     */
    override fun getAuthToken(): String {
        return tallanoAccountManager.getAuthToken()
    }

    /**
     * get refresh token from AccountAuthManager.
     */
    override fun getRefreshToken(): String {
        return tallanoAccountManager.getRefreshToken()
    }

    /**
     * invalidate Auth token AccountAuthManager.
     */
    override fun invalidateAuthToken(authToken: String) {
        // Only the full-access token type is invalidated here. The signup token goes through
        // invalidateSignupAuthToken.
        tallanoAccountManager.invalidateAuthToken(authToken, AuthTokenType.FullAccess.typeName)
    }

    /**
     * invalidate Signup Auth token from AccountAuthManager.
     */
    override fun invalidateSignupAuthToken(authToken: String) {
        // This uses the Signup type name that createTempAccount stores.
        tallanoAccountManager.invalidateAuthToken(authToken, AuthTokenType.Signup.typeName)
    }

    /**
     * set expire in from AccountAuthManager.
     */
    override fun setExpireAt(expireAt: String) {
        tallanoAccountManager.setExpiredAt(expireAt)
    }

    /**
     * set refresh token from AccountAuthManager.
     */
    override fun setRefreshToken(refreshToken: String) {
        tallanoAccountManager.setRefreshToken(refreshToken)
    }

    /**
     *  delete Account  from AccountAuthManager.
     */
    override fun removeAccount(onTokenRemoved: (Boolean) -> Unit) {
        return tallanoAccountManager.removeAccount(onTokenRemoved)
    }

    /**
     * return token is expired or not from AccountAuthManager .
     */
    override fun isTokenExpired(): Boolean {
        return tallanoAccountManager.isTokenExpired()
    }

    /**
     * check in progress authorized user from AccountAuthManager.
     */
    override fun isUserAuthorized(): Boolean {
        // && binds tighter than ||. A full-access token is enough on its own. Otherwise, a
        // default-type authorization counts only while no signup token is authorized.
        return tallanoAccountManager.isUserAuthorized(AuthTokenType.FullAccess.typeName)
            || tallanoAccountManager.isUserAuthorized()
            && !isTempUserAuthorized()
    }

    /**
     * Checks whether the user is in the temporary authorization process from AccountAuthManager.

     */
    override fun isTempUserAuthorized(): Boolean {
        // A signup token marks the temporary state that createTempAccount sets up, before full
        // access.
        return tallanoAccountManager.isUserAuthorized(AuthTokenType.Signup.typeName)
    }

    /**
     * create Account from AccountAuthManager.
     */
    override fun createAccount(name: String?, phoneNumber: String?, role: String?, token: String?) =
        tallanoAccountManager.createAccount(
            name ?: AccountConstants.MAIN_ACCOUNT_NAME, phoneNumber, role, token, AuthTokenType.FullAccess.typeName
        )

    /**
     * create Temp  Account  from AccountAuthManager.
     */
    override fun createTempAccount(name: String?, phoneNumber: String?, role: String?, token: String?) =
        tallanoAccountManager.createAccount(name ?: AccountConstants.TEMP_ACCOUNT_NAME, phoneNumber, role, token, AuthTokenType.Signup.typeName)
}
