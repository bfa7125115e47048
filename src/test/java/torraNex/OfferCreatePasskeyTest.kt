/*
 * Drives the passenger app under Robolectric against an in-process ApiServer to check passkey
 * creation in two places, the offer shown after sign-in and the settings row, and removal through
 * passkey management. The @Before signs a passenger in and prepares a phone with a screen lock and
 * an installed Play services package. Two shadows replace device calls: PlayServices answers the
 * availability check from a static flag, and Fido2Service records the creation options and returns
 * a registration PendingIntent. attest then acts as the authenticator, building a CBOR attestation
 * for the server's challenge and handing it to the activity as its activity result, while
 * idleUntil polls between steps.
 */
package torraNex

import android.app.Activity
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.profile3.ProfileStateManager
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.superapp.app.SuperAppActivity
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import di2.protoDataStore
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.interfaces.ECPublicKey
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import passkey.data.CredentialDataProtoPreferenceRepositoryImp
import passkey.model.CredentialData
import util.resolution.PlayServicesUtil

/** The passkey offered on the home after sign-in, or asked for from the settings: created by the phone's authenticator and registered on the server, or its failure page; its management forgets it. */
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.google.android.gms.fido", "util.resolution.PlayServicesUtil"],
    shadows = [OfferCreatePasskeyTest.PlayServices::class, OfferCreatePasskeyTest.Fido2Service::class],
)
/**
 * instrumentedPackages lists the FIDO classes and PlayServicesUtil so the two shadows in shadows
 * take effect on them; both shadows keep their state in companion objects, which outlive each test
 * instance.
 */
class OfferCreatePasskeyTest {

    private val screens = mutableListOf<ActivityController<*>>()

    /** The phone's Play services (the device's part, as the app asks it): up to date once [available]; at the start they aren't, so the app's analytics stay off. */
    @Implements(PlayServicesUtil::class)
    class PlayServices {
        // available is read on each availability check; tests set it before the click that needs
        // it, and the @After sets it back to false.
        companion object {
            var available = false

            @JvmStatic
            @Implementation
            fun isGooglePlayServiceAvailable(context: Context): Boolean = available
        }
    }

    /** The phone's FIDO2 service (the device's part): hands on its registration screen for the options asked. */
    @Implements(Fido2ApiClient::class)
    class Fido2Service {
        /**
         * Records the options the app asked with and returns an already completed Task, so the app
         * gets the PendingIntent at once; the app launching it is what makes
         * lastIntentSenderRequest non-null in the tests.
         */
        @Implementation
        fun getRegisterPendingIntent(options: PublicKeyCredentialCreationOptions): Task<PendingIntent> {
            asked = options
            // Nothing starts for this intent under Robolectric; attest delivers the result itself
            // through onActivityResult with the recorded request code.
            return Tasks.forResult(PendingIntent.getActivity(ApplicationProvider.getApplicationContext(), 0, Intent("fido2.register"), PendingIntent.FLAG_IMMUTABLE))
        }

        companion object {
            /**
             * Not reset between tests; the first test reads it only after its own click has set
             * it.
             */
            var asked: PublicKeyCredentialCreationOptions? = null
        }
    }

