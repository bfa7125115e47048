/*
 * Backs the account-authenticator screen. It never shows a screen of its own: it either warns that
 * only one account is supported or starts the sign-up flow, then finishes. Its three dependencies
 * are assigned by hand from the application object and a locale singleton, so they must be set
 * before super.onCreate and before the authorization check reads accountHelper.
 */
package cab.tallano.core.base

import android.accounts.AccountAuthenticatorActivity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.account.auth.AuthManager
import app.deeplink4.SuperAppDeepLinks
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.PassengerStringResources
import deeplink.DeepLinkNavigator
import locale.LocaleManager
import javax.inject.Inject

class AuthenticatorActivity : AccountAuthenticatorActivity() {

    @Inject
    lateinit var accountHelper : AuthManager

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var tallanoNavigator: DeepLinkNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before accountHelper is read: the application's services.
        (application as BaseApplication).let {
            accountHelper = it.accountHelper()
            localeManager = LocaleManager.Companion.instance
            tallanoNavigator = SuperAppDeepLinks(packageName)
        }
        super.onCreate(savedInstanceState)
        // When a user is already authorized, only the toast is shown and no sign-up is started.
        if (accountHelper.isUserAuthorized()){
            Toast.makeText(this, PassengerStringResources.just_one_account_is_supported,Toast.LENGTH_LONG).show()
        }else{
            val signUpIntent = tallanoNavigator.getSignUpIntent("")
            // This boolean extra lets the sign-up screen tell that it was opened through this
            // entry point.
            signUpIntent.putExtra("TALLANO_ADD_ACCOUNT_FROM_SETTINGS", true)
            // NEW_TASK with CLEAR_TASK starts sign-up as the root of a fresh task, so Back does
            // not return here.
            signUpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(signUpIntent)

        }
        // Reached on both branches, so the activity closes right after deciding.
        finish()
    }

}
