/*
 * Changes the signed-in passenger's cellphone through VerificationRepository against a local
 * ApiServer. Requesting an SMS code for the new number makes the server hold a code, which the
 * test reads back. A wrong code fails and leaves the stored number as it was, and only the right
 * code switches it.
 */
package app.phoneverification

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.network2.TallanoDataLayer
import cab.tallano.passenger.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new cellphone for the signed-in passenger, confirmed by the code sent to it. */
@RunWith(RobolectricTestRunner::class)
class VerificationRepositoryTest {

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
    fun theNewCellphoneIsKeptOnceItsCodeIsConfirmed() {
        val repository = VerificationRepository(TallanoDataLayer(app.networkModules()))
        assertEquals(true, repository.requestConfirmationCodeBySms("09351234567").blockingFirst())
        val code = server.account.phoneCodeFor("09351234567")!!
        // Adding one modulo 1,000,000 always gives a different six-digit code: "999999" becomes
        // "000000", and "012345" becomes "012346".
        val wrongCode = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        // blockingFirst rethrows the stream's error, which runCatching turns into a failure
        // result.
        assertTrue(runCatching { repository.requestConfirm(wrongCode).blockingFirst() }.isFailure)
        assertEquals("09121234567", server.config.cellphoneOf("passenger-1"))

        assertEquals(true, repository.requestConfirm(code).blockingFirst())
        assertEquals("09351234567", server.config.cellphoneOf("passenger-1"))
    }
}