    /**
     * The Robolectric application, typed as BaseApplication to reach its account, config, profile
     * and preference helpers.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        // Started first, so the config, account and profile calls below reach it.
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        // Both switches have to be set before the config fetch below, which is what loads them
        // into the app.
        server.config.setSwitch("passkeyEnabled", true)
        server.config.setSwitch("showCreatePasskeyPopUpAfterLogin", true)
        // getOrThrow makes a failed account creation fail the test here rather than at a later
        // step.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // blockingFirst waits for the first emitted config, so the switches are in place before
        // any screen is built.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // Loaded before the activity is built, so the home does not start from an empty profile;
        // requestGetProfile is reached through the ProfileStateManager cast.
        runBlocking { (app.profileDataManager() as ProfileStateManager).requestGetProfile() }
        // Marks onboarding as seen so the activity opens onto the home screens rather than
        // onboarding.
        runBlocking { fn.OnboardingPreferencesImpl(app.homePagerPreferences()).seenOnboarding() }
        // no passkey on this phone yet (the store outlives a test)
        runBlocking { CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore).updateUserData(CredentialData()) }
        // a phone with a screen lock and Play services recent enough for passkeys
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)
        // Installed in the shadow package manager so a lookup of com.google.android.gms finds an
        // enabled package with this version code; the separate availability check is answered by
        // PlayServices.
        val gms = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = gms.packageName; applicationInfo = gms; longVersionCode = 224_000_000L; versionName = "22.40.0 (100)"
        })
    }

    @After
    fun stopServer() {
        // Each controller goes through pause, stop and destroy in lifecycle order.
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        // runCatching keeps a failing stop from skipping the reset, and let runs either way, so
        // the next test starts with Play services unavailable.
        runCatching { server.stop() }.let { PlayServices.available = false }
    }

    /**
     * Polls up to 100 times, sleeping 50 ms of real time and then advancing the main looper's
     * clock by 50 ms, so both background work and delayed main-thread tasks get to run; once
     * done() is true the remaining rounds only check it. It never fails by itself: the assertion
     * after each call reports a state that did not arrive within about five seconds.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (!done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** CBOR (RFC 8949) of the attestation's few shapes: small maps, integers, byte and text strings. */
    private fun cbor(value: Any): ByteArray = ByteArrayOutputStream().apply {
        // head puts the major type in the top three bits and a length under 24 in the low five;
        // from 24 up it writes the marker 24 and then the length as one more byte, which covers
        // lengths up to 255. For example, the text "fmt" gets 0x63 (3 shl 5 or 3), -7 gets head(1,
        // 6) = 0x26, and the 138-byte authData gets 0x58 followed by 138.
        fun head(major: Int, length: Int) = if (length < 24) write(major shl 5 or length) else { write(major shl 5 or 24); write(length) }
        // Negative integers use major type 1 with -1 - value, and a map writes its pair count,
        // then each key and value in mapOf's insertion order.
        when (value) {
            is Int -> if (value >= 0) head(0, value) else head(1, -1 - value)
            is ByteArray -> { head(2, value.size); write(value) }
            is String -> value.toByteArray().let { head(3, it.size); write(it) }
            is Map<*, *> -> { head(5, value.size); value.forEach { (k, v) -> write(cbor(k!!)); write(cbor(v!!)) } }
        }
    }.toByteArray()

