package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Looper
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.data.network.HotelApi
import androidx.test.core.app.ApplicationProvider
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import com.fenmetor.utils.exception.server.ServerErrorException
import com.sun.net.httpserver.HttpServer
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import network.api.GsonBuilderProvider

@RunWith(RobolectricTestRunner::class)
class HotelSearchResultViewModelTest {

    private lateinit var server: HttpServer
    private val queries = mutableListOf<String>()
    private lateinit var viewModel: HotelSearchResultViewModel

    private fun hotel(id: Int, title: String, stars: Int, price: Int) =
        """{"id":$id,"title":"$title","stars":$stars,"minimum_room_price":$price,"minimum_room_price_off":$price,""" +
            """"maximum_discount_percent":0,"reviews":{}}"""

    @Before
    fun startServer() {
        // Holds three hotels of city 6433; answers a page of those that the stars filter lets through.
        val hotels = listOf(Triple(1, "Azadi", 5) to 90_000, Triple(2, "Homa", 4) to 60_000, Triple(3, "Pars", 5) to 70_000)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/service3/mobile/cities/") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            queries.add(exchange.requestURI.path + "?" + query)
            val params = query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val (code, body) = when {
                exchange.requestURI.path != "/service3/mobile/cities/6433/hotels" -> 500 to "{}"
                params["page"] == "2" -> 200 to """{"status":200,"meta":0,"data":[${hotel(4, "Laleh", 3, 50_000)}]}"""
                else -> {
                    val stars = params["stars"]?.split(",")?.map { it.toInt() }
                    val found = hotels.filter { stars == null || it.first.third in stars }
                    200 to """{"status":200,"meta":${found.size},"data":[${found.joinToString(",") { hotel(it.first.first, it.first.second, it.first.third, it.second) }}]}"""
                }
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The hotel module's requests go to this server through the setting that points the app's API here.
        System.setProperty(GsonBuilderProvider.API_ADDRESS, "http://127.0.0.1:${server.address.port}/")
        val network = NetworkModule()
        val baseUrl = HotelModule(ApplicationProvider.getApplicationContext()).providesBaseUrl()
        val api: HotelApi = network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), baseUrl))
        viewModel = HotelSearchResultViewModel(SearchResultDataProvider(DHDataRepositoryImp(api)))
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(GsonBuilderProvider.API_ADDRESS)
    }

    private fun searchCity(city: String) {
        viewModel.setArgs(HotelSearchResultFragmentArgs(city, "Tehran").toBundle())
        viewModel.setCheckIn(DateTime(2026, 12, 20, 0, 0), DateTime(2026, 12, 22, 0, 0))
        viewModel.clearAndSearch()
        awaitIdle { viewModel.isLoading.value == false || viewModel.exception.value != null }
    }

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun searchesTheCityForTheStayAndShowsTheHotelsFound() {
        searchCity("6433")

        assertEquals(listOf("Azadi", "Homa", "Pars"), viewModel.searchHotels.value!!.map { it.title })
        assertEquals(90_000, viewModel.searchHotels.value!!.first().minimum_room_price)
        assertTrue(queries.single(), queries.single().startsWith("/service3/mobile/cities/6433/hotels?date_from=2026-12-20&date_to=2026-12-22"))
    }

    @Test
    fun sendsTheChosenFiltersAndShowsWhatTheyLetThrough() {
        viewModel.setStars(setOf(5))
        viewModel.setPriceFrom(60_000)
        searchCity("6433")

        assertEquals(listOf("Azadi", "Pars"), viewModel.searchHotels.value!!.map { it.title })
        assertTrue(queries.single(), queries.single().contains("price_from=60000&stars=5"))
        assertEquals(true, viewModel.filtered.value)
    }

    @Test
    fun addsTheNextPageToTheHotelsShown() {
        searchCity("6433")
        viewModel.search(2)
        awaitIdle { viewModel.searchHotels.value?.size == 4 }

        assertEquals(listOf("Azadi", "Homa", "Pars", "Laleh"), viewModel.searchHotels.value!!.map { it.title })
    }

    @Test
    fun aFailedSearchReachesTheScreenAsAServerError() {
        searchCity("1")

        assertTrue(viewModel.exception.value is ServerErrorException)
    }
}
