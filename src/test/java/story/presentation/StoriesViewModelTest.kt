/*
 * Runs the story screen's view model on real repository, use-case and mapper classes against an
 * in-process API server, with a fixed GPS location supplied through a dynamic proxy. Setup signs
 * in and seeds two stories and a quiz next to that location plus one story far away, so the
 * screen's list can be checked to hold only the nearby ones. The view model works on
 * Dispatchers.IO and the main looper, so each test keeps a collector on uiState and polls with
 * awaitOnDevice, which moves the Robolectric main looper on and sleeps for real time between
 * reads. A second test checks that stories marked seen locally are synced to the server.
 */
package story.presentation

import android.location.Location
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import answerquiz.AnswerQuizUseCase
import apiserver.ApiServer
import app.analytics.setup.AnalyticsInitializer
import app.imageloader.AppImageLoaderFactory
import app.quiz.AnswerDtoMapper
import app.quiz.AnswerQuizRepositoryImpl
import app.story.impl.StoryApiModule
import app.story.impl.StoryDeepLinkManager
import app.story.mapper.StoryEntityMapper
import app.story.model.QuizState
import app.stories.SeenStoriesLocalDataSource
import app.stories.SeenStoriesUpdater
import app.stories.StoriesFetcher
import app.stories.StoriesLocalDataSource
import cab.snapp.core.infra.location.LocationService
import cab.snapp.core.infra.location.LocationSource
import cab.tallano.passenger.BaseApplication
import cab.tallano.superapp.story.api.domain.model.StoryKind
import cab.tallano.superapp.story.impl.core.StoryAnalytics
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapper.QuizAnswerPresentationModel
import mapper.StoriesPresentationMapper
import network.dynamic.DynamicHeaderRepository
import network.dynamic.NetworkModuleFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stories.ui.StoriesState
import story.quiz.QuizDataSource
import usecase.GetStoriesUseCase
import usecase.SaveSeenStoriesLocallyUseCase
import usecase.SyncSeenStoriesUseCase
import zentenor.StoriesRepositoryImpl

