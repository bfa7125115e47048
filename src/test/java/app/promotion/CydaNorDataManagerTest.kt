/*
 * Checks the voucher centre data manager, taken from the super-app component, against the voucher
 * centre of a local ApiServer. Three vouchers in two categories are given to the passenger. The
 * test counts them as unseen, lists them for all categories and then for one, and counts again,
 * which shows the listing marks them as seen. The listing also fills the manager's counters for
 * vouchers about to expire and for all vouchers.
 */
package app.promotion

import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import apiserver.VoucherCenterServer.Kind
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pritatix.di.SuperAppComponentImpl
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class CydaNorDataManagerTest {

    /**
     * Started at construction: JUnit makes a new instance for each test, so each test gets its own
     * server, stopped after it.
     */
    private val server = ApiServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun stopServer() = server.stop()

    /**
     * The vouchers the passenger was given are unseen until the voucher centre lists them; the list comes grouped
     * by kind and kept per category (a category's list holds only its own), the regular voucher ending tomorrow is
     * about to expire, and the card counts of the seen cards go by category.
     */
    @Test
    fun theVoucherCentreListsThePassengersVouchersByCategory() = runBlocking {
        val dataManager = (app.superAppComponent() as SuperAppComponentImpl).cydaNorDataManager
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.voucherCenter.addCategory(1, "Cab")
        server.voucherCenter.addCategory(2, "Food")
        // One day is 86,400,000 ms. RIDE20 ends after one day and the other two after ten, each in
        // the category id given just before its duration.
        val day = 24 * 3600_000L
        server.voucherCenter.give("passenger-1", Kind.REGULAR, "20% off a ride", "RIDE20", 1, day)
        server.voucherCenter.give("passenger-1", Kind.REGULAR, "Free delivery", "FOOD0", 2, 10 * day)
        // Three steps with two done, so currentStep() gives 2.
        server.voucherCenter.give("passenger-1", Kind.COMPOUND, "Three rides", "RIDE3", 1, 10 * day, steps = listOf("1", "2", "3"), stepsDone = 2)

        assertEquals(3, (dataManager.fetchUnseenVouchersCount() as NetworkResult.Success).data.vouchersCountResponse.count)
        // lastUnseenBadgeCount keeps the count the last fetch returned.
        assertEquals(3, dataManager.lastUnseenBadgeCount)

        // A null category lists all vouchers, and "All" comes ahead of the two added categories.
        val all = dataManager.fetchCydaNorContent(null)!!
        assertEquals(listOf("All", "Cab", "Food"), all.categories.map { it.title })
        assertEquals(listOf("RIDE20", "FOOD0"), all.regularVouchers.map { it.promotionCode })
        assertEquals(2, all.compoundVouchers.single().currentStep())
        // Only RIDE20, ending within one day, counts as about to expire.
        assertEquals(1, dataManager.aboutToExpireVouchersCount)
        assertEquals(3, dataManager.numberOfExistingVouchers)

        val food = dataManager.fetchCydaNorContent(2)!!
        assertEquals(listOf("FOOD0"), food.regularVouchers.map { it.promotionCode })
        assertTrue(food.compoundVouchers.isEmpty())
        assertEquals("0,1,1", dataManager.getNumberOfSeenCardsEachGroup(2))

        // After the listings, the same fetch finds nothing unseen.
        assertEquals(0, (dataManager.fetchUnseenVouchersCount() as NetworkResult.Success).data.vouchersCountResponse.count)
    }
}
