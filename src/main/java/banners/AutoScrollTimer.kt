package banners

import androidx.viewpager2.widget.ViewPager2

/**
 * Turns [viewPager] to its next page every [delayMillis] while started; a page chosen by hand
 * starts the wait again.
 */
open class AutoScrollTimer(private val viewPager: ViewPager2, private val delayMillis: Long) : ViewPager2.OnPageChangeCallback() {

    private var started = false

    private val nextPage = Runnable {
        if (started) viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (started) schedule()
    }

    fun startAutoScroll() {
        started = true
        schedule()
    }

    fun stopAutoScroll() {
        started = false
        viewPager.removeCallbacks(nextPage)
    }

    private fun schedule() {
        viewPager.removeCallbacks(nextPage)
        viewPager.postDelayed(nextPage, delayMillis)
    }
}
