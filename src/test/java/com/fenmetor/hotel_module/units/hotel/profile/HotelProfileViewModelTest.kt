/*
 * Exercises HotelProfileViewModel against an ApiServer, with a repository built from the hotel
 * module's NetworkModule and HotelModule's base URL. Every test first calls open. It sets the
 * hotel id through navigation args and a fixed two-night stay, then polls until the profile or an
 * error arrives. The tests cover room prices, images and facilities, recommendations, the group
 * deal on one hotel and not another, booking the single suite twice, booking a rack, and a hotel
 * the server lacks.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.data.network.model.response.Racks
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider
import com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel
import com.fenmetor.utils.exception.FenmeTorException
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelProfileViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: HotelProfileViewModel

    @Before
    fun startServer() {
        // The replacement server; starting it points the app's API (and so the hotel module) at it.
        server = ApiServer.start()
        val network = NetworkModule()
        val baseUrl = HotelModule(ApplicationProvider.getApplicationContext()).providesBaseUrl()
        val repository = DHDataRepositoryImp(network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), baseUrl)))
        viewModel = HotelProfileViewModel(HotelProfileDataProvider(repository), HotelBookingDataProvider(repository))
    }

    @After
    fun stopServer() = server.stop()

    private fun open(hotelId: Int) {
        // The hotel id is set through the fragment's navigation args, as the screen would pass it,
        // before the stay dates.
        viewModel.setArgs(HotelProfileFragmentArgs(hotelId).toBundle())
        // 20 to 22 December 2026 is two nights, which the profile test expects as ۲ in Persian
        // digits.
        viewModel.setDate(DateTime(2026, 12, 20, 0, 0), DateTime(2026, 12, 22, 0, 0))
        // Accepts either outcome, so a missing hotel ends the wait as soon as the error arrives
        // instead of after the full ten seconds.
        awaitIdle { viewModel.hotelLiveData.value != null || viewModel.exception.value != null }
    }

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theHotelsProfileShowsItsRoomsPricedForTheStay() {
        open(1)
        // Observed before their values are read below, so they are active while the test runs.
        viewModel.hotelImages.observeForever { }
        viewModel.hotelFacilities.observeForever { }

        val profile = viewModel.hotelLiveData.value!!
        assertEquals("Azadi", profile.info.title)
        assertEquals("۲", viewModel.searchNightsCount.value)
        assertEquals(listOf("Double", "Suite"), profile.rooms.map { it.title })
        assertEquals(18_000_000, profile.rooms.first().prices!!.localPrice)
        // 16,200,000 is 18,000,000 less 10 percent.
        assertEquals(16_200_000, profile.rooms.first().prices!!.localPriceOff)
        assertEquals(3, viewModel.hotelImages.value!!.size)
        assertEquals(listOf("Parking", "Restaurant", "Wi-Fi"), viewModel.hotelFacilities.value!!.map { it.title })
    }

    @Test
    fun theHotelsOfTheSameCityAndClosestStarsAreRecommended() {
        open(1)
        viewModel.getRecommendation()
        awaitIdle { viewModel.hotelRecommendations.value != null }

        // The expected order is Pars, Ferdowsi, Homa.
        assertEquals(listOf("Pars", "Ferdowsi", "Homa"), viewModel.hotelRecommendations.value!!.map { it.title })
    }

    @Test
    fun theGroupsDealIsShownOnlyOnTheHotelItIsFor() {
        open(1)
        viewModel.getTallanoGroupPromotions()
        awaitIdle { viewModel.tallanoPromotion.groupPromotionVisibility.get() == true }
        // The deal's price is expected as the string 500000.
        assertEquals("500000", viewModel.tallanoPromotion.groupPromotionPrice.get())

        // Reopening with hotel 2 on the same view model checks that the deal's visibility goes
        // back to false for a hotel it is not for.
        open(2)
        viewModel.getTallanoGroupPromotions()
        awaitIdle { viewModel.tallanoPromotion.groupPromotionVisibility.get() == false }
        assertEquals(false, viewModel.tallanoPromotion.groupPromotionVisibility.get())
    }

    @Test
    fun bookingARoomGoesToShoppingWhileItIsFreeAndElseShowsTheAvailabilityAlert() {
        open(1)
        val suite = viewModel.hotelLiveData.value!!.rooms.single { it.title == "Suite" }
        // The row's view model shares the screen's nightsCount, and its checkingReserve flag is
        // checked after the second attempt.
        val row = RoomItemViewModel(suite, viewModel.nightsCount)
        viewModel.shoppingID.observeForever { }
        viewModel.alertDialog.observeForever { }

        // The first booking of the only suite is expected to get shopping id 1.
        viewModel.beginBooking(suite, 1, row)
        awaitIdle { viewModel.shoppingID.value != null }
        assertEquals("1", viewModel.shoppingID.value)

        // The same suite again is expected to end in an alert of state 12, with the row's checking
        // flag cleared.
        viewModel.beginBooking(suite, 1, row)
        awaitIdle { viewModel.alertDialog.value != null }
        assertEquals(12, viewModel.alertDialog.value!!.state)
        assertEquals(false, row.checkingReserve.get())
    }

    @Test
    fun aRackBookedBeforeAnyRoomThatIsNotFreeShowsTheAvailabilityAlertForTheRacksRoom() {
        open(1)
        val suite = viewModel.hotelLiveData.value!!.rooms.single { it.title == "Suite" }
        viewModel.alertDialog.observeForever { }

        // Selects the suite first; the alert is then expected to carry the suite's title.
        viewModel.setSelectedRoomRack(suite)
        // The hotel has one suite, so two aren't free
        viewModel.bookRack(2, Racks(startDate = "2026-12-20", endDate = "2026-12-22"))
        awaitIdle { viewModel.alertDialog.value != null }
        assertEquals(12, viewModel.alertDialog.value?.state)
        assertEquals("Suite", viewModel.alertDialog.value!!.title)
    }

    @Test
    fun aHotelTheServerDoesNotHoldReachesTheScreenAsAnError() {
        // Hotel 99 is expected to end open through the exception LiveData, not through a profile.
        open(99)

        assertTrue(viewModel.exception.value is FenmeTorException)
    }
}
