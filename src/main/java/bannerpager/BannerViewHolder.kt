/*
 * Shows one banner image in a pager page: when the context passes the Glide availability check, it
 * loads the banner's image URL into the image view with the memory cache skipped, and it reports
 * load failures to an optional callback. Every bind sets a click listener that hands the bound
 * banner to onClick.
 */
package bannerpager

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.home.banners2.BannerItem
import cab.tallano.common.helper.glide.glideLoad
import app.image.isAvailableForGlide
import com.bumptech.glide.Glide

class BannerViewHolder(
    private val imageView: AppCompatImageView,
    private val onClick: (BannerItem) -> Unit,
    private val onImageLoadFailed: ((String?, String?, String) -> Unit)? = null
) : RecyclerView.ViewHolder(imageView) {

    fun bind(serviceBanner: BannerItem) {
        itemView.context?.let { context ->
            if (context.isAvailableForGlide()) {
                // Clearing runs when this let yields null, which includes a banner without an
                // image URL, so a reused view does not keep an earlier banner's image.
                serviceBanner.imageUrl?.let { bannerImageUrl ->
                    imageView.glideLoad(
                        imagePath = bannerImageUrl,
                        skipMemoryCache = true,
                        onFailed = {
                            onImageLoadFailed?.invoke(serviceBanner.id.toString(), serviceBanner.title, bannerImageUrl)
                        },
                    )
                } ?: Glide.with(context).clear(imageView)
            }
        }

        // Set on every bind, even when the image was not loaded, so the view always reports the
        // banner it currently shows.
        imageView.setOnClickListener { onClick(serviceBanner) }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
