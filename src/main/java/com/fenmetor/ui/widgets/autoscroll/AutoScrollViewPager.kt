/*
 * One Runnable on a main-thread Handler turns the pages. Each run turns one page and posts itself
 * again after interval, until stopAutoScroll or detachment removes it. startAutoScroll removes any
 * pending run before posting, so repeated calls still keep a single loop. Only a touch that
 * actually stopped the loop sets stoppedByTouch, and only then does lifting the finger restart it.
 */
package com.fenmetor.ui.widgets.autoscroll

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A pager that turns its pages by itself every interval milliseconds once startAutoScroll is called:
 * forward (direction 1) or back (0), from the last page round to the first while isCycle; a touch
 * stops it while isStopScrollWhenTouch, and lifting the finger starts it again.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    var interval: Long = 1500
    /**
     * Any value other than LEFT turns forward.
     */
    var direction: Int = RIGHT
    var isCycle: Boolean = true
    var isStopScrollWhenTouch: Boolean = true

    private var scrolling = false
    private var stoppedByTouch = false
    private val scrollHandler = Handler(Looper.getMainLooper())
    private val turnPage = object : Runnable {
        override fun run() {
            scrollOnce()
            scrollHandler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        scrolling = true
        scrollHandler.removeCallbacks(turnPage)
        scrollHandler.postDelayed(turnPage, interval)
    }

    fun stopAutoScroll() {
        scrolling = false
        scrollHandler.removeCallbacks(turnPage)
    }

    private fun scrollOnce() {
        val count = adapter?.count ?: return
        // With one page or none there is nothing to turn, but the loop keeps posting itself.
        if (count <= 1) return
        var next = if (direction == LEFT) currentItem - 1 else currentItem + 1
        if (next < 0 || next >= count) {
            if (!isCycle) return
            // Example with 5 pages: forward from page 4 gives 5, which wraps to 0, and back from 0
            // gives -1, which wraps to 4. Without isCycle the page stays where it is.
            next = if (next < 0) count - 1 else 0
        }
        setCurrentItem(next, true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isStopScrollWhenTouch) {
            if (ev.actionMasked == MotionEvent.ACTION_DOWN && scrolling) {
                stoppedByTouch = true
                stopAutoScroll()
            } else if ((ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false
                startAutoScroll()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        // Only the pending run is removed and scrolling stays true, so turning resumes only after
        // startAutoScroll is called again.
        scrollHandler.removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    companion object {
        const val LEFT = 0
        const val RIGHT = 1
    }
}
