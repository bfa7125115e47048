/*
 * Sends ApiClient requests through asSafeCoroutineBuilder to a JDK HttpServer on a free loopback
 * port and checks which NetworkResult each reply becomes. Success gives parsed data, an error
 * status gives a ServerErrorException carrying the error model, a body that is not an object gives
 * a ParseException, and no listener gives a ConnectionErrorException. The server and client are
 * made fresh for each test, the client with a token source that always reports the same access
 * token. The last test needs no server: it chains ResultHandlers over a ready-made failure.
 */
package app.network.request

import cab.tallano.core.data.model.responses.VoucherCountResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import network.api.ApiClient
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult
import result.ResultHandlers
import retrofit2.Call
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SafeCoroutineRequestBuilderTest {

    private lateinit var server: HttpServer
    private lateinit var apiClient: ApiClient

    /**
     * Always authenticated with one fixed token and no refresh request to make, so requests carry
     * Bearer token-1 unless told not to.
     */
    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = true
        override fun getAccessToken() = "token-1"
        override fun getRefreshTokenRequest(): Call<ResponseBody>? = null
        override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit
        override fun onRefreshTokenError(errorCode: Int) = Unit
    }

    @Before
    fun startServer() {
        // Counts the codes it is sent; a missing bearer token is refused as the API does.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // count is the number of comma-separated codes and reward_count the number starting with
        // "r": "r1,x2,r3" gives 3 and 2. Without the expected header the reply is 429 with an
        // error body instead.
        server.createContext("/vouchers/count") { exchange ->
            val codes = exchange.requestURI.query.substringAfter("codes=").split(",")
            val authorized = exchange.requestHeaders.getFirst("Authorization") == "Bearer token-1"
            val (code, body) = if (authorized) {
                200 to """{"status":200,"data":{"count":${codes.size},"reward_count":${codes.count { it.startsWith("r") }}}}"""
            } else {
                429 to """{"status":429,"data":{"message":"too many","title":"t","description":"d"}}"""
            }
            val bytes = body.toByteArray()
            // The exact length is sent before the body, and use closes the stream, which ends the
            // exchange.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Port 0 lets the system pick a free port, read back from the bound address. The base URL
        // ends in a slash so relative paths like vouchers/count resolve under it.
        apiClient = NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build()
            .buildModule("http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() = server.stop(0)

    private fun countVouchers(codes: String) = runBlocking {
        apiClient.GET("vouchers/count", VoucherCountResponse::class.java)
            .addQueryParameters(mapOf("codes" to codes))
            .asSafeCoroutineBuilder()
            .execute()
    }

    @Test
    fun sendsTheRequestWithTheTokenAndParsesTheDataOfTheReply() {
        val result = countVouchers("r1,x2,r3")

        val response = (result as NetworkResult.Success).data!!
        assertEquals(3, response.count)
        assertEquals(2, response.rewardCount)
        // rawResponse holds only the data object of the reply, not the status envelope around it.
        assertEquals("""{"count":3,"reward_count":2}""", response.rawResponse)
    }

    @Test
    fun mapsAnErrorReplyToAServerErrorWithTheErrorModel() {
        val result = runBlocking {
            // Without authentication no bearer token is sent, so the server's check fails and it
            // answers 429.
            apiClient.GET("vouchers/count", VoucherCountResponse::class.java)
                .addQueryParameters(mapOf("codes" to "a"))
                .setDontNeedAuthentication()
                .asSafeCoroutineBuilder()
                .execute()
        }

        // errorCode is the HTTP status, while errorModel is parsed from the reply body.
        val error = (result as NetworkResult.Failure).error as NetworkErrorException.ServerErrorException
        assertEquals(429, error.errorCode)
        assertEquals(429, error.errorModel?.status)
        assertEquals("too many", error.errorModel?.data?.message)
    }

    @Test
    fun aReplyThatIsNoObjectIsAParseError() {
        // A context can be added to the already running server; this one answers with a JSON
        // array.
        server.createContext("/vouchers/list") { exchange ->
            val bytes = "[]".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        val result = runBlocking {
            apiClient.GET("vouchers/list", VoucherCountResponse::class.java).asSafeCoroutineBuilder().execute()
        }

        assertTrue((result as NetworkResult.Failure).error is NetworkErrorException.ParseException)
    }

    @Test
    fun aServerThatCannotBeReachedIsAConnectionError() {
        // Closing the server at once leaves nothing listening on the port, so the request cannot
        // connect.
        server.stop(0)

        val result = countVouchers("a")

        assertTrue((result as NetworkResult.Failure).error is NetworkErrorException.ConnectionErrorException)
    }

    @Test
    fun aFailureIsHandledByTheFirstHandlerThatTakesItOnly() {
        val handled = mutableListOf<String>()
        val failure: NetworkResult<NetworkErrorException, Int> =
            NetworkResult.Failure(NetworkErrorException.ConnectionErrorException())

        // Read from the inside out: then runs only on success, and catchServerError does not match
        // a connection error. catchConnectionError takes it, so the outer catch has nothing left,
        // and null means no result remains unhandled.
        val left = ResultHandlers.catch(
            ResultHandlers.catchConnectionError(
                ResultHandlers.catchServerError(ResultHandlers.then(failure) { handled += "success" }) { handled += "server" }
            ) { handled += "connection" }
        ) { handled += "any" }

        assertEquals(listOf("connection"), handled)
        assertNull(left)
    }
}
