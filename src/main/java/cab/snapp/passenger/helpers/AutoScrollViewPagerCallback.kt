/*
 * Advances a ViewPager2 one page at a time on a timer, stopping at the last page. Each step ends
 * in an idle scroll state, and that state schedules the next step. Any drag or settle cancels the
 * pending step.
 */
package cab.snapp.passenger.helpers

import android.os.Handler
import androidx.viewpager2.widget.ViewPager2

open class AutoScrollViewPagerCallback(
    private val viewPager: ViewPager2?,
    private val autoScrollIntervalInMillis: Long
) : ViewPager2.OnPageChangeCallback() {

    private val handler = Handler()

    /**
     * Moves forward without wrapping, which is why it is only posted when a next item exists.
     */
    private val runnable = Runnable {
        viewPager?.let { vp ->
            vp.setCurrentItem(vp.currentItem + 1)
            vp.setCurrentItem(vp.currentItem, true)
        }
    }

    fun startAutoScroll() {
        if (isScrollableViewPager()) {
            if (canScrollViewPager(viewPager?.currentItem ?: 0)) {
                handler.postDelayed(runnable, autoScrollIntervalInMillis)
            }
        }
    }

    fun stopAutoScroll() = handler.removeCallbacks(runnable)

    /**
     * A user drag ends in idle too, so auto-scrolling resumes after manual paging.
     */
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (!isScrollableViewPager()) return
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (canScrollViewPager(viewPager?.currentItem ?: 0)) {
                handler.postDelayed(runnable, autoScrollIntervalInMillis)
            }
        } else {
            stopAutoScroll()
        }
    }

    private fun isScrollableViewPager() = (viewPager?.adapter?.itemCount ?: 0) > 1

    /**
     * For example, with 3 items and position 2, the next item is 3, which is not less than 3, so
     * scrolling stops.
     */
    private fun canScrollViewPager(position: Int): Boolean {
        val nextItem = position + 1
        val pagerItemCount = viewPager?.adapter?.itemCount ?: 0
        return nextItem < pagerItemCount
    }

}
