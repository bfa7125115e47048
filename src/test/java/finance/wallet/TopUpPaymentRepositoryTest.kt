/*
 * Tests the wallet top-up repository from app.topUpPaymentRepository() against the ApiServer.
 * Setup registers the passenger, enables online and AP-wallet payment with titles, seeds balances
 * of 120,000 and 50,000, and fetches config before any test runs. A test lists the active methods,
 * pays through the wallet's bank page or a card, then reads the balance again. The second test
 * also stops the server to see what a failed fetch returns.
 */
package finance.wallet

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.payment.PaymentTransactions
import app.payment.model2.ApWalletPaymentMethod
import app.payment.model2.TallanoWalletPaymentMethod
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.passenger.BaseApplication
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

/** The wallet's top-up as the app holds it once: its payment methods on the balance, and the payments through their gateways. */
@RunWith(RobolectricTestRunner::class)
class TopUpPaymentRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        server.config.setPayments(onlinePay = true, apWallet = true,
            titles = mapOf("apWalletTitle" to "AP wallet", "onlinePaymentTitle" to "Bank card", "ixroZoTitle" to "Tallano card"))
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.payments.setWallet("passenger-1", 120_000, apCredit = 50_000, apRegistration = 1)
        // blockingFirst waits for the config fetch, so the payment settings above are loaded
        // before a test lists methods.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
    }

    @After
    fun stopServer() = server.stop()

    private fun <T> NetworkResult<NetworkErrorException, T>.value() = (this as NetworkResult.Success).data

    @Test
    fun theWalletIsToppedUpThroughTheBankPageAndATallanoCard() = runBlocking {
        val topUp = app.topUpPaymentRepository()
        // The order AP wallet, wallet, card is what the index-based reads below rely on.
        val methods = topUp.fetchTopUpActivePaymentMethods(TopUpOpeningPlace.SUPER_APP_TOPUP).first().value()
        assertEquals(listOf(Gateway.AP_WALLET, Gateway.TALLANO_WALLET, Gateway.TALLANO_CARD), methods.map { it.type })
        // The wallet method is titled with the online payment title set in setup.
        assertEquals(listOf("AP wallet", "Bank card", "Tallano card"), methods.map { it.title })
        assertEquals(50_000L, methods[0].credit)
        assertTrue((methods[0] as ApWalletPaymentMethod).isApWalletRegistered)
        assertEquals(120_000L, methods[1].credit)

        // the bank's page: once the passenger pays there, the wallet holds the amount
        val payment = topUp.pay(PaymentTransactions.snapWallet(200_000)).first().value()
        assertEquals(Gateway.TALLANO_WALLET, payment.type)
        URL(payment.redirectUrl).readText()
        val wallet = topUp.fetchTopUpActivePaymentMethods(TopUpOpeningPlace.SUPER_APP_TOPUP).first().value()[1]
        // 120,000 + 200,000 = 320,000, seen through a fresh fetch.
        assertEquals(320_000L, wallet.credit)

        server.payments.issueCard("7001-2002", 30_000)
        // The card's 30,000 is returned as the amount and credited: 320,000 + 30,000 = 350,000.
        assertEquals(30_000L, topUp.pay(PaymentTransactions.snapCard("7001-2002")).first().value().amount)
        assertEquals(350_000L, server.payments.creditOf("passenger-1"))
    }

    @Test
    fun aUsedCardIsRefusedAndAFailedFetchKeepsTheLastBalance() = runBlocking {
        val topUp = app.topUpPaymentRepository()
        // Starting again from 120,000, the card makes the balance 150,000.
        server.payments.issueCard("7001-2002", 30_000)
        topUp.pay(PaymentTransactions.snapCard("7001-2002")).first().value()
        // A second use of the same card is a server error result, not a thrown exception.
        val refused = (topUp.pay(PaymentTransactions.snapCard("7001-2002")).first() as NetworkResult.Failure).error
        assertEquals(1003, (refused as NetworkErrorException.ServerErrorException).errorModel?.status)

        // A successful fetch first, so there is a balance to keep.
        topUp.fetchTopUpActivePaymentMethods(TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP).first()
        server.stop()
        // With the server gone, the fetch still succeeds: the AP wallet carries an error while the
        // wallet keeps the last fetched 150,000.
        val methods = topUp.fetchTopUpActivePaymentMethods(TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP).first().value()
        assertNotNull((methods[0] as ApWalletPaymentMethod).error)
        assertEquals(150_000L, (methods[1] as TallanoWalletPaymentMethod).credit)
    }
}