/**
 * The story screen's view model on the stories module's classes, to the replacement server: the
 * stories around the passenger's fix, mapped for the screen, and a quiz answered.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesViewModelTest {

    /**
     * Read once per test instance; Robolectric creates a fresh application for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    /** The passenger's GPS fix, in Tehran. */
    private val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationService::class.java)) { _, _, _ ->
        LocationSource.TimedLocationSource.GPS(Location("gps").apply { latitude = 35.69; longitude = 51.39 }, System.currentTimeMillis())
    } as LocationService

    /**
     * The server must be running before the account is created and the stories are seeded, and all
     * of this before a test builds its view model.
     */
    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.stories.addStory("tehran-1", "IMAGE", "https://story.example/tehran.png", 35.70, 51.40, 30.0)
        // Each option key maps to a pair of its shown text and the message returned when it is
        // chosen; option "a" is the answer whose message the first test expects.
        server.stories.addQuiz("tehran-quiz", 35.70, 51.40, 30.0, "Which line runs north?",
            mapOf("a" to ("Line 1" to "Right: line 1 runs north"), "b" to ("Line 4" to "Line 4 runs east")))
        // Lies far from the passenger's fix and must not appear in the screen's list.
        server.stories.addStory("shiraz-1", "IMAGE", "https://story.example/shiraz.png", 29.61, 52.53, 30.0)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Builds the chain by hand: one story API module over the app's dynamic endpoints and network
     * client, one DataStore file shared by the stories and seen-stories local sources, and one
     * repository used by every use case, the quiz answer repository included.
     */
    private fun viewModel(): StoriesViewModel {
        val storyNetworkModule = StoryApiModule(NetworkModuleFactory(app.dynamicEndpointsManager(), app.networkClient(), DynamicHeaderRepository()))
        val dataStore = PreferenceDataStoreFactory.create { File(app.filesDir, "datastore/stories-test.preferences_pb") }
        val repository = StoriesRepositoryImpl(
            StoriesFetcher(storyNetworkModule), SeenStoriesUpdater(storyNetworkModule),
            StoriesLocalDataSource(dataStore), SeenStoriesLocalDataSource(dataStore), StoryEntityMapper(), Gson(),
        )
        return StoriesViewModel(
            GetStoriesUseCase(repository),
            SaveSeenStoriesLocallyUseCase(repository),
            SyncSeenStoriesUseCase(repository),
            AnswerQuizUseCase(AnswerQuizRepositoryImpl(QuizDataSource(storyNetworkModule), repository, AnswerDtoMapper())),
            StoriesPresentationMapper(),
            QuizAnswerPresentationModel(),
            location,
            StoryAnalytics(AnalyticsInitializer.getComponentOrThrow().analytics),
            StoryDeepLinkManager(),
            Dispatchers.IO,
            AppImageLoaderFactory(app),
        )
    }

    /** Lets the device run (the main looper and the network) until the condition holds. */
    private fun <T> awaitOnDevice(read: () -> T?): T {
        // Up to 200 rounds of 50 ms looper time plus a 50 ms real sleep, about 10 s in all; read()
        // is checked before each round, so a value already present returns at once.
        repeat(200) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // A read that stays null for every round fails the test here rather than returning.
        throw AssertionError("not reached in time")
    }

    @Test
    fun theStoriesAroundThePassengerAreShownAndAQuizIsAnswered() {
        val viewModel = viewModel()
        // The screen collects the state while it shows.
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        // The as? cast turns loading or error states into null, which keeps the wait going until a
        // Success arrives.
        val state = awaitOnDevice { viewModel.uiState.value as? StoriesState.Success }
        val stories = state.response!!.stories!!
        // Only the two items seeded next to the fix come back, in the order they were seeded, and
        // the far story is left out.
        assertEquals(listOf("tehran-1", "tehran-quiz"), stories.map { it.id })
        assertEquals(listOf(StoryKind.IMAGE, StoryKind.QUIZ), stories.map { it.storyKind })
        assertEquals(listOf("Line 1", "Line 4"), stories[1].quizStory!!.question.options.map { it.text })

        viewModel.answerQuiz("tehran-quiz", "a")
        // The wait ends on either final quiz state, so a failure surfaces as a failed cast on the
        // next line instead of a timeout.
        val answer = awaitOnDevice { viewModel.answerQuizUiState.value.takeIf { it is QuizState.QuizSuccess || it is QuizState.QuizFailed } }
        assertEquals("Right: line 1 runs north", (answer as QuizState.QuizSuccess).answerModel.message)

        // An option the quiz doesn't have is refused by the server: the quiz fails.
        viewModel.resetQuizAnswerUiState()
        // "z" is not among the quiz's options; the reset just before it keeps the wait below from
        // reading the earlier success again.
        viewModel.answerQuiz("tehran-quiz", "z")
        assertTrue(awaitOnDevice { viewModel.answerQuizUiState.value.takeIf { it is QuizState.QuizSuccess || it is QuizState.QuizFailed } } is QuizState.QuizFailed)
        // Cancels the collector so it does not outlive the test.
        screen.cancel()
    }

    @Test
    fun storiesSeenOnTheDeviceAreToldToTheServer() {
        val viewModel = viewModel()
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        // Waits for the stories to load so the ids marked seen refer to stories the view model
        // holds.
        awaitOnDevice { viewModel.uiState.value as? StoriesState.Success }
        viewModel.saveStorySeenInLocal("tehran-1", hasVoucher = false, storyKind = StoryKind.IMAGE)
        // A story with a voucher isn't kept as seen.
        viewModel.saveStorySeenInLocal("tehran-quiz", hasVoucher = true, storyKind = StoryKind.QUIZ)
        // About 500 ms of looper and real time so the local saves finish before the sync reads
        // them.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        viewModel.seenStoriesRemote()
        // The empty set counts as not yet synced; the expected set leaves out the quiz that was
        // marked with a voucher.
        assertEquals(setOf("tehran-1"), awaitOnDevice { server.stories.seenBy("passenger-1").takeIf { it.isNotEmpty() } })
        screen.cancel()
    }
}
