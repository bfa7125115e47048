package cab.tallano.snappuikit.ringImageView

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RingImageViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun drawn(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    @Test
    fun showsTheImageInACircleInsideItsRing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        // as the header's layout gives it: a grey track, not spinning at first
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.riv_border_width, "8px")
            .addAttribute(R.attr.riv_fill_color, "#ff888888")
            .addAttribute(R.attr.riv_indeterminate, "false")
            .build()
        val ring = RingImageView(activity, attrs)
        activity.setContentView(FrameLayout(activity).apply { addView(ring, 200, 200) })
        ring.setImageDrawable(ColorDrawable(Color.RED))
        idle(10)

        // the image cut to a circle in the middle; outside it the ring's gradient, not the image
        var bitmap = drawn(ring)
        assertEquals(Color.RED, bitmap.getPixel(100, 100))
        assertEquals(0xff, Color.alpha(bitmap.getPixel(2, 2)))
        assertNotEquals(Color.RED, bitmap.getPixel(2, 2))
        assertFalse(ring.isLoading())
        // no progress yet: the track shows its fill colour at the bottom of the ring
        assertEquals(0xff888888.toInt(), bitmap.getPixel(100, 192))

        // the full ring: the arc shows the ring's gradient instead of the track
        ring.showRing()
        bitmap = drawn(ring)
        assertNotEquals(0xff888888.toInt(), bitmap.getPixel(100, 192))
        assertEquals(Color.RED, bitmap.getPixel(100, 100))
    }
}
