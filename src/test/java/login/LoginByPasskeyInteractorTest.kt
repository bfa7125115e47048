/*
 * Exercises sign-in with a stored passkey under Robolectric, against a local ApiServer that knows
 * the passenger and the public half of an EC key. Setup marks the device secure, stores the
 * passenger's phone number as credential data and opens PasskeyLoginActivity through the splash's
 * deep link. Each sign-in test clicks the login button and waits for the server to issue a
 * challenge. Only then can assertion() build a FIDO2 answer, because it reads that challenge. The
 * answer is signed either by the registered key or by a fresh one, and the tests then check the
 * authorization state and the stored credential.
 */
package login

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.deeplink4.SuperAppDeepLinks
import cab.tallano.arch.protocol.BaseController
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.passenger.app_starter.LauncherActivity
import cab.tallano.passenger.passkey.impl.activities.PasskeyLoginActivity
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import di2.protoDataStore
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import passkey.model.CredentialData
import testing.settleUntil

/** Sign-in with a stored passkey: the splash's link opens the screen, the server's challenge signed by the passkey signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginByPasskeyInteractorTest {

    /**
     * Holds every activity controller built, so stop() can tear each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private lateinit var server: ApiServer
    private lateinit var activity: PasskeyLoginActivity
    /**
     * JUnit makes a new instance per test, so each test gets its own P-256 pair. start() registers
     * its public half on the server, and assertion() signs with its private half.
     */
    private val passkey: KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    /**
     * Encoded as URL-safe Base64 without padding. assertion() decodes it back to raw bytes, so the
     * credential's id and rawId name the same credential.
     */
    private val credentialId = Base64.getUrlEncoder().withoutPadding().encodeToString(byteArrayOf(7, 1, 9, 4))

    /**
     * This is a getter because activity is lateinit and only assigned in start().
     */
    private val app get() = activity.application as BaseApplication
    /**
     * Builds a fresh repository on the app's proto data store and blocks on the read each time it
     * is used. The refusal test polls it until the phone number is gone.
     */
    private val storedPasskey get() = runBlocking { CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore).getUserData() }

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-sara", "09121234567", "Sara Ahmadi")
        server.passkeys.addPasskey("09121234567", credentialId, passkey.public)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // Reports the keyguard as secured before the activity is built.
        shadowOf(context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        // Writes the phone number before the screen opens, so the screen finds a stored passkey.
        // The first test checks that this same number is displayed.
        runBlocking { CredentialDataProtoPreferenceRepositoryImp(context.protoDataStore).updateUserData(CredentialData("09121234567")) }
        // the splash's link for a stored passkey, resolved by the manifest
        val link = SuperAppDeepLinks(context.packageName).getLoginByPasskeyIntent("")
        // Fails setup if the manifest stops routing this link to PasskeyLoginActivity.
        assertEquals(PasskeyLoginActivity::class.java.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // setup() drives create, start and resume. The controller is recorded for teardown.
        activity = Robolectric.buildActivity(PasskeyLoginActivity::class.java, link).also { screens += it }.setup().get()
        // The condition never holds, so no condition ends this settling early.
        settleUntil { false }
    }

    @After
    fun stop() {
        // Each screen is paused, stopped and destroyed before the server goes down.
        screens.forEach { it.pause().stop().destroy() }
        activity.finish()
        server.stop()
    }

    /**
     * Reached through the one NavHostFragment and its one BaseController child. single() throws if
     * either count differs, so a changed navigation graph fails here.
     */
    private val interactor get() =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<BaseController<*, *, *, *>>().single().interactor as LoginByPasskeyInteractor

    /** What the phone's authenticator answers: the server's challenge signed with [key] for the relying party. */
    private fun assertion(key: KeyPair): ActivityResult {
        // The !! fails if no challenge exists yet, which is why the tests wait for it after
        // clicking.
        val challenge = server.passkeys.challengeFor("09121234567")!!
        val clientData = """{"type":"webauthn.get","challenge":"$challenge","origin":"android:apk-key-hash:app"}""".toByteArray()
        // Starts with the SHA-256 of the server's relying-party id, followed by five fixed bytes.
        val authenticatorData = MessageDigest.getInstance("SHA-256").digest(server.passkeys.rpId.toByteArray()) + byteArrayOf(5, 0, 0, 0, 1)
        // Signs authenticator data concatenated with the SHA-256 of the client data, the byte
        // layout WebAuthn assertions are verified against.
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(key.private)
            update(authenticatorData + MessageDigest.getInstance("SHA-256").digest(clientData))
            sign()
        }
        val rawId = Base64.getUrlDecoder().decode(credentialId)
        // Built reflectively through its only five-parameter constructor, with access forced.
        val response = AuthenticatorAssertionResponse::class.java.declaredConstructors.single { it.parameterCount == 5 }
            .apply { isAccessible = true }.newInstance(rawId, clientData, authenticatorData, signature, null) as AuthenticatorAssertionResponse
        val credential = PublicKeyCredential.Builder().setId(credentialId).setRawId(rawId).setResponse(response).build()
        // Packs the serialized credential as a RESULT_OK result, the form passed to
        // handleSinInResult.
        return ActivityResult(Activity.RESULT_OK, Intent().putExtra("FIDO2_CREDENTIAL_EXTRA", credential.serializeToBytes()))
    }

    @Test
    fun theStoredPasskeySignsThePassengerInAndTheSplashStartsAgain() {
        assertEquals("09121234567", activity.findViewById<TextView>(R.id.view_login_by_passkey_cellphone)!!.text.toString())

        activity.findViewById<android.view.View>(R.id.view_login_by_passkey_login_btn)!!.performClick()
        // The challenge must exist before assertion() runs.
        settleUntil { server.passkeys.challengeFor("09121234567") != null }
        interactor.handleSinInResult(assertion(passkey))
        settleUntil { app.accountHelper().isUserAuthorized() }

        // The token expected is the passenger id the server was configured with.
        assertEquals("passenger-sara", app.accountHelper().getAuthToken())
        val next = shadowOf(activity).nextStartedActivity
        // Resolves the started intent through the package manager and expects the launcher, which
        // is the splash starting again.
        assertEquals(LauncherActivity::class.java.name, activity.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAssertionSignedByAnotherKeyIsRefusedAndTheStoredPasskeyForgotten() {
        activity.findViewById<android.view.View>(R.id.view_login_by_passkey_login_btn)!!.performClick()
        settleUntil { server.passkeys.challengeFor("09121234567") != null }
        // This fresh key pair was never registered, so the server holds no matching public key.
        interactor.handleSinInResult(assertion(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()))
        // Waits until refusal has cleared the stored phone number.
        settleUntil { storedPasskey?.phoneNumber == null }

        assertFalse(app.accountHelper().isUserAuthorized())
        assertNull(storedPasskey?.phoneNumber)
    }

    @Test
    fun editingTheNumberOpensThePhoneEntryToCheckItAgainstThePasskeys() {
        activity.findViewById<TextView>(R.id.view_login_by_passkey_edit_cellphone)!!.let { edit ->
            val span = (edit.text as android.text.Spanned).getSpans(0, edit.text.length, android.text.style.ClickableSpan::class.java).single()
            span.onClick(edit)
        }
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val phoneEntry = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("examplesignup://open/", phoneEntry.dataString)
        assertEquals("09121234567", phoneEntry.getStringExtra("CHECK_PASSKEY_BYPASS_KEY"))
    }
}
