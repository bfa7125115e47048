/*
 * Exercises CabPriceRepository against a local server. Before each test the server gets two
 * Economy services (category 1, ids 1 and 2), one Bike service (category 3, id 5) and OFF10, a
 * voucher worth 10,000. Each test fetches service types for origin and destination and maps them
 * into categories. It then fetches category prices and reports the answer through
 * onGetCategoryPricesSucceed or onGetCategoryPricesFailed, which is what getServiceTypePrice
 * reads. The tests also fix the order the repository needs: points before pricing, and one price
 * request per category until it is answered.
 */
package app.cab.pricing

import apiserver.ApiServer
import app.cab.pricing2.CategoryException
import app.network2.TallanoDataLayer
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class CabPriceRepositoryTest {

    private lateinit var server: ApiServer

    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private val origin = TallanoLatLng(35.70, 51.40)

    /** About 10 km north of the origin. */
    private val destination = TallanoLatLng(35.79, 51.40)

    @Before
    fun startServer() {
        server = ApiServer.start()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        server.rides.addServiceType(1, "Economy", 2, "Plus", baseFare = 30_000, perKm = 7_000)
        server.rides.addServiceType(3, "Bike", 5, "Bike", baseFare = 10_000, perKm = 2_000)
        server.rides.addVoucher("OFF10", 10_000)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * A new repository per test, so the selection, voucher and pending-request state don't carry
     * over between tests.
     */
    private fun repository() = CabPriceRepository(TallanoDataLayer(app.networkModules()), LocaleManager.getInstance())

    /**
     * An unchecked cast, so a Failure ends the test with a ClassCastException.
     */
    private fun <T> NetworkResult<NetworkErrorException, T>.value() = (this as NetworkResult.Success).data

    @Test
    fun theChosenRideIsPricedByServiceType() = runBlocking {
        val repository = repository()
        val serviceTypes = repository.fetchServiceTypes(origin, destination).value()
        val economy = repository.mapCabServiceTypeResponseToItsList(serviceTypes, origin, destination).single { it.categoryId == 1 }
        repository.setUserCurrentSelectedCategory(economy)

        val prices = repository.fetchCategoryPrices(economy, repository.voucher, false).value()
        repository.onGetCategoryPricesSucceed(prices, economy, false)

        // the base fare and the fare for about 10 km
        assertEquals(70_000.0, repository.getServiceTypePrice(1)!!.totalPrice.toDouble(), 100.0)
        // Plus costs 30,000 + 7,000 × about 10 km ≈ 100,000, and Eco above costs 20,000 + 5,000 ×
        // 10 ≈ 70,000. The tolerance of 100 covers a route that isn't exactly 10 km.
        assertEquals(100_000.0, repository.getServiceTypePrice(2)!!.totalPrice.toDouble(), 100.0)
        // Service 5 belongs to the Bike category, which was never priced here, so it has no price.
        assertNull(repository.getServiceTypePrice(5))
        assertEquals("Eco", repository.getServiceType(1)!!.name)
    }

    @Test
    fun theSameServiceTypesMappedAgainGiveEqualCategories() = runBlocking {
        val repository = repository()
        val serviceTypes = repository.fetchServiceTypes(origin, destination).value()
        val first = repository.mapCabServiceTypeResponseToItsList(serviceTypes, origin, destination)
        val again = repository.mapCabServiceTypeResponseToItsList(serviceTypes, origin, destination)
        // each service points back at its category, which lists the service
        assertEquals(first, again)
        // Equal lists must also give equal hashes, even though services and categories refer to
        // each other.
        assertEquals(first.hashCode(), again.hashCode())
    }

    @Test
    fun pricesAreAskedAfterTheServiceTypesAndOnceUntilAnswered() = runBlocking {
        val repository = repository()
        val serviceTypes = repository.fetchServiceTypes(origin, destination).value()
        // categories mapped without the points they were asked for can't be priced
        val economy = repository.mapCabServiceTypeResponseToItsList(serviceTypes).first()
        // A category mapped without points fails with InvalidCategoryDataException, and no request
        // is made.
        val early = repository.fetchCategoryPrices(economy, null, false) as NetworkResult.Failure
        assertTrue((early.error as NetworkErrorException.ServerErrorException).errorModel is CategoryException.InvalidCategoryDataException)

        repository.mapCabServiceTypeResponseToItsList(serviceTypes, origin, destination)
        repository.fetchCategoryPrices(economy, null, false).value()
        // After mapping with the points, the first request succeeds. Asking again before any
        // success or failure is reported gives CategoryRequestException.
        val repeated = repository.fetchCategoryPrices(economy, null, false) as NetworkResult.Failure
        assertTrue((repeated.error as NetworkErrorException.ServerErrorException).errorModel is CategoryException.CategoryRequestException)

        // a failed answer allows the next request
        repository.onGetCategoryPricesFailed(economy)
        repository.fetchCategoryPrices(economy, null, false).value()
        // Unit makes the runBlocking body return Unit, as a JUnit test method must.
        Unit
    }

    @Test
    fun aVoucherPricesTheSelectedCategoryAgainOnceApplied() = runBlocking {
        val repository = repository()
        val serviceTypes = repository.fetchServiceTypes(origin, destination).value()
        val economy = repository.mapCabServiceTypeResponseToItsList(serviceTypes, origin, destination).first()
        repository.setUserCurrentSelectedCategory(economy)
        repository.onGetCategoryPricesSucceed(repository.fetchCategoryPrices(economy, null, false).value(), economy, false)

        val discounted = repository.fetchCategoryPricesWithVoucher("OFF10", economy).value()
        repository.onGetCategoryPricesSucceed(discounted, economy, true)
        // The voucher answer is stored with true, but the shown price stays at the plain 70,000
        // until the options are applied.
        assertEquals(70_000.0, repository.getServiceTypePrice(1)!!.totalPrice.toDouble(), 100.0)

        repository.applyCategoryPricesWithOptions()
        // Applying brings in the voucher price, 70,000 − 10,000 = 60,000, and the repository keeps
        // OFF10 as its voucher.
        assertEquals(60_000.0, repository.getServiceTypePrice(1)!!.totalPrice.toDouble(), 100.0)
        assertEquals("OFF10", repository.voucher)
    }
}
