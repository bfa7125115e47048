/*
 * Hosts an endless banner pager with an indicator and a five-second auto-scroll timer that also
 * listens for page changes. bind sizes the pager from the screen width minus the root's start and
 * end margins. It then loads the banners into the adapter, jumps to a page near the middle when
 * there are several, and registers the timer once. Finally it shows the indicator for two or more
 * banners, or hides it otherwise. On each page change, the indicator moves to the real banner
 * index. startAutoScroll and stopAutoScroll only forward to the timer.
 */
package bannerpager

import android.os.Parcelable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.banners2.BannerPager
import banners.AutoScrollTimer
import cab.tallano.snappuikit.indicator.IndicatorView
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.home.adapter.BannerItemEvents
import cab.snapp.superapp.databinding.SuperAppItemHomePagerSectionBinding as HomeBannerPagerBinding
import app.image.isAvailableForGlide

class HomeBannerViewHolder internal constructor(
    private val binding: HomeBannerPagerBinding,
    private val onClickItem: BannerItemEvents.CardClickListener,
    scrollStates: HashMap<String, Parcelable>,
) : RecyclerView.ViewHolder(binding.root) {

    private val autoScrollTimer: AutoScrollTimer = object :
        AutoScrollTimer(binding.homeBannerViewPager, AUTO_SCROLL_DELAY_IN_MILLIS) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // When the context fails the Glide check, auto-scroll stops and the indicator is left
            // as it is.
            if (!binding.root.context.isAvailableForGlide()) {
                stopAutoScroll()
                return
            }
            // Despite its name, this holds the adapter, or null if it is not a
            // HomeBannerPagerAdapter. In that case the indicator is set to 0.
            val realPosition = (binding.homeBannerViewPager.adapter as? HomeBannerPagerAdapter)

            binding.homeBannerIndicatorView.setCurrentItem(realPosition?.getRealPosition(position) ?: 0)
        }
    }

    private val bannerAdapter: HomeBannerPagerAdapter =
        HomeBannerPagerAdapter(
            onClick = onClickItem::onHomeServiceClicked,
            onImageLoadFailed = onClickItem::onSliderImageLoadFailed,
            scrollStates = scrollStates,
        )

    init {
        binding.homeBannerViewPager.apply {
            adapter = bannerAdapter
        }
    }

    fun bind(bannerPagerItem: BannerPager): IndicatorView {
        val banners = bannerPagerItem.banners
        (binding.homeBannerViewPager.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            val width = itemView.resources.displayMetrics.widthPixels
            val margins = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                ?: 0
            val endMargin =
                (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            // For example, a 1080 px screen with 16 px margins on each side gives 1048. A minRatio
            // of 0.5 then gives a height of 524.
            val widthWithoutMargins = width - margins - endMargin
            binding.homeBannerViewPager.apply {
                val height =
                    (widthWithoutMargins * bannerPagerItem.bannerSize.minRatio).toInt()
                params.width = widthWithoutMargins
                params.height = height
            }
        }

        bannerAdapter.refreshBanners(bannerPagerItem.banners)
        binding.homeBannerViewPager.let { viewPager ->
            val size = bannerPagerItem.banners.size
            // For 3 banners: Int.MAX_VALUE / 3 / 2 = 357913941, and times 3 is 1073741823. That is
            // a multiple of the size, so the first banner is shown.
            if (size > 1) {
                // Start in the middle of the endless pager so it can scroll both ways
                viewPager.setCurrentItem(
                    (Int.MAX_VALUE / size / 2) * size,
                    false
                )
            }
            // Unregistering first keeps a rebound holder from having the timer registered twice.
            viewPager.unregisterOnPageChangeCallback(autoScrollTimer)
            viewPager.registerOnPageChangeCallback(autoScrollTimer)
        }

        val size = banners.size
        val currentPosition =
            (binding.homeBannerViewPager.adapter as HomeBannerPagerAdapter).getRealPosition(binding.homeBannerViewPager.currentItem)
        return binding.homeBannerIndicatorView.apply {
            // The indicator is returned to the caller in both cases. With one or no banner it is
            // hidden and gets no size.
            if (size <= 1) {
                gone()
            } else {
                visible()
                setCustomSize(size, currentPosition)
            }
        }
    }

    fun startAutoScroll() {
        autoScrollTimer.startAutoScroll()
    }

    fun stopAutoScroll() {
        autoScrollTimer.stopAutoScroll()
    }

    companion object {
        const val AUTO_SCROLL_DELAY_IN_MILLIS = 5000L
    }
}
