/*
 * Binds one banner item into a reused picture banner view. With a bottom bar, it picks a bar
 * style, shows or hides the icon, sets the description as the title and shows the action button
 * only when an action title exists. Both paths then call configureBanner, which sizes the image
 * from the screen width minus the list padding, loads the image and routes both click listeners to
 * the item callback.
 */
package home.banners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.banners2.BannerItem
import cab.tallano.common.helper.glide.glideLoad
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerType
import cab.tallano.superapp.uikit.legacy.banner.PictureBanner
import app.ui.extensions.gone
import app.ui.extensions.visible

class BannerViewHolder(
    private val horizontalPadding: Int,
    private val bannerView: PictureBanner,
    private val onClickItem: (BannerItem) -> Unit,
    private val onButtonClick: ((id: String, link: String, title: String) -> Unit)? = null
) : RecyclerView.ViewHolder(bannerView) {

    fun bind(banner: BannerItem) {
        // Set on every bind because the same view is reused across positions.
        bannerView.visibility = View.VISIBLE
        if (banner.hasBottomBar()) {
            val sectionSize = banner.parentSectionSize
            val bannerType = banner.bannerType
            bannerView.setBottomBarEnabled(true)
            // Bottom bar style: 0 for single-line banners, 1 otherwise
            if (bannerType == BannerType.SINGLE_LINE) {
                bannerView.setBottomBarStyle(0)
            } else {
                bannerView.setBottomBarStyle(1)
            }

            configureBanner(sectionSize, banner)

            val imageView = bannerView.iconImageView
            // The icon view may be null; when present, it is hidden for a null icon so a recycled
            // row does not keep an earlier icon visible.
            imageView?.let {
                if (banner.icon != null) {
                    it.visible()
                    it.glideLoad(banner.icon, fitCenter = true, centerCrop = true) { }
                } else it.gone()
            }
            // A null description leaves the title the reused view already had.
            banner.description?.let { bannerView.setTitle(it) }
            if (banner.actionTitle.isNullOrEmpty()) {
                bannerView.setButtonVisible(false)
            } else {
                bannerView.setButtonVisible(true)
                // The assertion holds because the empty-or-null check above has ruled out null.
                bannerView.setButtonText(banner.actionTitle!!)
            }
        } else {
            val sectionSize = banner.parentSectionSize
            bannerView.setBottomBarEnabled(false)
            configureBanner(sectionSize, banner)
        }
    }

    fun configureBanner(sectionSize: BannerSize, banner: BannerItem) {
        // Screen width, not the list's own width, minus the padding: a 1080 px screen with 32 px
        // of padding gives 1048, which is passed along with the section's maxRatio.
        val adjustedWidth =
            bannerView.resources.displayMetrics.widthPixels - horizontalPadding
        bannerView.setBannerImageSizeByRatio(
            sectionSize.maxRatio,
            adjustedWidth
        )

        val imageUrl = banner.imageUrl
        if (imageUrl != null) {
            bannerView.bannerImageView?.glideLoad(imageUrl, fitCenter = true, centerCrop = true) { }
        }

        // Listeners are replaced on every bind, so a click reports the banner bound now and not an
        // earlier one.
        bannerView.setOnBannerClickListener {
            onClickItem.invoke(banner)
        }

        // the banner's data carries no link of the button's own: the button opens the banner
        bannerView.setOnButtonClickListener {
            onClickItem.invoke(banner)
        }
    }
}
