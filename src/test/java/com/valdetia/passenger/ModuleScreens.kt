package com.valdetia.passenger

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.location.LastKnownLocation
import com.valdetia.passenger.repository.AppRepositories
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper while the module's requests to the replacement server come back. */
fun settle() {
    repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The modules a test opened: closed after it, so that they don't go on listening in the next test. */
private val modules = mutableListOf<ActivityController<*>>()

fun closeModules() = modules.apply { forEach { it.pause().stop().destroy() } }.clear()

/** Opens the module as the super-app does, with its token (and the [link] it was opened by), and lets the requests come back. */
fun openModule(link: String? = null): ValdetiaMainActivity {
    val intent = Intent(ApplicationProvider.getApplicationContext(), ValdetiaMainActivity::class.java)
        .putExtra("token", "super-app-token")
    if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link))
    val controller = Robolectric.buildActivity(ValdetiaMainActivity::class.java, intent).also { modules += it }
    controller.get().setTheme(R.style.BoxAppTheme)
    return controller.setup().get().also { settle() }
}

/** The screen the module's navigation shows. */
fun ValdetiaMainActivity.screen() = getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment!!

/** The customer's device, with location allowed and on, has its last fix at [latitude], [longitude]. */
fun customerIsAt(latitude: Double, longitude: Double) {
    val context = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    })
}

/** As in a new process, what the module's earlier screens left is gone: no city known, no location fix yet, no order begun. */
fun noCityKnown() {
    AppRepositories.orderRepo.currentCity.value = Resource.loading()
    AppRepositories.orderRepo.deliveryCategoryRequest.value = null
    AppRepositories.orderRepo.createOrderData.value = null
    LastKnownLocation.liveLocation.value = null
}
