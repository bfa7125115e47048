/*
 * Drives HotelSearchAutoCompleteViewModel against ApiServer for domestic and abroad suggestions.
 * The fragment args pick the source, loadStaticCities fills the starting list, and onSearch either
 * replaces result or sets resultNotFound; awaitIdle drains the main looper until those LiveData
 * change. One test holds back the main looper to check that a superseded search's late answer is
 * dropped.
 */
package com.fenmetor.hotel_module.units.hotel.search.autocomplete

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.fenmetor.hotel_module.data.DHDataRepositoryImp
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel
import com.fenmetor.hotel_module.di.modules.HotelModule
import com.fenmetor.hotel_module.di.modules.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotelSearchAutoCompleteViewModelTest {

    private lateinit var server: ApiServer
    private lateinit var viewModel: HotelSearchAutoCompleteViewModel

    @Before
    fun startServer() {
        server = ApiServer.start()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val network = NetworkModule()
        val api = network.providesHotelApi(network.providesRetrofit(network.providesOkHttpClient(), HotelModule(context).providesBaseUrl()))
        viewModel = HotelSearchAutoCompleteViewModel(AutoCompleteDataProvider(DHDataRepositoryImp(api), context))
    }

    @After
    fun stopServer() = server.stop()

    private fun awaitIdle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Flattens the mixed result list into names: cities by en_title, hotels by title. It assumes
     * result is already non-null.
     */
    private fun shown() = viewModel.result.value!!.map {
        when (it) {
            is AutoCompleteCity -> it.en_title
            is AutoCompleteHotel -> it.title
            else -> it.toString()
        }
    }

    @Test
    fun theServersCitiesShowFirstAndATypedNameFindsItsHotels() {
        // The args pick the domestic source; loadStaticCities then fills result from the server,
        // hence the wait.
        viewModel.setArgs(HotelSearchAutoCompleteFragmentArgs(HotelSearchAutoCompleteViewModel.ARG_DH_HOTEL).toBundle())
        viewModel.loadStaticCities()
        awaitIdle { viewModel.result.value!!.isNotEmpty() }
        assertEquals(listOf("Tehran", "Isfahan"), shown())

        // In every call here the last argument equals the query's length: 6 for "kowsar", 7 for
        // "nowhere", 1 for "a", 3 for "dub".
        viewModel.onSearch("kowsar", 0, 0, 6)
        // Waits for either outcome, so a no-match answer ends the loop instead of running the full
        // 10 seconds.
        awaitIdle { viewModel.result.value!!.isNotEmpty() || viewModel.resultNotFound.value == true }
        assertEquals(listOf("Kowsar", "Kowsar Isfahan"), shown())

        viewModel.onSearch("nowhere", 0, 0, 7)
        // An unknown name sets resultNotFound rather than an error.
        awaitIdle { viewModel.resultNotFound.value == true }
        assertEquals(true, viewModel.resultNotFound.value)
    }

    @Test
    fun aSearchThatANewerOneSupersedesShowsNeitherItsMatchesNorAnError() {
        val mainLooper = shadowOf(Looper.getMainLooper())
        // Drains pending work first, so the loop below can tell when the older search posts to the
        // main thread.
        mainLooper.idle()
        viewModel.onSearch("a", 0, 0, 1)
        // The newer search is typed while the older one's matches wait on the main thread to be shown.
        val until = System.currentTimeMillis() + 10_000
        // Sleeps without idling, so once a message is queued the older search's answer stays
        // undelivered while the newer search starts.
        while (mainLooper.isIdle && System.currentTimeMillis() < until) Thread.sleep(10)
        viewModel.onSearch("kowsar", 0, 0, 6)
        awaitIdle { viewModel.result.value!!.isNotEmpty() || viewModel.resultNotFound.value == true }
        assertEquals(listOf("Kowsar", "Kowsar Isfahan"), shown())
        // The superseded search must neither replace the newer matches nor show up on exception.
        assertNull(viewModel.exception.value)
    }

    @Test
    fun abroadTheModulesCitiesAreSearchedByName() {
        viewModel.setArgs(HotelSearchAutoCompleteFragmentArgs(HotelSearchAutoCompleteViewModel.ARG_IH_HOTEL).toBundle())
        viewModel.loadStaticCities()
        // No wait: the abroad list of 5 cities is already set when loadStaticCities returns.
        assertEquals(5, viewModel.ihAutoCompleteCities.value!!.size)

        viewModel.onSearch("dub", 0, 0, 3)
        // The search narrows the same ihAutoCompleteCities LiveData; the wait ends when one match
        // is left.
        awaitIdle { viewModel.ihAutoCompleteCities.value!!.size == 1 }
        assertEquals(listOf("Dubai"), viewModel.ihAutoCompleteCities.value!!.map { it.title })
    }
}
