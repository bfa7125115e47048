/*
 * Binds one card of a banner row: bind sets up the optional bottom bar (style, icon, title, action
 * button), and applyLayout, run on both paths, sizes the card from the row's BannerSize and
 * BannerWidth, loads the image and sets click handlers. Load failures flag the BannerItem and
 * reach onBannerListImageLoadFailed with the item id, and every click passes the bound item to
 * onClick.
 */
package app.home.banners

import androidx.recyclerview.widget.RecyclerView
import app.home.banners2.BannerItem
import app.resources13.AttrResources
import banners.BannerImageSizer
import cab.tallano.common.helper.glide.glideLoad
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerType
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerWidth
import cab.tallano.superapp.uikit.legacy.banner.PictureBanner

class BannerViewHolder(
    private val banner: PictureBanner,
    @JvmField val onClick: (service: BannerItem) -> Unit,
    private val onBannerListImageLoadFailed : (part1 : String?, part2 : String?,part3 : String) -> Unit
) : RecyclerView.ViewHolder(banner) {

    fun bind(serviceBanner: BannerItem, bannerSize: BannerSize, bannerWidth: BannerWidth) {
        if (serviceBanner.hasBottomBar()) {
            val bannerType = serviceBanner.bannerType
            banner.setBottomBarEnabled(true)
            // SINGLE_LINE banners get bottom bar style 0, every other type style 1.
            if (bannerType == BannerType.SINGLE_LINE) {
                banner.setBottomBarStyle(0)
            } else {
                banner.setBottomBarStyle(1)
            }
            // Layout runs before the icon lookup, so size, image and click handlers are set even
            // when the early return below fires.
            applyLayout(bannerSize, bannerWidth, serviceBanner)

            // With no icon view, the icon, title and button of the bottom bar are left as they
            // were.
            val iconImageView = banner.iconImageView ?: return
            if (serviceBanner.icon != null) {
            banner.setIconVisible(true)
            iconImageView.glideLoad(
                    serviceBanner.icon,
                    centerCrop = true,
                    crossFade = true,
                    onLoadFailed = {
                        serviceBanner.isIconFailed = true
                        onBannerListImageLoadFailed.invoke("","",serviceBanner.id.toString())
                    }
                )
            } else {
             banner.setIconVisible(false)
            }
            // A null description leaves the title from the previous bind in place.
            serviceBanner.description?.let {
                banner.setTitle(it)
            }

            if (serviceBanner.actionTitle.isNullOrEmpty()) {
                banner.setButtonVisible(false)
            } else {
                banner.setButtonVisible(true)
                // isNullOrEmpty returned false, so actionTitle is non-null when the !! runs.
                banner.setButtonText(serviceBanner.actionTitle!!)
            }

            banner.setOnButtonClickListener {
                onClick(serviceBanner)
            }

        } else {
            banner.setBottomBarEnabled(false)
            applyLayout(bannerSize, bannerWidth, serviceBanner)
        }
    }


    private fun applyLayout(size: BannerSize, width: BannerWidth, bannerItem: BannerItem) {
        // SMALL and MEDIUM share the small title padding; only LARGE uses the medium one.
        when (width) {
            BannerWidth.SMALL -> {
                banner.titleStartPadding = AttrResources.spaceSmall

            }

            BannerWidth.MEDIUM -> {
                banner.titleStartPadding = AttrResources.spaceSmall

            }

            BannerWidth.LARGE -> {
                banner.titleStartPadding = AttrResources.spaceMedium

            }
        }

        val context = banner.context
        val imageSize = BannerImageSizer.computeBannerImageSizePartial(context, size, width)
        val params = banner.layoutParams

        // The card is exactly as wide as its computed image, while its height wraps its content.
        params.width = imageSize.width
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT

        // Reassigning layoutParams makes the view take the changed width and height.
        banner.layoutParams = params
        banner.setBannerImageSize(imageSize)
        bannerItem.imageUrl?.let { url ->
            banner.bannerImageView?.glideLoad(
                imageUrl = url,
                centerCrop = true,
                crossFade = true,
                onLoadFailed = {
                    bannerItem.isImageFailed = true
                    onBannerListImageLoadFailed.invoke(
                        bannerItem.imageUrl ?: "",
                        bannerItem.imageUrl ?: "",
                        bannerItem.id.toString()
                    )
                })
        }

        banner.setOnBannerClickListener {
            onClick(bannerItem)
        }
        banner.setOnButtonClickListener {
            onClick(bannerItem)
        }
    }

    companion object {
        const val viewType = 0
    }
}
