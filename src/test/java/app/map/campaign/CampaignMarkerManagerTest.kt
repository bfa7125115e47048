/*
 * Checks that a campaign in the pin service's answer is drawn on the ride screen's main map. After
 * enabling the campaign switch and an account on the fake server, it opens the ride screen, finds
 * its map view, adds a campaign with a green icon file near the centre and drags the map, then
 * reads the style image and symbol layer keyed by the campaign's id.
 */
package app.map.campaign

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import apiserver.PinServer
import cab.tallano.cab.activities.RootActivity
import cab.tallano.map.core.map_unit.MapController
import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import cab.tallano.passenger.BaseApplication
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import testing.settleUntil

/**
 * The map's campaigns on the ride screen: a campaign that the pin's answer brings shows on the main map with
 * its own icon, its name and its zoom range.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignMarkerManagerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    private val app get() = BaseApplication.get()
    private val server = ApiServer.start()

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Flattens the fragment tree level by level until a level has no children: top-level [A] with
     * children [B, C] yields [A, B, C].
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        generateSequence(activity.supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCampaignInThePinsAnswerShowsOnTheMapWithItsOwnIcon() {
        server.config.setSwitch("isVelbeViaEnabled", true)
        server.config.addPassenger("passenger-1", "09121234567", "Sara Ahmadi")
        app.accountHelper().createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z").getOrThrow()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        // Fetched after the switch and the account are set, so the config the app holds reflects
        // both.
        app.configDataManager().fetchAndRefreshConfig().blockingFirst()
        val activity = Robolectric.buildActivity(RootActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("examplecab://open/")).setPackage(app.packageName)).also { screens += it }.setup().get()
        // Sixty rounds of 50 ms, about three seconds of both real time and main-looper time, let
        // startup work finish before any permission prompt is read.
        repeat(60) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // If the screen asked for permissions, they are granted and reported back to the activity
        // as granted.
        shadowOf(activity).lastRequestedPermission?.let { request ->
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        // Walks the map unit's view tree breadth-first to its only MapboxMapView; single() fails
        // if there is none or more than one.
        val map = fragments(activity).filterIsInstance<MapController>().single().view!!.let { unit ->
            generateSequence(listOf(unit)) { level -> level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null } }
                .flatten().filterIsInstance<MapboxMapView>().single()
        }
        // Style images and layers can only be read once the style has loaded.
        settleUntil { map.getMapboxMap().getStyle() != null }

        // the operator's campaign beside the map's place, with a green icon
        val icon = File(app.cacheDir, "bazaar.png")
        icon.outputStream().use { out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, out) }
        val start = map.getMapboxMap().cameraState.center
        // The campaign lies 0.001 degrees east of the current centre and is shown from zoom 12 to
        // 20.
        server.pins.campaigns += PinServer.Campaign("bazaar-1", "Bazaar", listOf(start.longitude() + 0.001, start.latitude()),
            "Grand Bazaar", icon.absolutePath, 12, 20)

        // the passenger drags the map toward it: the pin's answer brings the campaign, drawn with its icon and name
        fun touch(action: Int, x: Float) = map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        // A left drag of 100 px in two moves, from x 200 to 100, shifts the centre east, toward
        // the campaign.
        touch(MotionEvent.ACTION_DOWN, 200f)
        touch(MotionEvent.ACTION_MOVE, 150f)
        touch(MotionEvent.ACTION_MOVE, 100f)
        touch(MotionEvent.ACTION_UP, 100f)
        val style = map.getMapboxMap().getStyle()!!
        settleUntil { style.getStyleImage("bazaar-1") != null }
        // A green pixel shows the image came from the campaign's icon file.
        assertEquals(Color.GREEN, style.getStyleImage("bazaar-1")!!.getPixel(0, 0))
        val layer = style.getStyleLayer("bazaar-1") as SymbolLayer
        assertEquals("Grand Bazaar", layer.getProperty("text-field"))
        assertEquals(12.0, layer.getProperty("minzoom"))
        assertEquals(1.0, layer.getProperty("icon-size"))
    }
}
