package cab.snapp.map.map_unit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cab.tallano.mapmodule.MapModule
import cab.tallano.mapmodule.views.MapRendererStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapControllerTest {

    private fun descendants(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(descendants(view.getChildAt(i)))
    }

    @Test
    fun theMapUnitShowsAMapUnderItsContainersIdThatTakesTheMapModulesCommands() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MapController()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val map = descendants(activity.window.decorView).filterIsInstance<MapRendererStandIn>().single()
        assertEquals(android.R.id.content, map.id)

        // a command for another map leaves this one as it is
        MapModule.getInstance().moveAnimatedWithZoom(android.R.id.content + 1, 35.7, 51.4, 15f)
        assertEquals(0f, map.cameraZoom)

        MapModule.getInstance().moveAnimatedWithZoom(android.R.id.content, 35.7, 51.4, 15.5f)
        MapModule.getInstance().showUserLocationIndicator(android.R.id.content)
        assertEquals(35.7, map.cameraLat, 0.0)
        assertEquals(51.4, map.cameraLng, 0.0)
        assertEquals(15.5f, map.cameraZoom)
        assertTrue(map.isUserLocationShown)

        // once the unit is gone its map takes no more commands
        activity.supportFragmentManager.beginTransaction().remove(activity.supportFragmentManager.fragments.single()).commitNow()
        MapModule.getInstance().moveAnimatedWithZoom(android.R.id.content, 1.0, 2.0, 10f)
        assertEquals(15.5f, map.cameraZoom)
        assertFalse(map.isAttachedToWindow)
    }
}
