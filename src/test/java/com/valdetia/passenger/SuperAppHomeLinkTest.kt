package com.valdetia.passenger

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.passenger.BaseApplication
import cab.tallano.superapp.app.SuperAppActivity
import cab.tallano.superapp.homepager.data.ServiceActionType
import com.valdetia.passenger.fragments.login.LoginFragment
import com.valdetia.passenger.util.EnvironmentStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The parcel module from the super-app's home: a deep-link service of the home's content whose link
 * is in the module's scheme opens the module's activity, which takes the link (its delivery category).
 */
@RunWith(RobolectricTestRunner::class)
class SuperAppHomeLinkTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start()
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        server.config.addPassenger("passenger-1", "09120000000", "Sara Ahmadi")
        server.homeContent.addService(11, "Parcel", "parcel", ServiceActionType.DEEP_LINK.key, referralLink = "valdetia://open?deliveryCategory=van")
        startModuleKoin()
    }

    @After
    fun stopServer() {
        screens.forEach { it.pause().stop().destroy() }
        // the closing screen's last work runs now: left queued, it is dropped with the test, and Compose's main dispatcher and the
        // bound views' shared click guard (re-opened by a posted task) stay shut for the tests after it
        shadowOf(Looper.getMainLooper()).idle()
        runCatching { server.stop() }.let { }
    }

    @Test
    fun theHomesParcelServiceOpensTheModuleWithItsLink() {
        val home = Robolectric.buildActivity(SuperAppActivity::class.java).also { screens += it }.setup().get()
        val services = (app.superAppComponent() as SuperAppComponentImpl).superAppServices
        repeat(100) {
            if (services.findService(11) == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
        val interactor = HomePagerTabNavigator().getHomePagerInteractor(home)!!

        interactor.superAppNavigator.navigateToService(home, services.findService(11)!!, interactor.viewModelScope)

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(ValdetiaMainActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(ValdetiaMainActivity::class.java, opened).also { screens += it }
        controller.get().setTheme(R.style.BoxAppTheme)
        val module = controller.setup().get().also { settle() }
        assertNull(module.intent.data)
        assertEquals("van", KoinHolder.koin.get<EnvironmentStore>().defaultDeliveryCategory)
        // no host token and the module not signed in: its own sign-in
        assertTrue(module.screen() is LoginFragment)
    }
}
