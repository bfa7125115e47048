/*
 * Binds one banner carousel row in the home content list. bind sets the row height from the
 * section size and installs a fresh HomeBannerPagerAdapter. When there is more than one banner, it
 * places the pager far into a large virtual position range and registers the auto-scroll callback.
 * That callback keeps the indicator in step by mapping each selected virtual page to a real banner
 * index. With one banner or none, the indicator is hidden and auto-scroll stays off.
 */
package cab.snapp.passenger.units.super_app.home.adapter.view_holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cab.tallano.passenger.R
import cab.tallano.superapp.data.models.BannerPagerItem
import cab.snapp.passenger.helpers.AutoScrollViewPagerCallback
import cab.snapp.passenger.units.super_app.home.adapter.HomeBannerPagerAdapter
import cab.snapp.passenger.units.super_app.home.adapter.HomeContentAdapter
import cab.tallano.snappuikit.indicator.IndicatorView as TallanoIndicatorView

class BannerPagerViewHolder(
    itemView: View,
    private val onClickItem: HomeContentAdapter.OnClickItem,
) : RecyclerView.ViewHolder(itemView) {
    private val AUTO_SCROLL_INTERVAL = 5000.toLong()
    val bannersViewPager: ViewPager2 = itemView.findViewById(R.id.home_banner_view_pager)!!
    private val bannersIndicatorView: TallanoIndicatorView = itemView.findViewById(R.id.home_banner_indicator_view)!!
    /**
     * Created once per holder and reused on every bind. If the adapter is not a
     * HomeBannerPagerAdapter, the indicator falls back to index 0.
     */
    val autoScrollViewPagerCallback = object : AutoScrollViewPagerCallback(bannersViewPager, AUTO_SCROLL_INTERVAL) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            bannersIndicatorView.setCurrentItem(
                (bannersViewPager.adapter as? HomeBannerPagerAdapter)?.getRealPosition(position) ?: 0
            )
        }
    }


    fun bind(bannerPagerItem: BannerPagerItem, currentItem: Int?): TallanoIndicatorView {
        val bannerItems = bannerPagerItem.items
        setBannerHeight(bannerPagerItem.sectionSize)

        val pagerAdapter = HomeBannerPagerAdapter(bannerItems, onClickItem::onClickBannerItem)
        bannersViewPager.adapter = pagerAdapter

        // Unregistering first stops a rebound holder from registering the callback twice. It also
        // leaves a single-banner row with no auto-scroll.
        bannersViewPager.unregisterOnPageChangeCallback(autoScrollViewPagerCallback)
        if (bannerItems.size > 1) {
            if (currentItem != null) {
                // A caller-supplied position restores the page from an earlier bind, without
                // animation.
                bannersViewPager.setCurrentItem(currentItem, false)
            } else {
                // Start near the middle of the virtual range so the pager can scroll both ways
                val middle: Int = Int.MAX_VALUE / bannerItems.size / 2 * bannerItems.size
                bannersViewPager.setCurrentItem(middle, false)
            }
            bannersViewPager.registerOnPageChangeCallback(autoScrollViewPagerCallback)
        }

        if (bannerItems.size <= 1) {
            bannersIndicatorView.visibility = View.GONE
        } else {
            bannersIndicatorView.visibility = View.VISIBLE
            // The real index is read after setCurrentItem, so the indicator matches the restored
            // or middle page.
            val realPos = pagerAdapter.getRealPosition(bannersViewPager.currentItem)
            bannersIndicatorView.setCustomSize(bannerItems.size, realPos)
        }
        return bannersIndicatorView
    }

    private fun setBannerHeight(sectionSize: Int) {
        val layoutParams = itemView.layoutParams
        // sectionSize 1 gives the small height, 3 gives the large height, and any other value
        // gives the medium height.
        val height = when (sectionSize) {
            1 -> itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.home_banner_small_height)
            3 -> itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.home_banner_large_height)
            else -> itemView.context.resources.getDimension(cab.tallano.passenger.play.R.dimen.home_banner_medium_height)
        }
        // getDimension returns pixels as a float, and toInt truncates the fraction.
        layoutParams.height = height.toInt()
    }
}
