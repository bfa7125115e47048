/*
 * Checks that WeldeLixRepository yields the passenger's favourites only while the config switch
 * "isMapFavoriteLocationOnTileAvailable" is on. The favourites come through a real
 * FavoritesDataManager that writes to its own DataStore file and calls the local ApiServer. After
 * an account, a passenger and the switch are set and the config is fetched, two places are added.
 * The repository is observed before publishFavorites() pushes them, so the subscriber sees the
 * published list. Turning the switch off and fetching the config again empties getAll() while the
 * favourites remain stored.
 */
package map.selrenia

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.di.factories2.ApiConfig
import app.di.factories2.FavoriteService
import app.preferences2.RecurringDataSerializer
import app.recurring.favorites.FavoritesDataManager
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.passenger.BaseApplication
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import favorites2.FavoritesDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recurring.RecurringDataUseCase
import recurring.RecurringModelUpdater
import recurring.data.RecurringProtoPreferenceRepositoryImp

@RunWith(RobolectricTestRunner::class)
class WeldeLixRepositoryTest {

    /**
     * Started when the test instance is built and stopped after each test.
     */
    private val server = ApiServer.start()
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    @After
    fun stopServer() = server.stop()

    /**
     * Every logging call is a no-op.
     */
    private val crashlytics = object : CrashlyticsLogger {
        override fun logNonFatalException(exception: Throwable, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders) = Unit
        override fun logExceptionMessage(message: String, throwable: Throwable?, vararg providers: CrashlyticsProviders) = Unit
    }

    /**
     * The places drawn on the map's tiles: with the operator's favourite switch on and the frequent one
     * off, the passenger's saved places come from their recurring places, and each one's rank counts from
     * one as the tile logger reports it; observed, the tiles get the same places.
     */
    @Test
    fun theSavedPlacesAreOnTheTilesWhenTheOperatorTurnsThemOn() {
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi")
        server.config.setSwitch("isMapFavoriteLocationOnTileAvailable", true)
        // blockingFirst() waits for the fetched config, so the switch is in force before the
        // repository reads it.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        // A dedicated file keeps these recurring places apart from the app's own store. The use
        // case and the updater share this one store.
        val store = RecurringProtoPreferenceRepositoryImp(
            DataStoreFactory.create(RecurringDataSerializer()) { app.dataStoreFile("recurring-tiles.json") }
        )
        val favorites = FavoritesDataManager(
            FavoriteService(ApiConfig(app.networkClient(), app.dynamicEndpointsManager(), app.networkModules())),
            crashlytics, RecurringDataUseCase(store), RecurringModelUpdater(store), CoroutineScope(Dispatchers.IO)
        )
        // Each add is awaited, so both places exist before the repository is built.
        favorites.add("Home", "35.7", "51.4", "Street 12").blockingFirst()
        favorites.add("Work", "35.8", "51.5", "Tower 3").blockingFirst()
        val repository = WeldeLixRepository(FavoritesDataRepository(favorites), app.configDataManager())
        // Subscribes before publishing, so the published list reaches this observer.
        val observed = repository.observeAll().test()
        favorites.publishFavorites()

        val places = repository.getAll()
        // The places come back newest first: Work was added after Home.
        assertEquals(listOf("Work", "Home"), places.map { (it as PersonalizedPlace.Favorite).favoriteModel.name })
        // Ranks count from one, so Home at list index 1 has rank 2.
        assertEquals(2, repository.indexOf(places[1]).value)
        assertEquals(places, observed.values().last())

        server.config.setSwitch("isMapFavoriteLocationOnTileAvailable", false)
        // The config must be fetched again for the switch change to take effect.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        assertEquals(emptyList<PersonalizedPlace>(), repository.getAll())
    }
}
