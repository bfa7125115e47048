package com.valdetia.passenger.fragments.map

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import cab.tallano.mapmodule.MapModule
import cab.tallano.mapmodule.models.commands.MapCommand
import cab.tallano.mapmodule.models.commands.MoveAnimatedWithZoomCommand
import com.valdetia.passenger.R
import com.valdetia.passenger.fragments.sideMenu.SideMenuFragment
import com.valdetia.passenger.openModule
import com.valdetia.passenger.screen
import com.valdetia.passenger.settle
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.startModuleKoin
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start()
        startModuleKoin()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun withNoOrderGoingOnTheSplashOpensTheMapOnTheCustomersLocationToPickTheOrigin() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.70
            longitude = 51.35
            time = System.currentTimeMillis()
        })
        val commands = mutableListOf<MapCommand>()
        val subscription = MapModule.getInstance().commandsObservable.subscribe { commands.add(it) }
        server.parcelModule.acceptModuleCustomer("super-app-token")

        val activity = openModule()
        val map = activity.screen() as MapFragment
        val camera = commands.filterIsInstance<MoveAnimatedWithZoomCommand>().last()
        assertEquals(R.id.map_view, camera.mapViewId)
        assertEquals(35.70, camera.lat, 1e-9)
        assertEquals(51.35, camera.lng, 1e-9)

        // the button picks the origin where the camera is
        val submit = map.requireView().findViewById<Button>(R.id.btn_submit)!!
        assertEquals(activity.getString(R.string.box_submit_origin), submit.text.toString())
        submit.performClick()
        val order = ViewModelProvider(activity)[MapAndOrderVM::class.java]
        assertEquals(35.70, order.terminalAdded.value!!.latitude!!, 1e-9)
        assertEquals(51.35, order.terminalAdded.value!!.longitude!!, 1e-9)

        // the profile button opens the side menu
        map.requireView().findViewById<View>(R.id.btn_profile)!!.performClick()
        settle()
        assertTrue(activity.screen() is SideMenuFragment)
        subscription.dispose()
    }
}
