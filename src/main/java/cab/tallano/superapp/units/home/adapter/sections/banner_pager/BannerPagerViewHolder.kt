/*
 * Shows one banner image in the looping pager. bind loads the banner's image URL with Glide and a
 * cross-fade, and it wires clicks to the callback given by the adapter.
 */
package cab.tallano.superapp.units.home.adapter.sections.banner_pager

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.data.models.home.service.BannerService
import app.image.isAvailableForGlide

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

internal class BannerPagerViewHolder(
    private val imageView: AppCompatImageView,
    private val onClick: (banner: BannerService) -> Unit,
) : RecyclerView.ViewHolder(imageView) {

    fun bind(serviceBanner: BannerService) {
        itemView.context?.let { context ->
            if (context.isAvailableForGlide()) {
                // An image is loaded only when the context passes isAvailableForGlide and imageUrl
                // is non-null. A null imageUrl clears the image that the holder showed.
                serviceBanner.imageUrl?.let {
                    Glide
                        .with(context)
                        .load(it)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
                } ?: Glide.with(context).clear(imageView)
            }
        }

        // The listener is replaced on every bind, so a recycled holder reports the banner it now
        // shows, even when no image was loaded.
        imageView.setOnClickListener {
            onClick(serviceBanner)
        }
    }
}
