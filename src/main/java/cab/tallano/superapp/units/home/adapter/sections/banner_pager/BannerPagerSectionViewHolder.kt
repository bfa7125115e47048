/*
 * Binds a home section that shows banners in a looping pager with a page indicator, and returns
 * that indicator. On the first bind it creates the pager's adapter and starts near the middle of
 * its item range. Later binds diff the old and new banner lists into the same adapter. A single
 * auto-scroll callback is re-registered on every bind, and its page-selected hook keeps the
 * indicator in step with the real banner index.
 */
package cab.tallano.superapp.units.home.adapter.sections.banner_pager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.indicator.IndicatorView
import cab.tallano.superapp.data.models.home.banners.HomeBannerPager
import cab.snapp.superapp.databinding.SuperAppItemHomePagerSectionBinding
import cab.snapp.superapp.units.home.AutoScrollViewPagerCallback
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import app.image.isAvailableForGlide
import cab.snapp.superapp.util.recycler_view.AdapterUpdateCallback
import cab.tallano.superapp.util.recycler_view.ServicesDiffCallback

internal class BannerPagerSectionViewHolder(
    private val binding: SuperAppItemHomePagerSectionBinding,
    private val onClickItem: HomeContentAdapter.OnClickItem,
) : RecyclerView.ViewHolder(
    binding.root,
) {

    /**
     * Sizes the banner ViewPager to the screen width minus the margins of [binding.root],
     * with a height taken from the minimum ratio of the banner size in [HomeBannerPager].
     */
    fun bind(bannerPagerItem: HomeBannerPager): IndicatorView {
        // This new list drives the start index and the indicator count below, even on a rebind
        // where the adapter still holds an older list.
        val banners = bannerPagerItem.banners

        (binding.homeBannerViewPager.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
            val computeBannerWith = (itemView.resources.displayMetrics.widthPixels - binding.root.marginStart - binding.root.marginEnd)
            val computeBannerHeight = (computeBannerWith * (bannerPagerItem.bannerSize.minRatio)).toInt()
            layoutParams.width = computeBannerWith
            layoutParams.height = computeBannerHeight
        }

        binding.homeBannerViewPager.apply {
            if (adapter == null) {
                adapter = HomeBannerPagerAdapter(onClick = onClickItem::onClickBannerItem).apply {
                    this.banners = bannerPagerItem.banners
                }
                if (banners.size > 1) {
                    // start in the middle of the infinite pager, aligned to the first banner
                    val bannerIndex = Int.MAX_VALUE / banners.size / 2 * banners.size
                    setCurrentItem(bannerIndex, false)
                }
            } else {
                (adapter as? HomeBannerPagerAdapter)?.let {
                    // call diff
                    val diffResult = DiffUtil.calculateDiff(ServicesDiffCallback((binding.homeBannerViewPager.adapter as HomeBannerPagerAdapter).banners, bannerPagerItem.banners))
                    it.banners = bannerPagerItem.banners
                    val listUpdateCallback = AdapterUpdateCallback().apply {
                        bind(adapter)
                    }
                    diffResult.dispatchUpdatesTo(it)
                    setCurrentItem(listUpdateCallback.firstInsert)
                }
            }
        }

        binding.homeBannerViewPager.apply {
            // Removing the callback before adding it leaves one registration however many times
            // this holder is bound.
            unregisterOnPageChangeCallback(autoScrollViewPagerCallback)
            registerOnPageChangeCallback(autoScrollViewPagerCallback)
        }

        return binding.homeBannerIndicatorView.apply {
            val actualPageSize = banners.size

            val adapter = (binding.homeBannerViewPager.adapter as HomeBannerPagerAdapter)
            val actualPosition = adapter.getRealPosition(binding.homeBannerViewPager.currentItem)

            // With zero or one banner the indicator is hidden. Otherwise it is sized to the banner
            // count and set to the page the pager now shows.
            if (actualPageSize <= 1) {
                gone()
            } else {
                visible()
                setCustomSize(actualPageSize, actualPosition)
            }
        }
    }

    private val autoScrollViewPagerCallback = object : AutoScrollViewPagerCallback(
        binding.homeBannerViewPager,
        5000,
    ) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // If the context fails isAvailableForGlide, auto-scroll stops and the indicator is
            // left where it was.
            if (binding.root.context.isAvailableForGlide().not()) {
                stopAutoScroll()
                return
            }

            val realPosition = (binding.homeBannerViewPager.adapter as? HomeBannerPagerAdapter)?.getRealPosition(position) ?: 0
            binding.homeBannerIndicatorView.setCurrentItem(realPosition)
        }
    }

    fun startAutoScroll() {
        autoScrollViewPagerCallback.startAutoScroll()
    }

    fun stopAutoScroll() {
        autoScrollViewPagerCallback.stopAutoScroll()
    }

    companion object
}
