package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context

/**
 * The app's account store on Android's AccountManager (the account type is the app's package): one
 * account a user, its access token kept under the token type of its scope (full access or
 * signup), its refresh token and expiry as the account's user data. The app's module builds it
 * once, registers it with [initDefault] and hands out [getInstance].
 */
class AccountModule private constructor(private val context: Context) {

    private val accountManager: AccountManager get() = AccountManager.get(context)
    private val accountType: String get() = context.packageName

    private fun account(): Account? = accountManager.getAccountsByType(accountType).firstOrNull()

    /** The access token of the account's widest scope, or an empty string. */
    fun getAuthToken(): String {
        val account = account() ?: return ""
        return scopes().firstNotNullOfOrNull { accountManager.peekAuthToken(account, it) }.orEmpty()
    }

    fun getRefreshToken(): String =
        account()?.let { accountManager.getUserData(it, AccountConstants.KEY_REFRESH_TOKEN) }.orEmpty()

    fun invalidateAuthToken(authToken: String, tokenType: String) {
        val account = account() ?: return
        if (accountManager.peekAuthToken(account, tokenType) == authToken) {
            accountManager.setAuthToken(account, tokenType, null)
        }
    }

    fun setExpiredAt(expiredAt: String) {
        account()?.let { accountManager.setUserData(it, AccountConstants.KEY_EXPIRED_AT, expiredAt) }
    }

    fun setRefreshToken(refreshToken: String) {
        account()?.let { accountManager.setUserData(it, AccountConstants.KEY_REFRESH_TOKEN, refreshToken) }
    }

    /** Removes the app's accounts; the callback hears whether all of them went. */
    fun removeAccount(onTokenRemoved: (Boolean) -> Unit) {
        val accounts = accountManager.getAccountsByType(accountType)
        onTokenRemoved(accounts.all { accountManager.removeAccountExplicitly(it) })
    }

    /** The stored expiry, in epoch seconds, has passed; an account without one has not expired. */
    fun isTokenExpired(): Boolean {
        val expiredAt = account()?.let { accountManager.getUserData(it, AccountConstants.KEY_EXPIRED_AT) }
            ?.toLongOrNull() ?: return false
        return expiredAt * 1000 < System.currentTimeMillis()
    }

    /** The account holds an access token of the given scope. */
    fun isUserAuthorized(tokenType: String): Boolean {
        val account = account() ?: return false
        return !accountManager.peekAuthToken(account, tokenType).isNullOrEmpty()
    }

    /** The account holds a token of the older, unnamed full-access scope. */
    fun isUserAuthorized(): Boolean = isUserAuthorized(AccountConstants.AUTH_TOKEN_TYPE_FULL_ACCESS)

    /**
     * Stores the user's account with the access token under the given scope, the refresh token and
     * the expiry; an account of another user is replaced.
     */
    fun createAccount(name: String, authToken: String?, refreshToken: String?, expiredAt: String?, tokenType: String): Result<Unit> =
        runCatching {
            accountManager.getAccountsByType(accountType).filter { it.name != name }
                .forEach { accountManager.removeAccountExplicitly(it) }
            val account = Account(name, accountType)
            if (accountManager.getAccountsByType(accountType).none { it == account }) {
                check(accountManager.addAccountExplicitly(account, null, null)) { "the account could not be added" }
            }
            accountManager.setAuthToken(account, tokenType, authToken)
            accountManager.setUserData(account, AccountConstants.TOKEN_TYPE, tokenType)
            accountManager.setUserData(account, AccountConstants.KEY_REFRESH_TOKEN, refreshToken)
            accountManager.setUserData(account, AccountConstants.KEY_EXPIRED_AT, expiredAt)
        }

    private fun scopes() = listOf(
        cab.tallano.core.account.AuthTokenType.FullAccess.typeName,
        AccountConstants.AUTH_TOKEN_TYPE_FULL_ACCESS,
        cab.tallano.core.account.AuthTokenType.Signup.typeName,
    )

    class Builder {
        private var application: Application? = null

        fun with(application: Application) = apply { this.application = application }

        /** The activity that the system's account screens open to sign in. */
        fun setAuthenticatorActivity(activityClass: Class<*>) = apply {
            AccountConstants.INSTANCE.staticAuthenticatorActivityClassName = activityClass
        }

        fun build() = AccountModule(checkNotNull(application) { "with(application) must be called" })
    }

    companion object {
        @Volatile
        private var default: AccountModule? = null

        @JvmStatic
        fun initDefault(accountModule: AccountModule) {
            default = accountModule
        }

        @JvmStatic
        fun getInstance(): AccountModule = checkNotNull(default) { "initDefault has not been called" }
    }
}
