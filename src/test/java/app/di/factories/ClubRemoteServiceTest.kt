/*
 * Exercises the club API built by the super-app component against a local ApiServer. A signed-in
 * passenger is given 120 points and a product costing 100, and the test checks fetching, caching
 * and redeeming.
 */
package app.di.factories

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import club.response.RedeemPointResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pritatix.di.SuperAppComponentImpl
import result.NetworkResult

/** The club as the super-app component builds it, on the loyalty server: the passenger's points, kept for the app, and a redeem. */
@RunWith(RobolectricTestRunner::class)
class ClubRemoteServiceTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        // The server is started before the account is created and the club data is seeded on it.
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // 120 points and a product costing 100, so one redeem leaves 20 and a second one is
        // refused.
        server.club.earn("passenger-1", 120, "Ride to Tajrish")
        server.club.addProduct(7, "Coffee voucher", "A coffee on us", 100)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun thePointsComeFromTheServerAndARedeemSpendsThem() = runBlocking {
        val club = (app.superAppComponent() as SuperAppComponentImpl).clubApi

        // Passing true asks the server, and the fetched value is also kept in points.
        assertEquals(120L, club.fetchClubPoints(true).first())
        assertEquals(120L, club.points)

        // A successful redeem is a Success whose data is Successful with a non-empty code.
        val redeemed = club.redeemPoint(7, 1).first() as NetworkResult.Success
        assertTrue((redeemed.data as RedeemPointResponse.Successful).code!!.isNotEmpty())
        // Kept until a refresh is asked for, then fetched again.
        assertEquals(120L, club.fetchClubPoints(false).first())
        // After the refresh: 120 − 100 = 20.
        assertEquals(20L, club.fetchClubPoints(true).first())

        // A refusal still comes back as NetworkResult.Success, with the failure carried in the
        // Failed response data.
        val refused = club.redeemPoint(7, 1).first() as NetworkResult.Success
        assertEquals(RedeemPointResponse.Failed("Coffee voucher", "Not enough points", false), refused.data)
    }
}
