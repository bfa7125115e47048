/*
 * Drives HotelPurchaseHistoryViewModel against ApiServer over the real network stack. Bookings are
 * first created through HotelBookingDataProvider; then the view model's domestic and international
 * items are triggered and their LiveData outputs are polled. Each test builds a fresh repository
 * in startServer, after the static auth token is set. Failures are checked by what they leave on
 * exception, bookInfoException and phoneIsNotValidException, not by thrown errors.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.hotel_module.data.network.model.request.HotelBookingDetail
import com.fenmetor.hotel_module.data.network.model.request.HotelCreateBookRequest
import com.fenmetor.hotel_module.data.network.model.response.ReserveData
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item.HotelReserveItemViewModel
import com.fenmetor.utils.exception.FenmeTorException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelPurchaseHistoryViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var repository: DHDataRepositoryImp

    @Before
    fun startServer() {
        // The replacement server; starting it points the app's API (and so the hotel module) at it.
        server = ApiServer.start()
        // authToken lives in a static object, so it is set before any request and nulled in
        // stopServer; otherwise one test's token would carry into the next.
        HotelInMemoryData.authToken = "user-1"
        val network = NetworkModule()
        val baseUrl = HotelModule(ApplicationProvider.getApplicationContext()).providesBaseUrl()
        // Wired the same way the modules provide it: OkHttp client into Retrofit with
        // HotelModule's base URL, then the hotel API into the one repository every provider here
        // shares.
        repository = DHDataRepositoryImp(network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), baseUrl)))
    }

    @After
    fun stopServer() {
        server.stop()
        HotelInMemoryData.authToken = null
    }

    /**
     * Creates a booking for one room and blocks until the call returns. The fifth argument is
     * roomId / 10 by integer division, so rooms 11 and 12 give 1 and room 22 gives 2.
     */
    private fun book(roomId: Int, from: String, to: String) = runBlocking {
        HotelBookingDataProvider(repository).createBook(
            HotelCreateBookRequest(from, to, "travel", "instant", roomId / 10, 2, listOf(HotelBookingDetail(roomId)), false)
        )
    }

    /**
     * setArgs runs before any item action, since the international lookup and the phone check read
     * the number from these args.
     */
    private fun history(phone: String = "09121234567") = HotelPurchaseHistoryViewModel(HotelPurchasesDataProvider(repository)).apply {
        setArgs(HotelPurchaseHistoryFragmentArgs(phone).toBundle())
    }

    /**
     * Polls done() for up to 10 seconds, about 1000 rounds. Each round idles the main looper so
     * posted LiveData values are delivered, then sleeps 10 ms so background calls can finish. On
     * timeout it returns quietly and the next assertion reports the failure.
     */
    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theHistoryListsTheUsersBookingsWithTheActionEachStateOffers() {
        book(11, "2027-01-10", "2027-01-12")
        book(22, "2027-02-01", "2027-02-03")
        // Called between booking and reading; the states the history reports, and so the actions
        // asserted below, are those left after this call.
        server.hotels.settle(1)
        val viewModel = history()

        viewModel.domesticPurchasesItem.getReserveList(1)
        awaitIdle { viewModel.domesticReserves.value != null }

        val reserves = viewModel.domesticReserves.value!!
        assertEquals(listOf("Homa", "Azadi"), reserves.map { it.title })
        // Each action is derived by HotelReserveItemViewModel from a reserve, so this pins the
        // state-to-button mapping in list order.
        assertEquals(listOf("ACTION_OPEN_RESERVE", "ACTION_CANCEL"), reserves.map { HotelReserveItemViewModel(it).action })
    }

    @Test
    fun aReserveIsContinuedOrCancelledThroughItsBooking() {
        book(11, "2027-01-10", "2027-01-12")
        book(12, "2027-01-10", "2027-01-12")
        server.hotels.settle(1)
        val viewModel = history()
        viewModel.domesticPurchasesItem.getReserveList(1)
        awaitIdle { viewModel.domesticReserves.value != null }
        // The first two reserves in list order: the first is continued and the second cancelled.
        val (open, reserved) = viewModel.domesticReserves.value!!

        viewModel.domesticPurchasesItem.onReservedItemClicked("ACTION_OPEN_RESERVE", open)
        awaitIdle { viewModel.continueBookItem.value != null }
        viewModel.domesticPurchasesItem.onReservedItemClicked("ACTION_CANCEL", reserved)
        awaitIdle { viewModel.cancelItem.value != null }

        assertEquals("2", viewModel.continueBookItem.value)
        assertEquals(Pair("1", "G-1"), viewModel.cancelItem.value)
    }

    @Test
    fun aCancelWhoseBookingCannotBeReadReachesTheScreenAsAnError() {
        val viewModel = history()
        // The server holds no booking 9
        viewModel.domesticPurchasesItem.onReservedItemClicked("ACTION_CANCEL", ReserveData(shop_id = 9, bookId = 9, state = "reserved"))
        // A failed booking read must land on bookInfoException and leave cancelItem unset, so no
        // cancel opens for an unread booking.
        awaitIdle { viewModel.bookInfoException.value != null }

        assertTrue(viewModel.bookInfoException.value is FenmeTorException)
        assertEquals(null, viewModel.cancelItem.value)
    }

    @Test
    fun anInternationalReserveIsFoundByItsCodeAndTheUsersPhone() {
        server.hotels.addInternationalBooking("IH-7", "09121234567", "70", "Grand Istanbul", "2027-03-01", "2027-03-04", listOf("Free until a week before"))

        // The booking is stored under 09121234567 while the argument is +989121234567, so the
        // lookup is expected to accept both forms.
        val viewModel = history("+989121234567")
        viewModel.internationalPurchaseItem.onReserveClicked("IH-7")
        awaitIdle { viewModel.internationalReserve.value != null }

        assertEquals("Grand Istanbul", viewModel.internationalReserve.value!!.title)
        assertEquals("70", viewModel.internationalReserve.value!!.shopId)
    }

    @Test
    fun aPhoneNumberThatIsNotOneAsksForAValidOneAndSendsNothing() {
        val viewModel = history("12345")
        viewModel.internationalPurchaseItem.onReserveClicked("IH-7")
        awaitIdle { viewModel.phoneIsNotValidException.value != null }

        // The error is a string resource id, not an exception object.
        assertEquals(R.string.phone_is_not_valid, viewModel.phoneIsNotValidException.value)
    }

    @Test
    fun withoutTheUsersTokenTheHistoryReachesTheScreenAsAnError() {
        HotelInMemoryData.authToken = null
        val viewModel = history()
        viewModel.domesticPurchasesItem.getReserveList(1)
        awaitIdle { viewModel.exception.value != null }

        assertTrue(viewModel.exception.value is FenmeTorException)
        // On failure domesticReserves becomes an empty list rather than staying null.
        assertEquals(emptyList<Any>(), viewModel.domesticReserves.value)
    }
}
