/*
 * Writes a small red PNG to the cache and loads it with Glide into a DrawableImageTarget bound to
 * an image view. The target's callback records whether the view already holds a drawable.
 */
package image

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.robolectric.android.controller.ActivityController

/** The safety centre's banner image, loaded from its cached file as the safety centre loads it. */
@RunWith(RobolectricTestRunner::class)
class DrawableImageTargetTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun theLoadedImageIsShownBeforeTheCallerHearsOfIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val file = File(activity.cacheDir, "banner.png")
        file.outputStream().use { Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val banner = AppCompatImageView(activity)
        // null means the callback has not run; true or false is what it saw.
        var shownWhenHeard: Boolean? = null

        Glide.with(activity).load(file).into(DrawableImageTarget(banner) { shownWhenHeard = banner.drawable != null })
        val end = System.currentTimeMillis() + 10_000
        // Each pass sleeps 20 ms so Glide's background work can progress, then idles the main
        // looper to run what it posted; the loop ends once the callback has run or after 10 s.
        while (shownWhenHeard == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertNotNull("the caller never heard of the image", shownWhenHeard)
        assertTrue(shownWhenHeard!!)
    }
}
