/*
 * Signs a passenger in against a local ApiServer with a wallet of 120,000, an apCredit of 50,000
 * and a wallet cap of 500,000, then checks what the app's credit data manager fetches and keeps.
 * The first test reads the top-up balance, with its forced maximum, and the side menu's balance,
 * which has none. The second reads and resolves a debt, then shows that once the server stops, a
 * fetch fails while the last credit is kept.
 */
package app.finance.datamanagers

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.debt.Debt
import app.topup.mapping.convertToCreditPlace
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.finance.api.data.model.credit.CreditRequest
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

/** The passenger's balance and debt as the app holds them once, fetched from the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CreditDataManagerImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        // The account has to exist before the manager fetches, since the wallet is seeded for this
        // passenger id.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.payments.setWallet("passenger-1", 120_000, apCredit = 50_000, defaultWallet = 2, apRegistration = 1)
        server.payments.capWallet("passenger-1", 500_000, "The wallet holds at most 500,000")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theTopUpFetchesTheBalanceWithWhatTheWalletCanStillTake() = runBlocking {
        val manager = app.creditDataManager()
        // The top-up opening place is converted to its credit place, which is what gives this
        // fetch a top-up limit.
        val credit = (manager.fetchAndRefreshCredit(TopUpOpeningPlace.SUPER_APP_TOPUP.convertToCreditPlace()).first() as NetworkResult.Success).data
        assertEquals(120_000L, credit.tallanoCredit)
        assertEquals(50_000L, credit.apCredit)
        assertEquals(2, credit.defaultWallet)
        assertTrue(credit.isMaxTopUpForced)
        // The 500,000 cap less the 120,000 balance leaves 380,000 that the wallet can still take.
        assertEquals(380_000L, credit.maxTopUpAmount)
        // The fetched credit is also kept in credit and emitted by creditObservable.
        assertEquals(credit, manager.credit)
        assertEquals(credit, manager.creditObservable.blockingFirst())

        // the side menu's balance carries no top-up limit
        val sideMenu = (manager.fetchAndRefreshCredit(CreditRequest.PLACE.SIDE_MENU).first() as NetworkResult.Success).data
        assertNull(sideMenu.maxTopUpAmount)
    }

    @Test
    fun aResolvedDebtIsClearedAndAFailedFetchKeepsTheLastBalance() = runBlocking {
        val manager = app.creditDataManager()
        server.payments.setDebt("passenger-1", 30_000)
        // The debt is read after setDebt, so it carries the server's 30,000 with warnings and no
        // ban.
        assertEquals(Debt(30_000, hasWarnings = true, isBanned = false), manager.debt.blockingGet())
        manager.makeDebtsAsResolved()
        // Resolving resets the observed debt to Debt's defaults.
        assertEquals(Debt(), manager.observeDebts().blockingFirst())

        // A successful fetch comes first, so there is a last balance to keep.
        manager.fetchAndRefreshCredit(CreditRequest.PLACE.JEK_HOME).first()
        server.stop()
        assertTrue(manager.fetchAndRefreshCredit(CreditRequest.PLACE.JEK_HOME).first() is NetworkResult.Failure)
        // After the failure, credit still holds the 120,000 from the earlier fetch.
        assertEquals(120_000L, manager.credit?.tallanoCredit)
    }
}
