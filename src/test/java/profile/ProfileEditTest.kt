/*
 * Exercises the profile data manager directly, without screens, against a local API server. It
 * runs a fetch, an accepted edit, a refused edit and an impairments update, and checks both the
 * server's stored JSON and the profile the manager holds. requestGetProfile must succeed first,
 * since the edit starts from a copy of the held profile.
 */
package profile

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

/** The profile screens' edits, through the app's profile data manager to the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    /**
     * The application context is taken as BaseApplication to reach the app's managers.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anEditedProfileIsSavedOnTheServerAndHeld() = runBlocking {
        val profiles = app.profileDataManager()
        assertTrue((profiles as app.profile3.ProfileStateManager).requestGetProfile() is NetworkResult.Success)
        // Changes go onto a copy, so the held profile keeps the fetched name until an edit
        // succeeds.
        val edited = profiles.profile!!.copy().apply { name = "Sara Ahmadi Rad"; address = "Vanak Sq."; gender = 2 }
        assertTrue(profiles.editProfile(edited) is NetworkResult.Success)
        val saved = server.config.profileOf("passenger-1")!!
        assertEquals("Sara Ahmadi Rad", saved["fullname"].asString)
        // The address is stored under meta as passenger_address, not at the top level as fullname
        // is.
        assertEquals("Vanak Sq.", saved.getAsJsonObject("meta")["passenger_address"].asString)
        assertEquals("Sara Ahmadi Rad", profiles.profile!!.name)

        // a name the server refuses leaves the held profile as it was
        assertTrue(profiles.editProfile(edited.copy().apply { name = "Sa" }) is NetworkResult.Failure)
        // The name is still the one the previous successful edit set.
        assertEquals("Sara Ahmadi Rad", profiles.profile!!.name)

        assertTrue(profiles.updateImpairments(listOf("deaf")) is NetworkResult.Success)
        // impairment is stored as a JSON array under meta, and only its first entry is checked.
        assertEquals("deaf", server.config.profileOf("passenger-1")!!.getAsJsonObject("meta")["impairment"].asJsonArray[0].asString)
        assertEquals(listOf("deaf"), profiles.profile!!.impairment)
    }
}
