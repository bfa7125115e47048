package banners

import android.content.Context
import android.util.Size
import android.view.View
import android.view.ViewGroup
import app.home.banners2.BannerItem
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerWidth

/**
 * The banners' image sizes. A banner alone spans the screen less its margins at the size's
 * smaller ratio; a banner in a sideways list spans its width's share of the visible part of the
 * list (so the next one peeks in) at the size's larger ratio.
 */
object BannerImageSizer {

    /** The part of the screen's width a list shows of its large banners. */
    private const val VISIBLE_PERCENTAGE = 0.8f

    fun computeBannerImageSize(view: View, size: BannerSize, width: BannerWidth): Size {
        val margins = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart + it.marginEnd } ?: 0
        val fullWidth = view.resources.displayMetrics.widthPixels - margins
        val imageWidth = fullWidth * width.key / BannerWidth.LARGE.key
        return Size(imageWidth, (imageWidth * size.minRatio).toInt())
    }

    fun computeBannerImageSizePartial(context: Context, size: BannerSize, width: BannerWidth): Size {
        val imageWidth = (context.resources.displayMetrics.widthPixels * VISIBLE_PERCENTAGE * width.key / BannerWidth.LARGE.key).toInt()
        return Size(imageWidth, (imageWidth * size.maxRatio).toInt())
    }

    /** The height of [banner]'s card in a sideways list: its image's. */
    fun computePartialBannerCardHeight(context: Context, banner: BannerItem, size: BannerSize, width: BannerWidth): Int =
        computeBannerImageSizePartial(context, size, width).height
}
