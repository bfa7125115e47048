/*
 * Runs TallanoTimer on the paused main looper. It is set to 90 minutes and started, then the clock
 * moves 30 seconds and the test checks the hours and minutes split and the first tick. The timer
 * is then measured, laid out and drawn onto a bitmap. Finally the clock moves past the end to
 * confirm the finish callback runs once.
 */
package cab.tallano.snappuikit.timer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TallanoTimerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun countsDownToItsEndAndDrawsThePill() {
        val timer = TallanoTimer(Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get())
        val ticks = mutableListOf<Int>()
        var finished = 0
        // 90 minutes is 5400 seconds. setRemainedTime returns the timer, so the callbacks can be
        // chained onto it.
        timer.setRemainedTime(90, TimeUnit.MINUTES).doOnTick { ticks += it }.doOnFinish { finished++ }
        assertEquals(5400, timer.remainingSeconds)

        timer.start()
        // Moving the clock 30 s leaves 5400 - 30 = 5370 s, which is 3600 s plus 1770 s. That is 1
        // h and 29 min 30 s, so hours reads 1 and minutes 29.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // half a minute later: 1 h 29 min left
        assertEquals(1, timer.hours)
        assertEquals(29, timer.minutes)
        // The first tick value is 5399 or more, so it comes no later than one second in.
        assertTrue(ticks.first() >= 5399)
        assertEquals(0, finished)

        // The AT_MOST specs cap the size at 400 by 100 px. maxOf(1, …) below keeps the bitmap from
        // getting a zero size, which createBitmap rejects.
        timer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST))
        timer.layout(0, 0, timer.measuredWidth, timer.measuredHeight)
        timer.draw(Canvas(Bitmap.createBitmap(maxOf(1, timer.measuredWidth), maxOf(1, timer.measuredHeight), Bitmap.Config.ARGB_8888)))

        // 90 more minutes goes past the 5370 s left. finished being exactly 1 shows the finish
        // callback ran once and not on every tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90))
        assertEquals(1, finished)
    }
}
