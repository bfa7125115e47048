/*
 * Answers each system account request with a result Bundle. Either the Bundle holds a KEY_INTENT,
 * which makes the caller start the sign-in activity with the response and the account details, or
 * it holds the answer itself. Adding an account, a missing token and a credential update all build
 * that intent through one helper. Each passes the account type, token type, name and an adding
 * flag.
 */
package account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account.AccountConstants

/**
 * The app's accounts (their type is the app's package) as the system's AccountManager reaches them
 * through the authenticator service: an account is added by the app's own sign-in, so adding one
 * from the system's account screens opens [authenticatorActivity]; a token asked for is the one the
 * account holds, and without one the activity is opened to sign in.
 */
class AccountAuthenticator(private val context: Context, private val authenticatorActivity: Class<*>) :
    AbstractAccountAuthenticator(context) {

    /**
     * The response travels in the intent so the sign-in activity can report back to the waiting
     * AccountManager call. The account name is null when adding, and the adding flag is true only
     * from addAccount.
     */
    private fun signIn(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?, accountName: String?, adding: Boolean) =
        Bundle().apply {
            putParcelable(AccountManager.KEY_INTENT, Intent(context, authenticatorActivity)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                .putExtra(AccountConstants.ARG_ACCOUNT_TYPE, accountType)
                .putExtra(AccountConstants.ARG_AUTH_TYPE, authTokenType)
                .putExtra(AccountConstants.ARG_ACCOUNT_NAME, accountName)
                .putExtra(AccountConstants.ARG_IS_ADDING_NEW_ACCOUNT, adding))
        }

    /**
     * The required features and options are ignored, and no name is known yet, so none is passed.
     */
    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
                            requiredFeatures: Array<out String>?, options: Bundle?): Bundle =
        signIn(response, accountType, authTokenType, null, true)

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account, authTokenType: String?, options: Bundle?): Bundle {
        // peekAuthToken reads only the token cached for this account and type, without calling
        // back into the authenticator. A null or empty token leads to sign-in for the existing
        // account.
        val token = AccountManager.get(context).peekAuthToken(account, authTokenType)
        if (token.isNullOrEmpty()) return signIn(response, account.type, authTokenType, account.name, false)
        // A stored token comes back with the account's name and type, the keys AccountManager
        // expects in a token result.
        return Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            putString(AccountManager.KEY_AUTHTOKEN, token)
        }
    }

    /**
     * Only the full-access token type has a label; any other type, or null, gets null.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? =
        AccountConstants.AUTH_TOKEN_TYPE_FULL_ACCESS_LABEL.takeIf { authTokenType == AccountConstants.AUTH_TOKEN_TYPE_FULL_ACCESS }

    /**
     * Property editing and credential confirmation are not offered, so both return null.
     */
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    /**
     * Updating credentials opens the same sign-in as a missing token, for the existing account.
     */
    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account, authTokenType: String?, options: Bundle?): Bundle =
        signIn(response, account.type, authTokenType, account.name, false)

    /**
     * The answer is false whatever features are asked for.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}
