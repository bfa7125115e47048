/*
 * Builds SuperappContentRepositoryImpl by hand from the network data layer, a Room-backed local
 * store, the home mapper and a preferences DataStore file. It then fetches home content from the
 * ApiServer for several coordinates. A place gets only the services whose area covers it. Once the
 * server is stopped, the copy kept by the local store comes back instead.
 */
package fn

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.superapp.mapper.SuperAppHomeMapper
import app.superapp.usecase.VpnNotificationUseCase
import cab.snapp.superapp.app.db.SuperappDataBase
import cab.tallano.passenger.BaseApplication
import datalayer.SuperAppDataLayer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import superapp.homecontent.SuperappContentLocalDataStore

/**
 * The super-app home's content as the home pager fetches it: from the replacement server for the
 * place sent, kept on the device, and the kept copy when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class SuperappContentRepositoryImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.homeContent.addService(1, "Cab", "cab", 1)
        // Food is limited to 30 km around 35.70, 51.40, while cab has no area.
        server.homeContent.addService(2, "Food", "food", 2, lat = 35.70, lng = 51.40, radiusKm = 30.0)
        server.homeContent.voucherTab = false
    }

    @After
    fun stopServer() = runCatching { server.stop() }.let { }

    private fun repository() = SuperappContentRepositoryImpl(
        SuperAppDataLayer(app.networkModules()),
        SuperappContentLocalDataStore(SuperappDataBase.buildDatabase(app).superappContentDao(), LocaleManager.getInstance(), Dispatchers.IO),
        SuperAppHomeMapper(VpnNotificationUseCase(app.configDataManager())),
        Dispatchers.IO,
        PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/home-test.preferences_pb") },
    )

    /**
     * Reads the venture slugs from the first section's items in the raw home JSON; throws if the
     * content or its home JSON is null.
     */
    private fun serviceSlugs(content: superapp.model.SuperappContentEntity?) =
        content!!.homeContent!!.asJsonArray[0].asJsonObject["items"].asJsonArray.map { it.asJsonObject["venture_slug"].asString }

    @Test
    fun theHomeOffersTheServicesOfThePlaceAndKeepsACopyForWhenTheServerIsAway() = runBlocking {
        val repository = repository()

        // 35.69, 51.39 is within food's 30 km, so both services appear.
        val inTehran = repository.fetchHomeContent(35.69, 51.39).first()
        assertEquals(listOf("cab", "food"), serviceSlugs(inTehran))
        assertTrue(inTehran!!.subFeatureFlags.clubEnabled)
        assertFalse(inTehran.subFeatureFlags.cydaNorEnabled)
        assertEquals(listOf("tallano://open/"), inTehran.superappConfig.deepLinkWhitelist)

        // 29.61, 52.53 is far outside food's radius, and with no location only cab is offered too.
        assertEquals(listOf("cab"), serviceSlugs(repository.fetchHomeContent(29.61, 52.53).first()))
        assertEquals(listOf("cab"), serviceSlugs(repository.fetchHomeContent(null, null).first()))

        server.stop()
        // The last content kept came from the null-location fetch, which had cab only, so this
        // offline fetch for the first point also lists only cab.
        assertEquals(listOf("cab"), serviceSlugs(repository.fetchHomeContent(35.69, 51.39).first()))
    }
}
