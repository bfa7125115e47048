/*
 * Runs FavoritesDataManager against the in-process ApiServer and a DataStore-backed recurring
 * repository. It checks that added, edited and removed places reach both the server and the cache,
 * and that the stored model survives into a newly built manager. It also checks that a server
 * refresh returns favourites in their sorted order, with frequent points taken from a finished
 * ride. All background loads and saves run in one shared IO scope. settle joins that scope's child
 * jobs so assertions read finished work, and manager() settles at once so startup loading is done
 * before any call.
 */
package app.recurring.favorites

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di.factories2.ApiConfig
import app.di.factories2.FavoriteService
import app.preferences2.RecurringDataSerializer
import app.ride2.RideInfoManager
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recurring.RecurringDataUseCase
import recurring.RecurringModelUpdater
import recurring.data.RecurringProtoPreferenceRepositoryImp
import result.NetworkResult

@RunWith(RobolectricTestRunner::class)
class FavoritesDataManagerTest {

    private val server = ApiServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * SupervisorJob keeps one failed child from cancelling the others. settle joins only the
     * children present when it runs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A single lazily built store, so both managers in the first test read and write the same
     * file. That shared file is how the second manager sees the edit.
     */
    private val store by lazy {
        RecurringProtoPreferenceRepositoryImp(
            DataStoreFactory.create(RecurringDataSerializer()) { app.dataStoreFile("recurring-test.json") }
        )
    }

    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call builds a new manager over the same store and scope and waits for its startup work,
     * acting as a new app start.
     */
    private fun manager() = FavoritesDataManager(
        FavoriteService(ApiConfig(app.networkClient(), app.dynamicEndpointsManager(), app.networkModules())),
        crashlytics, RecurringDataUseCase(store), RecurringModelUpdater(store), scope
    ).also { settle() }

    /** Waits for the manager's loads and saves. */
    private fun settle() = runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }

    /**
     * getOrThrow makes a failed account setup fail the test here, not later at a server call.
     */
    private fun signIn() =
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()

    /**
     * A place saved by the passenger goes to the server and heads the cached list; renamed, the cache and
     * the server follow; the model is stored, so the next start's manager has it; removed, it is gone.
     */
    @Test
    fun aFavoriteAddedAndEditedIsKeptAcrossStarts() {
        signIn()
        val manager = manager()
        // blockingFirst waits for the add's first emission. The server must then hold exactly one
        // place for passenger-1, with the same id.
        val home = manager.add("Home", "35.7", "51.4", "Street 12").blockingFirst()
        val saved = server.places.places.getValue("passenger-1").single()
        assertEquals(saved.id, home.id)
        assertEquals(listOf("Home"), manager.getCachedFavorites()!!.map { it.name })

        // edit emits true on success. The place read from the server before the edit now has the
        // new name, so the server changes that object in place.
        assertTrue(manager.edit(home.id, "Mother's home", "Street 14").blockingFirst())
        assertEquals("Mother's home", saved.name)
        assertEquals("Street 14", manager.getCachedFavorites()!!.single().detailAddress)
        // Lets the model's save finish before a second manager reads the store; without it the new
        // manager could load the earlier list.
        settle()

        // This extra manager is built only to read what was stored.
        assertEquals("Mother's home", manager().getCachedFavorites()!!.single().name)

        assertTrue(manager.remove(home.id).blockingFirst())
        assertTrue(manager.getCachedFavorites()!!.isEmpty())
        assertTrue(server.places.places.getValue("passenger-1").isEmpty())
    }

    /**
     * Refreshed from the server, the favourites come in the order the passenger sorted them, and the
     * frequent points are the destinations of the passenger's finished rides, published to observers.
     */
    @Test
    fun theRecurringPlacesAreListedInTheirOrder() {
        signIn()
        // Registers service type 1 so that the serviceType set below names a type the server
        // knows.
        server.rides.addServiceType(1, "Economy", 1, "Eco", baseFare = 20_000, perKm = 5_000)
        val rides = app.rideInfoManager() as RideInfoManager
        rides.rideLocations.originLatLng = TallanoLatLng(35.70, 51.40)
        rides.rideLocations.destinationLatLng = TallanoLatLng(35.79, 51.40)
        rides.serviceType = 1
        assertTrue(runBlocking { rides.requestRide() } is NetworkResult.Success)
        server.rides.acceptRide("passenger-1", "Reza Karimi", "09120000000", "12B345")
        server.rides.driverArrived("passenger-1")
        server.rides.passengerBoarded("passenger-1")
        // After accept, arrival, boarding and finish, the server holds one finished ride whose
        // destination latitude of 35.79 is asserted below as the frequent point.
        server.rides.finishRide("passenger-1")

        val manager = manager()
        val home = manager.add("Home", "35.7", "51.4", "Street 12").blockingFirst()
        val work = manager.add("Work", "35.8", "51.5", "Tower 3").blockingFirst()
        // Positions 0 and 1 give the order that sort sends to the server.
        val sorted = listOf(home.copy(position = 0), work.copy(position = 1))
        assertTrue(runBlocking { manager.sort(sorted) } is NetworkResult.Success)
        // Subscribed before the refresh so the test observer receives the list that
        // fetchAndRefreshData publishes.
        val frequent = manager.observeFrequentPoints().test()

        manager.fetchAndRefreshData().blockingFirst()
        assertEquals(listOf("Home", "Work"), manager.getCachedFavorites()!!.map { it.name })
        val point = manager.getCachedFrequentPoints()!!.single()
        assertEquals(35.79, point.getLat(), 1e-9)
        // A score of 1 matches the single finished ride to that destination.
        assertEquals(1, point.score)
        frequent.assertValue(listOf(point))
    }
}
