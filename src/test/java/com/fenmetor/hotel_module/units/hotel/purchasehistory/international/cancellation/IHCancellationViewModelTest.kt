/*
 * Cancels an international booking through IHCancellationViewModel against ApiServer and records
 * every cancelMessage value in message through an observer attached in start. The cancel helper
 * clears message, calls cancelBook and polls until a new value arrives, so each call's answer is
 * read on its own; cancelState is checked next to it.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchasesDataProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An international hotel booking cancelled from the purchase history, by its tracking code, on
 * the hotel server.
 */
@RunWith(RobolectricTestRunner::class)
class IHCancellationViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: IHCancellationViewModel
    /**
     * Last value seen on cancelMessage; null means no answer yet for the current cancel.
     */
    private var message: String? = null

    @Before
    fun start() {
        server = ApiServer.start()
        server.hotels.addInternationalBooking("IH-77", "09121234567", "S1", "Grand Hotel", "2027-03-01", "2027-03-04", listOf("Free until two days before"))
        val network = NetworkModule()
        val baseUrl = HotelModule(ApplicationProvider.getApplicationContext()).providesBaseUrl()
        val repository = DHDataRepositoryImp(network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), baseUrl)))
        viewModel = IHCancellationViewModel(HotelPurchasesDataProvider(repository))
        // observeForever needs no lifecycle owner, so values arrive whenever the main looper is
        // idled.
        viewModel.cancelMessage.observeForever { message = it }
    }

    @After
    fun stop() = server.stop()

    private fun cancel(trackingCode: String) {
        // Cleared first so the loop waits for this call's message and not the one from the
        // previous call.
        message = null
        viewModel.cancelBook(trackingCode)
        val until = System.currentTimeMillis() + 10_000
        // Stops at the first message or after 10 seconds; a timeout leaves message null and the
        // assertions fail.
        while (message == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theBookingIsCancelledOnceAndThenNoLongerFound() {
        cancel("IH-77")
        assertEquals(IHCancellationViewModel.SUCCESSFUL_CANCEL, message)
        assertTrue(viewModel.cancelState)

        // The same code a second time must not be found, which shows that the first cancel changed
        // the server's booking.
        cancel("IH-77")
        assertEquals(IHCancellationViewModel.NOT_FOUND, message)
        assertFalse(viewModel.cancelState)
    }

    @Test
    fun anUnknownTrackingCodeIsNotFound() {
        cancel("IH-00")
        assertEquals(IHCancellationViewModel.NOT_FOUND, message)
        assertFalse(viewModel.cancelState)
    }
}
