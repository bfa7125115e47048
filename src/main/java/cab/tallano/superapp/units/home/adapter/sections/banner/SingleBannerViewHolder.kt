/*
 * Binds one BannerService into a Banner view that BannerAdapter uses as an item of the horizontal
 * banner list. bind configures a bottom bar with style, icon, title and action button only when
 * hasBottomBar is true, and disables the bar otherwise. Both paths go through
 * setupCommonAttributes, which sizes the image to 0.8 of the screen width using maxRatio, loads or
 * clears the image and routes clicks to the onClick callback.
 */
package cab.tallano.superapp.units.home.adapter.sections.banner

import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.banner.Banner
import cab.tallano.superapp.data.models.home.banners.BannerSize
import cab.tallano.superapp.data.models.home.banners.BannerType
import cab.tallano.superapp.data.models.home.service.BannerService

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * This viewHolder is used to show single banner [SingleBannerViewHolder]
 *
 * @property banner It's a tallanoUIKit view which contains different components such image, button, bottomBarContainer and etc.
 * @property onClick A callback invoked on click on banner item
 */
class SingleBannerViewHolder(
    val banner: Banner,
    val onClick: (BannerService) -> Unit
) : RecyclerView.ViewHolder(banner) {

    fun bind(serviceBanner: BannerService, bannerSize: BannerSize) {
        // The else branch disables the bottom bar and sets only the image and click listeners.
        if (serviceBanner.hasBottomBar()) {
            val type = serviceBanner.bannerType

            banner.isBottomBarEnabled = true
            // 0: one-line bottom bar, 1: two-line bottom bar
            if (type == BannerType.SINGLE_LINE) {
                banner.setBottomBarStyle(0)
            } else {
                banner.setBottomBarStyle(1)
            }

            setupCommonAttributes(bannerSize, serviceBanner)

            val iconImageView = banner.iconImageView
            // A banner without an icon hides the icon view, so a recycled holder keeps no icon
            // from an earlier item.
            if (iconImageView != null) {
                if (serviceBanner.icon != null) {
                    iconImageView.visible()
                    Glide.with(iconImageView)
                        .load(serviceBanner.icon)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(iconImageView)
                } else {
                    iconImageView.gone()
                }
            }

            serviceBanner.description?.let {
                banner.setTitle(it)
            }

            // The !! below cannot fail, because the non-empty check has already ruled out null.
            if (serviceBanner.actionTitle.isNullOrEmpty()) {
                banner.setButtonVisible(false)
            } else {
                banner.setButtonVisible(true)
                banner.setButtonText(serviceBanner.actionTitle!!)
            }

            banner.setOnButtonClickListener {
                onClick.invoke(serviceBanner)
            }
        } else {
            banner.isBottomBarEnabled = false
            setupCommonAttributes(bannerSize, serviceBanner)
        }
    }

    fun setupCommonAttributes(size: BannerSize, serviceBanner: BannerService): Banner {
        return banner.apply {
            val screenWidth = resources.displayMetrics.widthPixels
            // List items use 0.8 of the screen width with maxRatio, e.g. a 1080 px screen gives
            // 864 px, unlike the single banner's margin-based width with minRatio.
            val width = (screenWidth * BannerSectionViewHolder.VISIBLE_PERCENTAGE).toInt()
            setBannerImageRatio(size.maxRatio, width)

            // A missing image URL clears the previous Glide request for this view instead of
            // leaving the old image shown.
            serviceBanner.imageUrl?.let { imageUrl ->
                bannerImageView?.let { imageView ->
                    Glide.with(imageView)
                        .load(imageUrl)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
                }
            } ?: bannerImageView?.let { Glide.with(it).clear(it) }

            // BannerAdapter passes onClickBannerItem as onClick, so body and button clicks report
            // the banner just as the single-banner path does.
            setOnBannerClickListener {
                onClick.invoke(serviceBanner)
            }

            setOnButtonClickListener {
                onClick.invoke(serviceBanner)
            }
        }
    }
}
