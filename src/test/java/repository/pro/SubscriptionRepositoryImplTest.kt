/*
 * Drives the home pager's pro API against a local API server. Each test signs a passenger in,
 * turns the pro rollout switch on and sets that passenger's subscription on the server, then
 * injects a HomePagerInteractor and refreshes the config so the subscription can reach it. The
 * tests read the subscription flow, the remaining-days text and the touch point state. One test
 * routes the DI component's pro deep links through the interactor and reads the URL handed to the
 * started web view activity.
 */
package repository.pro

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import app.jsbridge.WebViewLauncher
import app.navigation.Destination
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import cab.tallano.superapp.pro.data.SubscriptionStatus
import cab.tallano.superapp.pro.data.TimeRemainingShowType
import homepager.interactor.HomePagerInteractor
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pritatix.di.SuperAppComponentImpl
import superapp.model.AutoUpdateState

/**
 * The pro subscription as the home pager reads it: the config's subscription, let through by the
 * pro rollout, and the home's pro touch point that follows from it.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryImplTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        // A fresh server per test gives each test its own config; the account and the rollout
        // switch are in place before any test fetches the config.
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", cellphone = "09121234567", fullname = "Sara Ahmadi")
        server.config.setSwitch("clientProRollout", true)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The interactor is injected before the config is fetched, and blockingFirst waits for the
     * first refreshed config; the subscription flow is nullable, so the tests still skip nulls
     * with filterNotNull under a five-second timeout.
     */
    private fun homePagerWithConfig(): HomePagerInteractor {
        val interactor = HomePagerInteractor().also { (app.superAppComponent() as SuperAppComponentImpl).inject(it) }
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        return interactor
    }

    @Test
    fun aProPassengersSubscriptionIsReadWithItsDaysLeftAndTheTouchPointIsAvailable() = runBlocking {
        // 30L keeps the sum in Long: the end lies 30 × 86,400,000 ms ahead, less 3,600,000 ms (one
        // hour).
        server.config.setProSubscription("passenger-1", "IS_PRO", "Pro for a month", endsAt = System.currentTimeMillis() + 30L * 86_400_000L - 3_600_000L)
        val interactor = homePagerWithConfig()

        val info = withTimeout(5_000) { interactor.proApi.subscriptionInfo.filterNotNull().first() }
        assertEquals(SubscriptionStatus.IS_PRO, info.subscriptionStatus)
        assertEquals("Pro for a month", info.description)
        // the side menu's pro row counts the days to the subscription's end: 29 days and 23 hours are 30 days
        assertEquals(app.getString(R.string.tallano_pro_time_remaining_days_side_menu, 30),
            interactor.proApi.getRemainingDayDisplayText(TimeRemainingShowType.SIDE_MENU, app))
        assertEquals(true, interactor.proApi.isProEnabled.value)
        assertEquals(AutoUpdateState.AvailableState, interactor.proTouchPointUseCase.proState.first())
    }

    @Test
    fun aPassengerWithoutProIsShownTheFirstTimeTooltipOnce() = runBlocking {
        // A NO_PURCHASE subscription with endsAt 0: the touch point starts on the first-time
        // tooltip state.
        server.config.setProSubscription("passenger-1", "NO_PURCHASE", "Try pro", endsAt = 0L)
        val interactor = homePagerWithConfig()
        withTimeout(5_000) { interactor.proApi.subscriptionInfo.filterNotNull().first() }
        val touchPoint = interactor.proTouchPointUseCase

        assertEquals(AutoUpdateState.SeeFirstTimeState, touchPoint.proState.first())
        // Once the tooltip is marked seen, the next read of proState gives AvailableState.
        touchPoint.setWelreDorFirstTimeTooltipSeen()
        assertEquals(AutoUpdateState.AvailableState, touchPoint.proState.first())
    }

    @Test
    fun theFactorysFaqAndPaymentResultLinksOpenTheirPagesWithTheSegmentAfterThem() {
        val interactor = homePagerWithConfig()
        val factory = (app.superAppComponent() as SuperAppComponentImpl).proDeepLinkFactory
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // Routes a Pwa destination with false as the second argument, then takes the next activity
        // started on the shadow and reads its URL extra; nextStartedActivity removes what it
        // returns, so each call reads only its own launch.
        fun openedUrl(deepLink: String): String? {
            interactor.proApi.routeToWelreDor(Destination.Pwa(activity, deepLink), false)
            return shadowOf(activity).nextStartedActivity.getStringExtra(WebViewLauncher.TALLANO_WEB_VIEW_URL)
        }
        // Only the URL's ending is checked: the section path followed by the segment given to the
        // factory.
        assertEquals(true, openedUrl(factory.getFaqDeepLink("refunds"))!!.endsWith("/faq/refunds"))
        assertEquals(true, openedUrl(factory.getPaymentResultDeepLink("success"))!!.endsWith("/payment/success"))
    }
}
