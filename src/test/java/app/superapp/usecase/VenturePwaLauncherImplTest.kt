/*
 * Drives VenturePwaLauncherImpl with home content fetched from the replacement server and plays
 * the web page's side through EventBroadcaster on the food channel. launchWhile starts a launch
 * and lets it begin listening, fires one page event, flushes the main looper and returns the token
 * result.
 */
package app.superapp.usecase

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.superapp.api.ActivityLauncher.LaunchRequest
import app.superapp.navigation.TokenResult
import app.webbridge.ChannelOptions
import cab.tallano.passenger.BaseApplication
import homepager.interactor.HomePagerInteractor
import js.EventBroadcaster
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pritatix.di.SuperAppComponentImpl

/**
 * A venture's web app opened with its first page held back: the launcher hands it the super-app
 * token of the passenger's home content once the page listens on its channel, and none when the
 * page is closed first.
 */
@RunWith(RobolectricTestRunner::class)
class VenturePwaLauncherImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer
    private lateinit var launcher: VenturePwaLauncherImpl
    /**
     * The food channel has both the broadcast-ready and the activity-finish events enabled; the
     * tests send these two events.
     */
    private val channel = ChannelOptions("food").eventBroadcastReady(true).eventActivityFinish(true)

    @Before
    fun signInAndFetchTheHome() = runBlocking {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        val interactor = HomePagerInteractor()
        (app.superAppComponent() as SuperAppComponentImpl).inject(interactor)
        // collect drains the content flow, so the home content is loaded before the launcher is
        // built.
        interactor.superappContentUseCase.fetchContent().collect()
        launcher = VenturePwaLauncherImpl(interactor.superappContentUseCase, interactor.analytics)
    }

    @After
    fun stopServer() = runCatching { server.stop() }.let { }

    private fun launchWhile(pageEvent: () -> Unit): TokenResult = runBlocking {
        // UNDISPATCHED runs launch on this thread up to its first suspension.
        val result = async(start = CoroutineStart.UNDISPATCHED) { launcher.launch(LaunchRequest(app, channel, "food")) }
        yield() // the launcher starts listening on the page's channel
        pageEvent()
        // Runs the work queued on the main looper before await, so the launcher sees the page
        // event.
        shadowOf(Looper.getMainLooper()).idle()
        result.await().tokenResult
    }

    @Test
    fun thePageThatListensGetsTheSuperAppToken() {
        val result = launchWhile { EventBroadcaster.triggerBroadcastEnableIfNeed(app, channel) }

        // The token handed over must begin with superapp-.
        assertTrue((result as TokenResult.TokenSuccess).token.startsWith("superapp-"))
    }

    @Test
    fun aPageClosedBeforeItListensGetsNoToken() {
        // Closing the page before it reports ready ends the launch with Failed.
        assertEquals(TokenResult.Failed, launchWhile { EventBroadcaster.triggerActivityFinishEvent(app, channel) })
    }
}
