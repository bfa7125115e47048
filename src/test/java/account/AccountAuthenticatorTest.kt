/*
 * Drives the app's account authenticator the way the system's account screens would, under
 * Robolectric. A helper checks the manifest-registered service and returns the intent the
 * authenticator gives for adding an account. The first test starts AuthenticatorActivity with that
 * intent, once signed out and once signed in. The second test asks for tokens for the stored
 * account and for an unknown one. Every activity built is recorded so it can be torn down after
 * each test.
 */
package account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.content.pm.PackageManager
import cab.snapp.authenticator.TallanoAuthenticatorService
import cab.tallano.core.base.AuthenticatorActivity
import cab.tallano.passenger.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app's accounts as the system's account screens reach them: the authenticator service the manifest registers. */
@RunWith(RobolectricTestRunner::class)
class AccountAuthenticatorTest {

    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Pauses, stops and destroys each recorded activity, so no screen outlives the test that built
     * it.
     */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val app = BaseApplication.get()

    /** What the system does on "add account": binds the service, and opens the intent its authenticator gives. */
    private fun addAccountFromTheSystem(): Intent {
        // single() fails the test unless exactly one service in the app's package answers the
        // authenticator action.
        val service = app.packageManager.queryIntentServices(
            Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName), PackageManager.GET_META_DATA).single()
        assertEquals(TallanoAuthenticatorService::class.java.name, service.serviceInfo.name)
        // Binding the service must return a non-null binder.
        assertNotNull(Robolectric.buildService(TallanoAuthenticatorService::class.java).create().get()
            .onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
        // The authenticator is built directly with the activity it should open, and its
        // add-account bundle must carry an intent for that activity.
        val intent = AccountAuthenticator(app, AuthenticatorActivity::class.java)
            .addAccount(null, app.packageName, null, null, null).getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(AuthenticatorActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun addingAnAccountFromTheSystemOpensTheSignUpAndASignedInPassengerKeepsTheirs() {
        app.accountHelper()
        val signedOut = Robolectric.buildActivity(AuthenticatorActivity::class.java, addAccountFromTheSystem()).also { screens += it }.create().get()
        // While signed out, the activity starts the sign-up link and finishes itself.
        assertEquals("examplesignup://open/", shadowOf(signedOut).nextStartedActivity.dataString)
        assertTrue(signedOut.isFinishing)

        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val signedIn = Robolectric.buildActivity(AuthenticatorActivity::class.java, addAccountFromTheSystem()).also { screens += it }.create().get()
        // Once an account exists, the activity starts nothing and just finishes.
        assertNull(shadowOf(signedIn).nextStartedActivity)
        assertTrue(signedIn.isFinishing)
    }

    @Test
    fun aTokenAskedForIsTheAccountsOwnAndWithoutOneTheSignInOpens() {
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val account = AccountManager.get(app).getAccountsByType(app.packageName).single()
        // The token type is read back from the account's stored user data, so the request uses the
        // same type the account was created with.
        val type = AccountManager.get(app).getUserData(account, "TOKEN_TYPE")
        val authenticator = AccountAuthenticator(app, AuthenticatorActivity::class.java)

        // The stored account answers with the access token given to createAccount.
        assertEquals("passenger-1", authenticator.getAuthToken(null, account, type, null).getString(AccountManager.KEY_AUTHTOKEN))
        val other = Account("Reza", app.packageName)
        // An account the manager does not hold gets an intent back instead of a token.
        assertNotNull(authenticator.getAuthToken(null, other, type, null).getParcelable<Intent>(AccountManager.KEY_INTENT))
    }
}
