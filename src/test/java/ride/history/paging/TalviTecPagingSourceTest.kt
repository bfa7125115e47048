package ride.history.paging

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.ride2.RideInfoManager
import app.ridehistory.RideHistoryRemoteDataSourceImpl
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class TalviTecPagingSourceTest {

    private val server = ApiServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun stopServer() = server.stop()

    private fun load(page: Int?) = runBlocking {
        TalviTecPagingSource(RideHistoryRemoteDataSourceImpl(app.networkModules()))
            .load(PagingSource.LoadParams.Refresh(page, 1, false))
    }

    /**
     * The finished-rides tab's pages as the history screen loads them: a ride the passenger took through the
     * app's ride manager and the driver finished is on the first page with its fare; the next page is empty
     * and ends the list; signed out, the page is the server's refusal.
     */
    @Test
    fun theFinishedRideIsListedAndTheListEnds() {
        assertTrue(load(null) is PagingSource.LoadResult.Error)

        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val manager = app.rideInfoManager() as RideInfoManager
        manager.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        manager.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        manager.serviceType = 1
        val rideId = ((runBlocking { manager.requestRide() }) as NetworkResult.Success).data.rideId
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        server.rides.finishRide("passenger-1")

        val first = load(null) as PagingSource.LoadResult.Page<Int, RideHistoryResponse>
        val history = first.data.single()
        val ride = history.ridesList.single()
        assertEquals(rideId, ride.rideId)
        assertEquals("Reza Karimi", ride.driverName)
        // the base fare and about 10 km at 5,000 a km
        assertEquals(70_000.0, ride.finalPrice, 1_000.0)
        assertEquals("1", history.successfulRides)
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        val second = load(2) as PagingSource.LoadResult.Page<Int, RideHistoryResponse>
        assertTrue(second.data.single().ridesList.isEmpty())
        assertEquals(1, second.prevKey)
        assertNull(second.nextKey)
    }
}
