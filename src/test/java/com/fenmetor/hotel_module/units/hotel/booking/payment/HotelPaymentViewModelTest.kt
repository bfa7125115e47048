/*
 * Runs HotelPaymentViewModel against a JDK HttpServer on a free local port, with the API_ADDRESS
 * system property set to that server's address. Known paths under /service3/mobile/ return fixed
 * JSON. Unknown paths get 404 with an empty object, and the payment path records each request's
 * gateway and card in paid. The tests load a booking through setShoppingId, fetch the gateways,
 * pick one and pay; they also check the night and room counts and that paying with no gateway
 * chosen sends nothing.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingDataProvider
import com.sun.net.httpserver.HttpServer
import network.api.GsonBuilderProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HotelPaymentViewModelTest {

    private lateinit var server: HttpServer
    /**
     * Each payment request appends gateway/online_card, so the tests can check exactly which
     * requests reached the server.
     */
    private val paid = mutableListOf<String>()
    private lateinit var viewModel: HotelPaymentViewModel

    @Before
    fun startServer() {
        // Holds booking SHOP1 (book 77 at hotel 12, shop G-1), booking SHOP2 (book 78, no booking
        // details) and one gateway; a payment's transaction is made of the book, the shop and the
        // gateway it is asked for.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/service3/mobile/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/service3/mobile/")
            // Splits the query on & and =, so gateway=G-1&online_card=mellat becomes a two-entry
            // map. A missing query gives a single entry mapping the empty string to itself.
            val query = exchange.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val body = when (path) {
                "hotel-bookings/SHOP1" -> """{"hotelBookData":{"hotelBook":{"id":77,"shopId":5,"hotel":{"id":12,"title":"Azadi",""" +
                    """"hotelPolicy":{}},"dateFrom":"2026-12-20","dateTo":"2026-12-22","dateCount":2,""" +
                    """"bookingDetails":[{"room":{"title":"Double","adults":2}}],"price":1800000,"finalPrice":1700000},"shop":{"gid":"G-1"}}}"""
                "hotel-bookings/SHOP2" -> """{"hotelBookData":{"hotelBook":{"id":78,"shopId":5,"hotel":{"id":12,"title":"Azadi",""" +
                    """"hotelPolicy":{}},"dateFrom":"2026-12-20","dateTo":"2026-12-22","dateCount":2,""" +
                    """"price":1800000,"finalPrice":1700000},"shop":{"gid":"G-1"}}}"""
                "gateways" -> """[{"en_name":"mellat","fa_name":"Mellat"}]"""
                "promotions/group" -> """{"hotelId":12,"hotelName":"Azadi","tallanoDeal":100000}"""
                "hotel-bookings/77/payment" -> {
                    // The test expects G-1/mellat here, so the shop's gid goes out as gateway and
                    // the chosen gateway's en_name as online_card.
                    paid.add("${query["gateway"]}/${query["online_card"]}")
                    """{"shoppingData":{"transActionUid":"TX-77-${query["gateway"]}-${query["online_card"]}"}}"""
                }
                else -> null
            }
            // Unknown paths still get a body, so the declared length always matches the bytes
            // written.
            val bytes = (body ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The property holds the local server's address; the redirect URL checked later is
        // expected to start with this same address.
        System.setProperty(GsonBuilderProvider.API_ADDRESS, "http://127.0.0.1:${server.address.port}/")
        val network = NetworkModule()
        val baseUrl = HotelModule(ApplicationProvider.getApplicationContext()).providesBaseUrl()
        val repository = DHDataRepositoryImp(network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), baseUrl)))
        viewModel = HotelPaymentViewModel(HotelBookingDataProvider(repository), HotelPaymentDataProvider(repository))
    }

    @After
    fun stopServer() {
        server.stop(0)
        // Cleared so that the port does not outlive the server into other tests.
        System.clearProperty(GsonBuilderProvider.API_ADDRESS)
    }

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun paysTheLoadedBookingThroughTheChosenGatewayOnItsPaymentPage() {
        val urls = mutableListOf<String?>()
        // observeForever works without a lifecycle owner; every value posted is collected, so
        // single() also checks that exactly one URL arrived.
        viewModel.paymentURL.observeForever { urls.add(it) }
        viewModel.setShoppingId("SHOP1")
        viewModel.getGateways()
        // Waits for both the booking and the gateways, since the payment needs both.
        awaitIdle { viewModel.hotelBook.value?.id == 77 && viewModel.gateWays.value != null }
        // The booking's dateCount of 2 gives two nights, and its single bookingDetails entry gives
        // one room.
        assertEquals(2, viewModel.nightsCount.value)
        assertEquals(1, viewModel.roomCount.value)

        viewModel.selectedGateway = viewModel.gateWays.value!!.single()
        viewModel.pay()
        awaitIdle { urls.isNotEmpty() }

        assertEquals(listOf("G-1/mellat"), paid)
        assertEquals(
            System.getProperty(GsonBuilderProvider.API_ADDRESS)!!.trimEnd('/') + "/service2/hotelbooking/payment/payment_redirect?token=TX-77-G-1-mellat&lang=fa",
            urls.single()
        )
    }

    @Test
    fun aBookingWithoutBookingDetailsHasNoRooms() {
        viewModel.setShoppingId("SHOP2")
        awaitIdle { viewModel.hotelBook.value?.id == 78 && viewModel.roomCount.value != null }

        assertEquals(2, viewModel.nightsCount.value)
        // SHOP2 has no bookingDetails field, and the count is expected to come out as 0.
        assertEquals(0, viewModel.roomCount.value)
    }

    @Test
    fun payingWithNoGatewayChosenAsksForOneAndSendsNothing() {
        // Nothing is loaded and no gateway is chosen, so pay is expected to stop at the error
        // message without any request.
        viewModel.pay()

        assertEquals(R.string.hotel_no_bank_selected_error, viewModel.banksErrorMessage.value)
        assertEquals(emptyList<String>(), paid)
    }
}
