/*
 * Shows one home banner section either as a single full-width Banner view or as a horizontal list
 * of banners, chosen by the banner count on each bind. The constructor sets up the inner
 * RecyclerView once, with a touch handler, the recycled view pool passed in and a layout manager.
 * In single mode, bind styles the Banner view directly. In list mode, it creates a BannerAdapter
 * on the first bind and afterwards diffs the new banners against the adapter's current ones.
 * setupCommonAttributes sizes the image from screen width and margins, loads it and routes clicks
 * to onClickBannerItem.
 */
package cab.tallano.superapp.units.home.adapter.sections.banner

import android.view.View
import android.view.ViewGroup

import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.banner.Banner
import cab.tallano.superapp.data.models.home.banners.BannerSize
import cab.tallano.superapp.data.models.home.banners.BannerType
import cab.tallano.superapp.data.models.home.banners.HomeSingleBanners
import cab.tallano.superapp.data.models.home.service.BannerService
import cab.snapp.superapp.databinding.SuperAppItemHomeBannerSectionBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter
import cab.snapp.superapp.util.recycler_view.AdapterUpdateCallback
import banners.RecyclerTouchInterceptor as HomeBannerItemTouchHandler
import cab.snapp.superapp.util.recycler_view.NoPredictiveLinearLayoutManager
import cab.tallano.superapp.util.recycler_view.ServicesDiffCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * This viewHolder is used to show a single banner or a banner list [BannerSectionViewHolder]
 *
 * @property binding It's a view binding used to bind views in view-holders
 * @property onClickItem It's an interface which used to handle click event on items
 * @property bannerItemTouchHandler It's a variable to handle user touch event
 * @property bannerSharedRecycledViewPool Recycled view pool shared by the banner lists
 */
class BannerSectionViewHolder(
    val binding: SuperAppItemHomeBannerSectionBinding,
    var bannerSharedRecycledViewPool: RecyclerView.RecycledViewPool,
    val onClickItem: HomeContentAdapter.OnClickItem
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Property initializers and init run in textual order, so this handler exists before init
     * registers it on the inner list.
     */
    var bannerItemTouchHandler = HomeBannerItemTouchHandler()

    init {
        val recyclerView = binding.recyclerViewBanners
        with(recyclerView) {
            // With no item animator, the DiffUtil updates dispatched in bind are applied without
            // RecyclerView's default animations.
            itemAnimator = null
            removeOnItemTouchListener(bannerItemTouchHandler)
            addOnItemTouchListener(bannerItemTouchHandler)
            // Banner item holders are taken from the pool the caller passes in, so other lists
            // given the same pool can reuse them.
            setRecycledViewPool(bannerSharedRecycledViewPool)
            // VISIBLE_PERCENTAGE is also used by SingleBannerViewHolder to size each list item,
            // e.g. 0.8 of a 1080 px screen gives 864 px.
            layoutManager =
                NoPredictiveLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false, VISIBLE_PERCENTAGE)
        }
    }

    /**
     * Each call adds one more decoration, so calling it twice on the same holder stacks them.
     */
    fun addItemsDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        binding.recyclerViewBanners.addItemDecoration(itemDecoration)
    }

    fun bind(serviceBanner: HomeSingleBanners) {
        // Exactly one banner selects single mode; zero or two or more banners take the list path.
        if (serviceBanner.banners.size == 1) {
            val banner = serviceBanner.banners.single()
            val bannerSize = serviceBanner.bannerSize
            val type = banner.bannerType

            // show single banner
            binding.singleBanner.visibility = View.VISIBLE
            binding.recyclerViewBanners.visibility = View.GONE

            if (banner.hasBottomBar()) {
                binding.singleBanner.isBottomBarEnabled = true

                // 0: one-line bottom bar, 1: two-line bottom bar
                if (type == BannerType.SINGLE_LINE) {
                    binding.singleBanner.setBottomBarStyle(0)
                } else {
                    binding.singleBanner.setBottomBarStyle(1)
                }

                setupCommonAttributes(bannerSize, banner)

                val iconImageView = binding.singleBanner.iconImageView
                // The icon view may be absent; when present, it is hidden for banners without an
                // icon so a rebound view keeps no earlier icon.
                if (iconImageView != null) {
                    if (banner.icon != null) {
                        iconImageView.visible()
                        Glide.with(iconImageView)
                            .load(banner.icon)
                            .centerCrop()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(iconImageView)
                    } else {
                        iconImageView.gone()
                    }
                }

                banner.description?.let {
                    binding.singleBanner.setTitle(it)
                }

                if (banner.actionTitle.isNullOrEmpty()) {
                    binding.singleBanner.setButtonVisible(false)
                } else {
                    binding.singleBanner.setButtonVisible(true)
                    binding.singleBanner.setButtonText(banner.actionTitle!!)
                }
            } else {
                binding.singleBanner.isBottomBarEnabled = false
                setupCommonAttributes(bannerSize, banner)
            }
        } else {
            // show banners list
            binding.singleBanner.gone()
            binding.recyclerViewBanners.apply {
                visible()
                // The adapter is created only on the first list-mode bind; later binds keep it and
                // update it through DiffUtil.
                if (adapter == null) {
                    adapter = BannerAdapter(onClickItem).apply {
                        this.homeSingleBanners = serviceBanner
                    }
                } else {
                    (adapter as? BannerAdapter)?.let { shuffledBannerAdapter ->

                        val diffCallback = ServicesDiffCallback(
                            shuffledBannerAdapter.homeSingleBanners?.banners,
                            serviceBanner.banners
                        )
                        // The diff is computed while the adapter still holds the old banners, and
                        // the data is swapped before dispatching, so the adapter's counts already
                        // match the new list when RecyclerView applies the updates.
                        val diffResult = DiffUtil.calculateDiff(diffCallback)

                        shuffledBannerAdapter.homeSingleBanners = serviceBanner

                        val adapterUpdateCallback = AdapterUpdateCallback()
                        // The callback is bound to the adapter before the updates are dispatched,
                        // and its firstInsert is read afterwards as the scroll target.
                        adapterUpdateCallback.bind(adapter)
                        diffResult.dispatchUpdatesTo(shuffledBannerAdapter)

                        scrollToPosition(adapterUpdateCallback.firstInsert)
                    }
                }
            }
        }
    }

    fun setupCommonAttributes(size: BannerSize, serviceBanner: BannerService): Banner =
        binding.singleBanner.apply {

            // Width is screen width minus start and end margins, e.g. 1080 px with 16 px on each
            // side gives 1048 px, used with minRatio; missing margin params count as 0.
            val screenWidth = resources.displayMetrics.widthPixels
            val horizontalMargins =
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
                    ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
            val width = screenWidth - horizontalMargins

            setBannerImageRatio(size.minRatio, width)

            // With no image URL, the earlier Glide load into the image view is cleared so a
            // rebound view shows no previous banner's image.
            serviceBanner.imageUrl?.let { imageUrl ->
                bannerImageView?.let { imageView ->
                    Glide.with(imageView)
                        .load(imageUrl)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
                }
            } ?: bannerImageView?.let { Glide.with(it).clear(it) }

            // The banner body and its button both report the same BannerService through
            // onClickBannerItem.
            setOnBannerClickListener {
                onClickItem.onClickBannerItem(serviceBanner)
            }

            setOnButtonClickListener {
                onClickItem.onClickBannerItem(serviceBanner)
            }
        }

    companion object {
        const val VISIBLE_PERCENTAGE = 0.8f
    }
}
