/*
 * Exercises the in-ride payment manager from app.cydeNixManager() against an ApiServer started
 * before each test, with a ride already requested so that its id can be passed to the manager.
 * Each test seeds the server's wallet or unpaid-ride state, fetches the active payment methods for
 * that ride, then pays through PaymentTransactions.gallaRo and checks the balance the server holds
 * afterwards. The fetch comes first in both tests, because rideCost and gallaRoDebtSettlement are
 * read only after it.
 */
package cydenix

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.payment.PaymentTransactions
import app.ride2.RideInfoManager
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.passenger.BaseApplication
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import cab.tallano.map.latlng.TallanoLatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.method.CashPaymentMethod
import payment.method.GallaRoApWalletPaymentMethod
import payment.method.TallanoWalletPaymentMethod
import result.NetworkResult

/** The ride paid in the ride through the app's in-ride payment manager, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CydeNixManagerImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    private lateinit var rideId: String

    @Before
    fun requestARide() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Registers service type 1, the same id the ride below selects.
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val rides = app.rideInfoManager() as RideInfoManager
        rides.rideLocations.originLatLng = TallanoLatLng(35.7219, 51.3347)
        rides.rideLocations.destinationLatLng = TallanoLatLng(35.7575, 51.4100)
        rides.serviceType = 1
        // requestRide suspends, so runBlocking is needed here; the cast to Success makes setup
        // fail at once if the request is refused, and every test depends on the rideId taken from
        // it.
        rideId = (runBlocking { rides.requestRide() } as NetworkResult.Success).data.rideId!!
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Unwraps a successful result; a Failure throws ClassCastException, so the test fails at the
     * call that failed rather than at a later assertion.
     */
    private fun <T> NetworkResult<NetworkErrorException, T>.value() = (this as NetworkResult.Success).data

    @Test
    fun theRideIsPaidFromTheWalletOrChargedThroughTheBankForWhatItLacks() = runBlocking {
        // The wallet holds 200,000 and the AP wallet only 10,000, so the AP method is expected to
        // report an error below.
        server.payments.setWallet("passenger-1", 200_000, apCredit = 10_000, apRegistration = 1)
        val manager = app.cydeNixManager()
        // Read from the server, so the checks compare against the price it charges whatever its
        // pricing.
        val fare = server.rides.fare("passenger-1")!!

        val methods = manager.fetchGallaRoActivePaymentMethods(rideId).first().value()
        // The fixed order of cash, wallet and AP wallet is what the index-based casts below rely
        // on.
        assertEquals(listOf(Gateway.CASH, Gateway.TALLANO_WALLET, Gateway.AP_WALLET), methods.map { it.gateway })
        assertEquals(200_000.0, (methods[1] as TallanoWalletPaymentMethod).credit, 0.0)
        assertTrue((methods[1] as TallanoWalletPaymentMethod).isPreferredMethod)
        assertFalse((methods[0] as CashPaymentMethod).isPreferredMethod)
        val apWallet = methods[2] as GallaRoApWalletPaymentMethod
        assertTrue(apWallet.isApWalletRegistered)
        assertTrue("the AP wallet holds less than the fare", apWallet.hasError)
        // rideCost is filled by the fetch above and matches the server's fare.
        assertEquals(fare.toDouble(), manager.rideCost, 0.0)
        assertNull(manager.gallaRoDebtSettlement)

        // The wallet covers the whole rideCost, so there is no redirect URL and the server debits
        // it at once.
        val paid = manager.pay(PaymentTransactions.gallaRo(Gateway.TALLANO_WALLET, manager.rideCost)).first().value()
        assertNull(paid.redirectUrl)
        assertEquals(200_000 - fare, server.payments.creditOf("passenger-1"))
        assertEquals(4, server.rides.rides.getValue("passenger-1").payment?.first)

        // a wallet short of the fare: the bank's page charges what it lacks and the ride is paid from it
        server.payments.setWallet("passenger-1", 5_000)
        val charged = manager.pay(PaymentTransactions.gallaRo(Gateway.TALLANO_WALLET, manager.rideCost)).first().value()
        // Reading the redirect URL completes the bank payment on the server, so the balance check
        // must follow it. For a fare F, the bank charges F − 5,000, the wallet reaches F, and
        // paying the ride leaves exactly 0.
        URL(charged.redirectUrl!!).readText()
        assertEquals(0L, server.payments.creditOf("passenger-1"))
    }

    @Test
    fun aDebtIsSettledWithTheRideAndAnotherRidesReceiptIsRefused() = runBlocking {
        // 500,000 is well above fare plus debt, so the whole total can come from the wallet.
        server.payments.setWallet("passenger-1", 500_000)
        // A 30,000 unpaid earlier ride, which the fetch below turns into gallaRoDebtSettlement.
        server.payments.addUnpaidRide("passenger-1", "ride-1", "An earlier ride", "", 30_000)
        val manager = app.cydeNixManager()
        manager.fetchGallaRoActivePaymentMethods(rideId).first().value()
        val settlement = manager.gallaRoDebtSettlement!!
        assertEquals(30_000.0, settlement.debtAmount, 0.0)
        // totalAmount is the ride cost plus the debt; for example, a 60,000 fare gives 90,000.
        assertEquals(manager.rideCost + 30_000, settlement.totalAmount, 0.0)

        // The extra arguments ask pay to settle the 30,000 debt with the ride, while the amount
        // passed is still rideCost alone.
        val paid = manager.pay(PaymentTransactions.gallaRo(Gateway.TALLANO_WALLET, manager.rideCost, true, 30_000)).first().value()
        assertEquals(true, paid.debtPaid)
        // One debit of the whole total: 500,000 − (fare + 30,000).
        assertEquals(500_000 - settlement.totalAmount.toLong(), server.payments.creditOf("passenger-1"))

        // A ride id the server does not know yields a Failure result rather than a thrown
        // exception.
        assertTrue(manager.fetchGallaRoActivePaymentMethods("ride-unknown").first() is NetworkResult.Failure)
    }
}
