package cab.tallano.snappuikit.progressbar

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The ride's progress bar as the cancellation-fee dialog drives it: the indicator follows the progress it is given. */
@RunWith(RobolectricTestRunner::class)
class RideProgressBarTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    // on the screen, 300 px wide; the bar's own start (its styled progress) is let run out first
    private fun shownBar() = RideProgressBar(activity).also {
        activity.setContentView(it, ViewGroup.LayoutParams(300, 40))
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    }

    private fun RideProgressBar.guidePercent(): Float {
        val guideline = (0 until childCount).map { getChildAt(it) }.filterIsInstance<Guideline>().single()
        return (guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent
    }

    @Test
    fun theProgressMovesTheIndicatorOnceTheBarRunsItsQueuedWork() {
        val bar = shownBar()
        val edge = 40 / 2.2f / 300

        bar.setProgress(0.5f, false)
        assertEquals(edge, bar.guidePercent(), 0.0001f)
        ShadowLooper.idleMainLooper()
        assertEquals(0.5f, bar.guidePercent(), 0.0001f)

        bar.setProgress(0.8f, true)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(0.8f, bar.guidePercent(), 0.0001f)
    }

    @Test
    fun nearTheEndsTheIndicatorStaysWhollyOnTheBar() {
        val bar = shownBar()
        // the default indicator is 40 px wide: it may not come nearer to an end than 40 / 2.2 px
        val edge = 40 / 2.2f / 300

        bar.setProgress(0f, false)
        ShadowLooper.idleMainLooper()
        assertEquals(edge, bar.guidePercent(), 0.0001f)

        bar.setProgressNoDelay(1f)
        assertEquals(1 - edge, bar.guidePercent(), 0.0001f)
    }
}