    /** The phone's authenticator makes a P-256 key for [challenge] and answers the app's registration screen with its attestation; gives the credential's id. */
    private fun attest(activity: Activity, challenge: String): String {
        // A fresh P-256 key on each call; only its public point reaches the server, and the
        // private key signs nothing here.
        val key = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val point = (key.public as ECPublicKey).w
        // BigInteger.toByteArray can add a leading sign byte or give fewer than 32 bytes;
        // takeLast(32) drops the sign byte, and zeros are prepended up to 32, so a 31-byte value
        // gets one leading 0.
        fun coordinate(value: java.math.BigInteger) = value.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }
        val rawId = byteArrayOf(3, 1, 4, 1, 5, 9)
        // authData follows the WebAuthn layout: the SHA-256 of the server's rpId, a flags byte, a
        // zero four-byte counter, a 16-byte zero AAGUID, the two-byte id length, the id, and the
        // public key as a CBOR map with x at -2 and y at -3. With the six-byte id that is 32 + 5 +
        // 16 + 2 + 6 + 77 = 138 bytes.
        val authData = MessageDigest.getInstance("SHA-256").digest(server.passkeys.rpId.toByteArray()) + byteArrayOf(0x45, 0, 0, 0, 0) +
            ByteArray(16) + byteArrayOf(0, rawId.size.toByte()) + rawId +
            cbor(mapOf(1 to 2, 3 to -7, -1 to 1, -2 to coordinate(point.affineX), -3 to coordinate(point.affineY)))
        // An attestation object of format none with an empty statement; its text keys are written
        // as CBOR major type 3.
        val attestationObject = cbor(mapOf("fmt" to "none", "attStmt" to emptyMap<String, Any>(), "authData" to authData))
        // The challenge goes in exactly as read from the server, so the client data answers the
        // registration the server opened.
        val clientData = """{"type":"webauthn.create","challenge":"$challenge","origin":"android:apk-key-hash:app"}""".toByteArray()
        // The four-argument constructor is found by reflection and made accessible, then given the
        // raw id, the client data, the attestation object and the transports.
        val response = AuthenticatorAttestationResponse::class.java.declaredConstructors.single { it.parameterCount == 4 }
            .apply { isAccessible = true }.newInstance(rawId, clientData, attestationObject, arrayOf("internal")) as AuthenticatorAttestationResponse
        // The raw id in URL-safe Base64 without padding; the tests assert that the server lists
        // this same string.
        val credentialId = Base64.getUrlEncoder().withoutPadding().encodeToString(rawId)
        val credential = PublicKeyCredential.Builder().setId(credentialId).setRawId(rawId).setResponse(response).build()
        // The result carries the request code of the last IntentSender launch, so it reaches the
        // handler that started registration; the credential travels serialized under
        // FIDO2_CREDENTIAL_EXTRA.
        shadowOf(activity).callOnActivityResult(
            shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK,
            Intent().putExtra("FIDO2_CREDENTIAL_EXTRA", credential.serializeToBytes()),
        )
        return credentialId
    }

    @Test
    fun thePasskeyOfferedAfterSignInIsCreatedAndRegistered() {
        // USER_COME_FROM_LOGIN marks this start as following sign-in, the case in which the home
        // shows the passkey offer; setup drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java, Intent(app, SuperAppActivity::class.java).putExtra("USER_COME_FROM_LOGIN", true)).also { screens += it }.setup().get()
        // A lambda, so the nav controller of the over-the-map container is looked up again each
        // time it is asked.
        val overTheMap = { Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!) }
        idleUntil { activity.findViewById<View>(R.id.createPasskeyBTN) != null }
        assertEquals(R.id.torraNexController, overTheMap().currentDestination?.id)

        // Made available only after the offer is showing, so the click takes the path where Play
        // services pass the check.
        PlayServices.available = true
        activity.findViewById<View>(R.id.createPasskeyBTN)!!.performClick()
        // The request appears once the app has fetched options and launched Fido2Service's
        // PendingIntent; by then the server holds a challenge for this cellphone.
        idleUntil { shadowOf(activity).lastIntentSenderRequest != null }
        val challenge = server.passkeys.registrationChallengeFor("09121234567")!!
        // The options the app passed to FIDO2 carry the server's relying-party id.
        assertEquals(server.passkeys.rpId, Fido2Service.asked!!.rp.id)

        val credentialId = attest(activity, challenge)

        // the server keeps the passkey; the phone keeps the cellphone it signs in, and offers no more
        idleUntil { runBlocking { CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore).getUserData()?.phoneNumber } != null }
        // Exactly one passkey is registered, the one attest returned.
        assertEquals(listOf(credentialId), server.passkeys.passkeysOf("09121234567"))
        val stored = runBlocking { CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore).getUserData() }!!
        assertEquals("09121234567", stored.phoneNumber)
        assertEquals(false, stored.torraNexOnLogin)
    }

    @Test
    fun thePasskeyIsOfferedAfterSignInAndAFailedCreationOffersARetry() {
        // Same start as the first test, but PlayServices.available keeps the false value the
        // @After reset leaves.
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java, Intent(app, SuperAppActivity::class.java).putExtra("USER_COME_FROM_LOGIN", true)).also { screens += it }.setup().get()
        val overTheMap = { Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!) }
        idleUntil { activity.findViewById<View>(R.id.createPasskeyBTN) != null }
        assertEquals(R.id.torraNexController, overTheMap().currentDestination?.id)

        // this phone's Play services don't pass Google's check, so no passkey is asked of the server
        activity.findViewById<View>(R.id.createPasskeyBTN)!!.performClick()
        // The failure page is reached without any server call; the null challenge below shows that
        // nothing was requested.
        idleUntil { overTheMap().currentDestination?.id == R.id.failedCreatePasskeyController }
        assertEquals(R.id.failedCreatePasskeyController, overTheMap().currentDestination?.id)
        assertNull(server.passkeys.registrationChallengeFor("09121234567"))

        // retry opens the offer again, which tries at once
        idleUntil { activity.findViewById<View>(R.id.retryBTN) != null }
        activity.findViewById<View>(R.id.retryBTN)!!.performClick()
        // Asserted right after the click with no idling, so the navigation back to the offer
        // happens during the click itself.
        assertEquals(R.id.torraNexController, overTheMap().currentDestination?.id)
    }

    @Test
    fun theSettingsPasskeyRowCreatesAPasskeyAndItsManagementRemovesIt() {
        // Set before the activity is built, since this path goes from the settings to creation and
        // clicks it with no pause.
        PlayServices.available = true
        // Built without USER_COME_FROM_LOGIN, so no offer appears, and the menu icon showing marks
        // the home as ready.
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val overTheMap = { Navigation.findNavController(activity.findViewById<View>(R.id.activity_base_over_the_map_container_view)!!) }
        idleUntil { activity.findViewById<View>(R.id.ic_menu) != null }
        // Navigates on the controller directly instead of through the menu.
        overTheMap().navigate(R.id.superAppSettingsController)
        val settings = { activity.findViewById<RecyclerView>(R.id.settings_recycler) }
        // Finds the row by its title among the view holders currently bound; positions not laid
        // out give null and are skipped, so this returns null until the list has drawn the row.
        val passkeyRow = {
            (0 until (settings()?.adapter?.itemCount ?: 0)).mapNotNull { settings()!!.findViewHolderForAdapterPosition(it)?.itemView as? IconCell }
                .firstOrNull { it.titleText.toString() == app.getString(R.string.super_app_settings_security_section_passkey) }
        }
        // Compares the row's caption with a string resource, so one check serves both the inactive
        // and the active caption.
        val shows = { label: Int -> passkeyRow()?.captionText?.toString() == app.getString(label) }
        idleUntil { shows(R.string.super_app_settings_security_section_deactive_passkey) }

        // no passkey yet: the row opens the creation page, whose passkey the server registers
        passkeyRow()!!.performClick()
        idleUntil { activity.findViewById<View>(R.id.createPasskeyBTN) != null }
        assertEquals(R.id.createPasskeyController, overTheMap().currentDestination?.id)
        activity.findViewById<View>(R.id.createPasskeyBTN)!!.performClick()
        idleUntil { shadowOf(activity).lastIntentSenderRequest != null }
        val credentialId = attest(activity, server.passkeys.registrationChallengeFor("09121234567")!!)
        // Once registration finishes, the settings screen is back and the row shows the active
        // caption.
        idleUntil { shows(R.string.super_app_settings_security_section_active_passkey) }
        assertEquals(R.id.superAppSettingsController, overTheMap().currentDestination?.id)
        assertEquals(listOf(credentialId), server.passkeys.passkeysOf("09121234567"))

        // with one, the row opens its management, whose confirmed deactivation forgets it on this phone
        passkeyRow()!!.performClick()
        idleUntil { activity.findViewById<View>(R.id.deactivatePasskeyCell) != null }
        assertEquals(R.id.passkeyManagementController, overTheMap().currentDestination?.id)
        activity.findViewById<View>(R.id.deactivatePasskeyCell)!!.performClick()
        // The second button of the confirmation dialog confirms the deactivation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_second)!!.performClick()
        idleUntil { shows(R.string.super_app_settings_security_section_deactive_passkey) }
        assertEquals(R.id.superAppSettingsController, overTheMap().currentDestination?.id)
        // The stored cellphone is cleared, so no passkey is left on this phone; the server's list
        // is not checked here.
        assertNull(runBlocking { CredentialDataProtoPreferenceRepositoryImp(app.protoDataStore).getUserData() }?.phoneNumber)
    }
}
