/*
 * Binds a banner card from a SingleBanner, which carries the item together with its BannerSize and
 * BannerWidth. bind sets up the optional bottom bar, then applyLayout sizes the card, loads its
 * image and routes card and button clicks to onHomeServiceClicked. Load failures flag the item and
 * go to the click listener: icon failures to onSingleBannerImageLoadFailed, image failures to
 * onBannerListImageLoadFailed.
 */
package app.home.banners

import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.BannerItemEvents
import app.home.banners2.BannerItem
import app.home.banners2.SingleBanner
import app.resources13.AttrResources
import banners.BannerImageSizer
import cab.tallano.common.helper.glide.glideLoad
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerType
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerWidth
import databinding.SingleBannerBinding

class SingleBannerViewHolder(
    private val binding: SingleBannerBinding,
    @JvmField val clickListener: BannerItemEvents.CardClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: SingleBanner) {
        val bannerItem = banner.banner
        val bannerSize = banner.bannerSize
        val bannerWidth = banner.bannerWidth

        val bannerType = bannerItem.bannerType
        if (bannerItem.hasBottomBar()) {
            binding.singleBanner.setBottomBarEnabled(true)
            // SINGLE_LINE uses bottom bar style 0, any other type style 1.
            if (bannerType == BannerType.SINGLE_LINE) {
                binding.singleBanner.setBottomBarStyle(0)
            } else {
                binding.singleBanner.setBottomBarStyle(1)
            }
            // applyLayout runs before the icon check, so sizing, image and click handlers are in
            // place even if the early return below fires.
            applyLayout(bannerSize, bannerWidth, bannerItem)

            // A missing icon view ends the bind here, skipping the icon, title and button setup.
            val iconImageView = binding.singleBanner.iconImageView ?: return
            if (bannerItem.icon != null) {
                binding.singleBanner.setIconVisible(true)
                iconImageView.glideLoad(
                    bannerItem.icon,
                    centerCrop = true,
                    crossFade = true,
                    onLoadFailed = {
                        bannerItem.isIconFailed = true
                        clickListener.onSingleBannerImageLoadFailed("", "", bannerItem.id.toString())
                    }
                )
            } else {
                binding.singleBanner.setIconVisible(false)
            }
            bannerItem.description?.let {
                binding.singleBanner.setTitle(it)
            }
            // The button shows only for a non-empty action title, so actionTitle is non-null when
            // the !! below runs.
            if (bannerItem.actionTitle.isNullOrEmpty()) {
                binding.singleBanner.setButtonVisible(false)
            } else {
                binding.singleBanner.setButtonVisible(true)
                binding.singleBanner.setButtonText(bannerItem.actionTitle!!)
            }
        } else {
            binding.singleBanner.setBottomBarEnabled(false)
            applyLayout(bannerSize, bannerWidth, bannerItem)
        }
    }

    private fun applyLayout(size: BannerSize, width: BannerWidth, bannerItem: BannerItem) {
        val currentBanner = binding.singleBanner
        when (width) {
            BannerWidth.SMALL -> {
                currentBanner.titleStartPadding = AttrResources.spaceSmall
            }

            BannerWidth.MEDIUM -> {
                currentBanner.titleStartPadding = AttrResources.spaceSmall
            }

            BannerWidth.LARGE -> {
                currentBanner.titleStartPadding = AttrResources.spaceMedium
            }
        }

        // The size comes from computeBannerImageSize given the banner view itself, not the
        // context-based Partial call the row holder uses.
        val imageSize = BannerImageSizer.computeBannerImageSize(currentBanner, size, width)
        val params = currentBanner.layoutParams
        // Width follows the computed image width and height wraps the content; reassigning
        // layoutParams below applies both.
        params.width = imageSize.width
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT
        currentBanner.layoutParams = params
        currentBanner.setBannerImageSize(imageSize)
        bannerItem.imageUrl?.let { url ->
            currentBanner.bannerImageView?.glideLoad(
                imageUrl = url,
                centerCrop = true,
                crossFade = true,
                onLoadFailed = {
                    bannerItem.isImageFailed = true
                    clickListener.onBannerListImageLoadFailed(
                        bannerItem.imageUrl ?: "",
                        bannerItem.imageUrl ?: "",
                        bannerItem.id.toString()
                    )
                })
        }

        currentBanner.setOnBannerClickListener {
            clickListener.onHomeServiceClicked(bannerItem)
        }
        // The button listener is set here, so it is in place on both the bottom-bar and plain
        // paths.
        currentBanner.setOnButtonClickListener {
            clickListener.onHomeServiceClicked(bannerItem)
        }
    }

    companion object {
        const val viewType = 0
    }
}
