/*
 * Builds StarRatingBar views, each in its own activity, from an attribute set of five 40 by 40 px
 * stars with filled and empty drawables and an optional indicator flag. Their state is read
 * through currentRate and through which drawable each star shows. Taps are sent as a raw down and
 * up pair at a star's centre, and rating changes are collected through onRatingChangeListener.
 */
package cab.tallano.snappuikit.rating.star_rating_bar

import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class StarRatingBarTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private fun bar(indicator: Boolean = false): StarRatingBar {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        // as the rating screen's layout gives it
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.starRatingBar_numStars, "5")
            .addAttribute(R.attr.starRatingBar_starWidth, "40px")
            .addAttribute(R.attr.starRatingBar_starHeight, "40px")
            .addAttribute(R.attr.starRatingBar_drawableFilled, "@drawable/ic_rating_star_24dp")
            .addAttribute(R.attr.starRatingBar_drawableEmpty, "@drawable/ic_rating_empty_star_24dp")
            .addAttribute(R.attr.starRatingBar_isIndicator, indicator.toString())
            .build()
        val bar = StarRatingBar(activity, attrs)
        activity.setContentView(FrameLayout(activity).apply { addView(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) })
        // Idling the looper lets posted work run before the bar is used and before a tap is aimed
        // at its stars.
        shadowOf(Looper.getMainLooper()).idle()
        return bar
    }

    /** "F" for a star showing its filled drawable, "E" for an empty one. */
    private fun StarRatingBar.stars() = (0 until childCount).joinToString("") {
        // Each star is a ViewGroup whose child 1 is taken as the filled drawable; visible means
        // filled.
        if ((getChildAt(it) as ViewGroup).getChildAt(1).visibility == View.VISIBLE) "F" else "E"
    }

    private fun StarRatingBar.tap(star: Int) {
        // Stars are numbered from 1 and children from 0.
        val child = getChildAt(star - 1)
        // The star's horizontal centre; y = 10 lies inside the 40 px star height.
        val x = (child.left + child.right) / 2f
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // The up follows the down by 50 ms at the same point, so the pair reads as a tap.
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    @Test
    fun showsTheRatingAndTakesATap() {
        val bar = bar()
        val rated = mutableListOf<Int>()
        bar.onRatingChangeListener = object : StarRatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingBar: StarRatingBar?, rating: Int) { rated += rating }
        }
        assertEquals("EEEEE", bar.stars())

        // Without animation the stars fill at once.
        bar.setRate(3, animation = false)
        assertEquals("FFFEE", bar.stars())

        // a tap on the fifth star: the stars fill a moment later
        bar.tap(5)
        assertEquals(5, bar.currentRate)
        // 100 ms of idling lets the delayed fill run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("FFFFF", bar.stars())

        // a lower one empties the stars above it at once
        bar.tap(2)
        assertEquals("FFEEE", bar.stars())

        // more than five stars is five
        bar.setRate(7, animation = false)
        assertEquals(5, bar.currentRate)
        // The listener sees 3 from setRate, 5 and 2 from the taps, and 5 from the clamped 7, so
        // setRate reports changes too.
        assertEquals(listOf(3, 5, 2, 5), rated)
    }

    @Test
    fun anIndicatorIgnoresTaps() {
        val bar = bar(indicator = true)
        bar.setRate(4, animation = false)
        bar.tap(1)
        // The tap on star 1 changes neither the rate nor the stars.
        assertEquals(4, bar.currentRate)
        assertEquals("FFFFE", bar.stars())
    }

    @Test
    fun aBarRestoredFromItsSavedStateShowsTheSavedRating() {
        val saved = SparseArray<Parcelable>()
        // saveHierarchyState stores a view's state only under its id, so both bars carry
        // R.id.ratingBar; the second bar is built fresh, with no rate set.
        bar().apply { id = R.id.ratingBar; setRate(3, animation = false) }.saveHierarchyState(saved)

        val restored = bar().apply { id = R.id.ratingBar }
        restored.restoreHierarchyState(saved)
        // The restored bar takes the saved 3 and shows it with no extra step.
        assertEquals(3, restored.currentRate)
        assertEquals("FFFEE", restored.stars())
    }
}
