/*
 * Checks the getParams JavaScript URL that a web app is opened with. A token provider supplies the
 * params, and PwaJsFunctionFactory wraps them. The provider is built over a recording crash
 * logger, the app's account helper and its config manager. The tests cover four cases: the
 * signed-in account's token with mode 0, the token query param skipped when it is empty, a
 * malformed URL that gets no host restriction and one reported error, and quotes escaped inside
 * the single-quoted argument.
 */
package app.pwa

import app.webbridge.BridgeParams
import cab.tallano.passenger.BaseApplication
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import deeplink6.SuperAppJsbParamsFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The getParams function that a venture's web app is opened with, built from the app's signed-in
 * account and its config manager.
 */
@RunWith(RobolectricTestRunner::class)
class PwaJsFunctionFactoryTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * Collects every exception given to logNonFatalException, so a test can count what the
     * provider reported. JUnit builds a new instance for each test method, so the list starts
     * empty in every test.
     */
    private val reported = mutableListOf<Throwable>()
    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) {
            reported += exception
        }
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }
    /**
     * Lazy, so the Robolectric application is read only when a test first uses the provider.
     */
    private val tokenProvider by lazy { SuperAppJsbParamsFactory(crashlytics, app.accountHelper(), app.configDataManager()) }

    @Test
    fun `a venture opened for an access token gets the passenger's token in modal mode`() {
        // The account must exist before the factory reads the token, and its second argument is
        // the value expected as accessToken below.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z")

        val options = PwaJsFunctionFactory(tokenProvider, app.configDataManager()).createAccessTokenJsFunctionOptions()

        // The options may be null, so the safe call turns a missing result into a failed equality
        // rather than an exception.
        assertEquals("javascript:getParams('{\"accessToken\":\"passenger-1\",\"mode\":0}')", options?.function)
    }

    @Test
    fun `the super-app token goes into the query only when there is one, and a bad url gets no host restriction`() {
        val params = BridgeParams()
        // An empty token leaves the params untouched, while a non-empty one is put under the key
        // "token".
        tokenProvider.putTokenToQueryParam("", params)
        assertTrue(params.params.isEmpty())
        tokenProvider.putTokenToQueryParam("venture-token", params)
        assertEquals(mapOf("token" to "venture-token"), params.params)

        // createSuperappTokenJson(null) yields an empty object, as the expected {} shows. The
        // unparsable URL with needToMatchHost set gives no restriction and sends exactly one
        // exception to the logger instead of throwing.
        val jsb = tokenProvider.createGetParamsJsb(tokenProvider.createSuperappTokenJson(null), "not a url", needToMatchHost = true)
        assertEquals("javascript:getParams('{}')", jsb.toRawJsFunction())
        assertNull(jsb.restriction)
        assertEquals(1, reported.size)
    }

    @Test
    fun `quotes and backslashes in the params stay inside the getParams string`() {
        val jsb = tokenProvider.createGetParamsJsb(JSONObject().put("title", "Sara's \"home\""))

        // The single quote becomes \' so it can't close the getParams argument. Each backslash of
        // the JSON escapes is doubled so the JavaScript string still holds \".
        assertEquals("""javascript:getParams('{"title":"Sara\'s \\"home\\""}')""", jsb.toRawJsFunction())
    }
}
