/*
 * Runs the account-deletion use cases over DeleteAccountRepositoryImpl against the ApiServer,
 * signed in as the passenger registered in setup. GetDeleteAccountDataUseCase keeps the reasons
 * after its first fetch. An OTP is requested before VerifyDeleteAccountUseCase, and only the right
 * code with a reason deletes the account and drops its token. ForceLogoutUseCase ends the session
 * without deleting anything.
 */
package deleteaccount.usecase

import account.deletion.AccountApiImpl
import account.deletion2.VerifyDeleteAccountRequest
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.account.deletion.DeleteAccountRepositoryImpl
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonContentType
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonKey
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class DeleteAccountUseCasesTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun start() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Reason 3 carries informative content, and reason 5 the key change_cellphone, which maps
        // to ReasonKey.ChangeCellphone.
        server.account.addDeletionReason(3, "I use another app", priority = 2, contentType = "informative", description = "Your credit stays yours")
        server.account.addDeletionReason(5, "I changed my number", priority = 1, key = "change_cellphone", contentType = "actionable")
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Builds a new repository on every call, so the second test's fetch starts with nothing kept
     * from an earlier one.
     */
    private fun repository() = DeleteAccountRepositoryImpl(AccountApiImpl(app.networkModules()))

    @Test
    fun theReasonsAreFetchedOnceAndTheCodeSentWithAReasonDeletesTheAccount() = runBlocking {
        val repository = repository()
        val data = GetDeleteAccountDataUseCase(repository)
        val reasons = (data.getDeletionData() as NetworkResult.Success).data!!.reasons!!
        assertEquals(listOf("I use another app", "I changed my number"), reasons.map { it.title })
        assertEquals(ReasonContentType.Informative, reasons[0].content?.type)
        assertEquals(ReasonKey.ChangeCellphone, reasons[1].reasonKey)
        // kept for the next screens: a reason the operator adds later is not fetched again
        server.account.addDeletionReason(7, "Too expensive", priority = 3)
        // Reason 7, added on the server, is not seen: the second call still returns 2, and
        // getReasons reads the same kept list.
        assertEquals(2, (data.getDeletionData() as NetworkResult.Success).data!!.reasons!!.size)
        assertEquals(2, data.getReasons()!!.size)

        assertTrue(DeleteAccountOtpUseCase(repository).getDeleteAccountOTP() is NetworkResult.Success)
        val code = server.account.codeFor("passenger-1")!!
        val verify = VerifyDeleteAccountUseCase(repository)
        // Adds one and wraps within six digits, so it differs from the real code; 123456 becomes
        // 123457 and 999999 becomes 000000.
        val wrongCode = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        assertTrue(verify.verifyDeleteAccount(VerifyDeleteAccountRequest(wrongCode, 3, null)) is NetworkResult.Failure)
        // A wrong code leaves no deletion record.
        assertNull(server.account.deletionOf("09121234567"))

        // The reason id 3 and the free text are stored together as the deletion record.
        assertTrue(verify.verifyDeleteAccount(VerifyDeleteAccountRequest(code, 3, "Moving abroad")) is NetworkResult.Success)
        assertEquals(3 to "Moving abroad", server.account.deletionOf("09121234567"))
        // The deleted account's token is gone from the server.
        assertNull(server.config.tokenFor("09121234567"))
    }

    @Test
    fun aForcedLogoutEndsTheSessionButKeepsThePassenger() = runBlocking {
        assertTrue(ForceLogoutUseCase(repository()).forceLogout() is NetworkResult.Success)
        // the token is no longer served; the passenger signs in again by number
        assertTrue(GetDeleteAccountDataUseCase(repository()).getDeletionData() is NetworkResult.Failure)
        // Unlike deletion, the server still holds a token for this number and has no deletion
        // record.
        assertNotNull(server.config.tokenFor("09121234567"))
        assertNull(server.account.deletionOf("09121234567"))
    }
}
