/*
 * Binds a home-feed row that holds a looping ViewPager2 of banners with a page indicator. bind
 * sets the row height from the section size and installs a new HomeBannerPagerAdapter. When there
 * is more than one banner, it jumps to a saved or mid-range position and turns on auto-scroll. The
 * auto-scroll callback's onPageSelected maps the pager position to a banner index for the
 * indicator. bind returns the indicator to the caller.
 */
package cab.snapp.superapp.units.home.adapter.view_holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cab.tallano.passenger.R
import cab.snapp.passenger.helpers.AutoScrollViewPagerCallback
import cab.snapp.snappuikit_old.TallanoIndicatorView
import cab.tallano.superapp.data.models.BannerPagerItem
import cab.snapp.superapp.units.home.adapter.HomeBannerPagerAdapter
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter

internal class BannerPagerViewHolder(
    itemView: View,
    private val onClickItem: HomeContentAdapter.OnClickItem
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Milliseconds between automatic page turns, passed to AutoScrollViewPagerCallback.
     */
    private val AUTO_SCROLL_INTERVAL: Long = 5000

    val bannersViewPager: ViewPager2 = itemView.findViewById(R.id.home_banner_view_pager)
    private val bannersIndicatorView: TallanoIndicatorView = itemView.findViewById(R.id.home_banner_indicator_view)
    /**
     * There is one callback object per holder, so bind can unregister and register the same
     * instance each time.
     */
    val autoScrollViewPagerCallback = object : AutoScrollViewPagerCallback(bannersViewPager, AUTO_SCROLL_INTERVAL) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val realPosition =
                (bannersViewPager.adapter as? HomeBannerPagerAdapter)?.getRealPosition(position) ?: 0
            bannersIndicatorView.setCurrentItem(realPosition)
        }
    }

    fun bind(bannerPagerItem: BannerPagerItem, savedState: Int?): TallanoIndicatorView {
        val items = bannerPagerItem.items

        val layoutParams = itemView.layoutParams

        val sectionSize = bannerPagerItem.sectionSize
        // A sectionSize of 1 gives the small height and 3 gives the large height. Any other value,
        // such as 2 or 0, gives the medium height.
        val height = when (sectionSize) {
            1 -> itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.super_app_banner_small_height)
            3 -> itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.super_app_banner_large_height)
            else -> itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.super_app_banner_medium_height)
        }

        layoutParams.height = height.toInt()

        val adapter = HomeBannerPagerAdapter(items, onClickItem::onClickBannerItem)
        bannersViewPager.adapter = adapter

        // Unregistering on every bind stops a reused holder from stacking callbacks. It also
        // leaves auto-scroll off when the new data has only one banner.
        bannersViewPager.unregisterOnPageChangeCallback(autoScrollViewPagerCallback)

        if (items.size > 1) {
            // savedState is treated as a raw pager position and passed on as it is.
            savedState?.let {
                bannersViewPager.setCurrentItem(it, false)
            } ?: run {
                // Start near the middle of the looping pager so it can scroll both ways
                val newPosition = (Int.MAX_VALUE / items.size / 2) * items.size
                // With 3 banners the start is 2147483647 / 3 = 715827882, then / 2 = 357913941,
                // then × 3 = 1073741823. That is a multiple of the banner count.
                bannersViewPager.setCurrentItem(newPosition, false)
            }

            // The callback is registered after the initial jump, so that jump does not reach
            // onPageSelected. The indicator is set separately below.
            bannersViewPager.registerOnPageChangeCallback(autoScrollViewPagerCallback)
        }

        if (items.size <= 1) {
            // With zero or one banner there is nothing to page through, so the indicator is
            // hidden.
            bannersIndicatorView.visibility = View.GONE
        } else {
            bannersIndicatorView.visibility = View.VISIBLE
            // The indicator starts from the pager's current item, because the callback did not see
            // the initial jump.
            val realPosition = adapter.getRealPosition(bannersViewPager.currentItem)
            bannersIndicatorView.setCustomSize(items.size, realPosition)
        }

        return bannersIndicatorView
    }
}
