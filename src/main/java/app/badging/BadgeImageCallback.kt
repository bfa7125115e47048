/*
 * Drives the badge detail image through one class used in two modes. A non-zero mode receives the
 * Glide request builder and passes a mode 0 instance of itself to onLoadResult. Mode 0 receives
 * the loaded drawable and swaps the loading shimmer for the badge content.
 */
package app.badging

import android.graphics.drawable.Drawable
import app.image.onLoadResult
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.retention.userbadging.units.home.UserBadgingView
import com.bumptech.glide.RequestBuilder
import databinding.UserBadgingBinding

/** Badge detail image callbacks: mode 0 shows the loaded badge, any other mode sets up the Glide request. */
class BadgeImageCallback(
    private val binding: UserBadgingBinding,
    private val view: UserBadgingView,
    private val mode: Int
) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        return when (mode) {
            0 -> {
                // The cast is unchecked, so mode 0 must only receive a Drawable.
                binding.ivBadge.setImageDrawable(value as Drawable)
                // The title, description, image and action buttons become visible only after the
                // drawable is set.
                binding.loading.loadingShimmer.gone()
                binding.loading.loadingShimmer.hideShimmer()
                binding.tvTitle.visible()
                binding.tvDescription.visible()
                binding.ivBadge.visible()
                binding.btnDownload.visible()
                binding.btnShare.visible()
                // Returns Unit to satisfy the shared (Any) -> Any signature; the other branch
                // returns the builder so the caller can keep chaining it.
                Unit
            }
            else -> (value as RequestBuilder<Drawable>)
                .onLoadResult(BadgeImageCallback(binding, view, 0) as (Drawable) -> Unit, null)
                .skipMemoryCache(false)
        }
    }
}
