/*
 * Builds StoryApiImpl by hand from its repositories, over the app's network client and one
 * DataStore file, and checks it against the stories on the replacement server. Story status and
 * the story list are both asked for by location. A story's seen state is saved on the device first
 * and sent to the server by a separate call. A status fetch replaces the stories kept by an
 * earlier list fetch.
 */
package app.story.impl

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.story.FetchStoryStatusUseCase
import app.story.IsStoryEnabledUseCase
import app.story.mapper.StoryEntityMapper
import app.story.mapper.StoryStatusDtoMapper
import app.stories.SeenStoriesLocalDataSource
import app.stories.SeenStoriesUpdater
import app.stories.StoriesFetcher
import app.stories.StoriesLocalDataSource
import cab.tallano.passenger.BaseApplication
import com.google.gson.Gson
import di.factories.StoryStatusRepositoryImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.dynamic.DynamicHeaderRepository
import network.dynamic.NetworkModuleFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.StoryStatusLocalDataSourceImpl
import story.StoryStatusRepository
import zentenor.StoriesRepositoryImpl

/**
 * The super-app's stories as the home asks for them (the header's story status, the stories, what was
 * seen), built as the story module binds them, on the app's network client, to the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class StoryApiImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // Two stories: one around Tehran, one around Shiraz.
        server.stories.addStory("tehran-1", "data", "https://story.example/tehran.png", 35.70, 51.40, 30.0)
        // The two numbers after the image address are the story's position, latitude first; the
        // tests stand the passenger near the first story or far from both.
        server.stories.addStory("shiraz-1", "data", "https://story.example/shiraz.png", 29.61, 52.53, 30.0)
    }

    @After
    fun stopServer() = server.stop()

    private fun storyApi(): StoryApiImpl {
        val networkModules = NetworkModuleFactory(app.dynamicEndpointsManager(), app.networkClient(), DynamicHeaderRepository())
        val storyNetworkModule = StoryApiModule(networkModules)
        // One DataStore file backs the stories, the seen stories and StoryApiImpl itself.
        val dataStore = PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/story-test.preferences_pb") }
        val storiesRepository = StoriesRepositoryImpl(
            StoriesFetcher(storyNetworkModule),
            SeenStoriesUpdater(storyNetworkModule),
            StoriesLocalDataSource(dataStore),
            SeenStoriesLocalDataSource(dataStore),
            StoryEntityMapper(),
            Gson(),
        )
        // storiesRepository is also handed to the status repository; the last test shows a status
        // fetch changing the stories kept.
        val storyStatusRepository = StoryStatusRepositoryImpl(
            StoryStatusRepository(storyNetworkModule),
            StoryStatusLocalDataSourceImpl(),
            StoryStatusDtoMapper(),
            storiesRepository,
        )
        return StoryApiImpl(
            IsStoryEnabledUseCase(app.configDataManager()),
            FetchStoryStatusUseCase(storyStatusRepository),
            storiesRepository,
            storyStatusRepository,
            StoryDeepLinkManager(),
            Dispatchers.IO,
            dataStore,
        )
    }

    @Test
    fun theStoriesAroundThePassengerAreOfferedUntilAllAreSeen() = runBlocking {
        val storyApi = storyApi()
        // Near the first story, the status is available and not all seen.
        val status = storyApi.getStoryStatus(35.69, 51.39).first()
        assertTrue(status.available)
        assertFalse(status.allSeen)

        val stories = storyApi.getStories(refresh = true, latitude = 35.69, longitude = 51.39).first()
        // Only the nearby story comes back; the one far away is left out.
        assertEquals(listOf("tehran-1"), stories.stories!!.map { it.id })
        assertEquals(false, storyApi.isAllStoriesSeen())

        // Seen on the device first, then told to the server.
        storyApi.saveStorySeenLocal("tehran-1")
        // isAllStoriesSeen turns true from the local save alone, before the server is told.
        assertEquals(true, storyApi.isAllStoriesSeen())
        storyApi.seenStoriesRemote(listOf("tehran-1"))
        // The server records the seen id against the passenger.
        assertEquals(setOf("tehran-1"), server.stories.seenBy("passenger-1"))
        assertTrue(storyApi.getStoryStatus(35.69, 51.39).first().allSeen)
    }

    @Test
    fun aPlaceWithoutStoriesHasNoneAndAStatusFetchDropsTheStoriesKept() = runBlocking {
        val storyApi = storyApi()
        // No story is near this point.
        assertFalse(storyApi.getStoryStatus(38.08, 46.29).first().available)
        assertEquals(emptyList<String>(), storyApi.getStories(refresh = true, latitude = 38.08, longitude = 46.29).first().stories!!.map { it.id })
        // With no stories kept, all of them count as seen.
        assertEquals(true, storyApi.isAllStoriesSeen())

        // A status fetch drops the stories kept: the status fetched answers instead.
        assertFalse(storyApi.getStoryStatus(35.69, 51.39).first().allSeen)
        // The status fetched near the first story replaces the empty list kept above, so all-seen
        // turns false again.
        assertEquals(false, storyApi.isAllStoriesSeen())
    }
}
