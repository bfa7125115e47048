/*
 * Runs the OTP request through AuthService2 against a local ApiServer, started before each test
 * and stopped after it. requestOtp builds network modules from a new client and the app's endpoint
 * preferences, then blocks on the request. Each test casts the result to Success or Failure and
 * reads the data or the server's error. The server's auth record shows which numbers were given a
 * code.
 */
package app.auth

import android.app.Application
import apiserver.ApiServer
import app.endpoint.EndpointPreferences
import app.network.NetworkModuleManager
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.runBlocking
import network.api.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.SharedPreferencesManager
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class AuthService2Test {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /** The OTP request as the phone entry sends it, on the app's network modules. */
    private fun requestOtp(cellphone: String): NetworkResult<out NetworkErrorException, OtpResponseModel> {
        val context = RuntimeEnvironment.getApplication() as Application
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().build(),
            EndpointPreferences(SharedPreferencesManager(context)),
        )
        // Captcha is null and the attestation model is empty, so the cellphone is the only thing
        // that changes between calls.
        return runBlocking { AuthService2(networkModules).otpRequest(OtpRequestModel(cellphone = cellphone, captcha = null, attestation = AttestationModel())) }
    }

    @Test
    fun aCellphoneGetsACodeBySmsForTheServersTtl() {
        val answer = (requestOtp("09121234567") as NetworkResult.Success).data

        assertEquals("sms_v2", answer.method)
        assertEquals(listOf("sms_v2"), answer.availableMethods)
        assertNull(answer.getCaptchaType())
        assertEquals(60_000, answer.otpDuration)
        // The server keeps a code only for the number that asked; a number that never asked has
        // none.
        assertNotNull(server.auth.codeFor("09121234567"))
        assertNull(server.auth.codeFor("09350000000"))
    }

    @Test
    fun aMalformedNumberAndTooManyRequestsAreRefusedWithTheServersMessage() {
        // A five-digit number is refused with the server's 400 error, not with a transport
        // failure.
        val malformed = (requestOtp("12345") as NetworkResult.Failure).error as NetworkErrorException.ServerErrorException
        assertEquals(400, malformed.errorCode)

        // Three requests for one number succeed. The fourth is refused with 429, and the server's
        // text arrives in the error model's data.
        repeat(3) { requestOtp("09121234567") as NetworkResult.Success }
        val tooMany = (requestOtp("09121234567") as NetworkResult.Failure).error as NetworkErrorException.ServerErrorException
        assertEquals(429, tooMany.errorCode)
        assertEquals("Too many requests, try again in a minute", tooMany.errorModel?.data?.message)
    }
}
