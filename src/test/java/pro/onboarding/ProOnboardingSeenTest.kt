/*
 * Drives the super-app activity against a local API server with a signed-in account, sends a deep
 * link into the home pager's navigation controller, and checks two things: that the onboarding
 * destination opens, and that the pro data store records it as seen. Setup starts the server and
 * registers the account before the activity is built. The test waits for the home content to load
 * before it navigates. Teardown closes every recorded screen before it stops the server.
 */
package pro.onboarding

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.app.SuperAppActivity
import datasource.OnboardingLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pn.HomePagerTabNavigator
import pritatix.di.SuperAppComponentImpl
import repository.pro.OnBoardingRepositoryImpl
import testing.settleUntil

/**
 * Pro's onboarding, opened once by its link in the super-app's graph (as pro's pages route a link to it), counts as
 * seen in the pro preferences from then on.
 */
@RunWith(RobolectricTestRunner::class)
class ProOnboardingSeenTest {

    /**
     * Every activity controller built by the test is added here, so teardown can take each one
     * through pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        // A new server is started for each test and stopped in teardown, so no test sees another's
        // passengers or settings.
        server = ApiServer.start()
        // getOrThrow fails setup at once if the account can't be created, instead of letting the
        // test run signed out.
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        // The passenger id given to the server matches the account's id, so the server can answer
        // for this account.
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // Idling the main looper runs the tasks that the destroyed screens posted, so none of them
        // stays queued for the next test.
        shadowOf(Looper.getMainLooper()).idle()
        // runCatching keeps a failure to stop the server from failing teardown, and the empty let
        // discards the Result.
        runCatching { server.stop() }.let { }
    }

    @Test
    fun theOnboardingOpenedOnceStaysSeen() {
        val activity = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        // The !! fails the test at once if the navigator finds no home pager interactor in this
        // activity.
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(activity)!!
        // The router is used only after the content use case holds content.
        settleUntil { interactor.superappContentUseCase.superappContent != null }
        val navigation = interactor.router!!.navigationController!!
        // The repository is built over the same pro data store that the app's component holds, so
        // it reads the flag that the onboarding writes there.
        val seen = OnBoardingRepositoryImpl(OnboardingLocalDataSource((app.superAppComponent() as SuperAppComponentImpl).proDataStore), app.configDataManager())

        navigation.navigate(Uri.parse("exampleapp://open/services/pro/onboarding"))
        // The wait covers both the destination and the stored flag, since the flag can be written
        // after the page opens; runBlocking reads the suspending flag inside the plain condition.
        settleUntil { navigation.currentDestination?.id == R.id.welreDorOnboarding && runBlocking { seen.isSeeWelreDorOnboarding() } }

        assertEquals(R.id.welreDorOnboarding, navigation.currentDestination?.id)
        assertTrue(runBlocking { seen.isSeeWelreDorOnboarding() })
    }
}
