/*
 * Loads a badge image and turns the filled badge layout into a bitmap in two stages chosen by
 * index. Stage 0 receives a Glide request and attaches a fresh handler at stage 1 as its success
 * callback. Stage 1, and any other non-zero index, receives the drawable, draws it into the badge
 * view, captures the root at full display size and forwards a non-null capture.
 */
package app.badging

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import databinding.UserBadgingBinding
import app.image.onLoadResult
import app.ui.extensions.takeScreenShot
import cab.tallano.retention.userbadging.units.home.UserBadgingView
import com.bumptech.glide.RequestBuilder

class BadgeImageHandler(
    private val binding: UserBadgingBinding,
    private val badgeView: UserBadgingView,
    private val onBitmapReady: (Bitmap) -> Unit,
    private val index: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (index) {
            0 -> {
                // Stage 0 expects a Glide Drawable request and returns the builder chain, not
                // Unit.
                val gif = p1 as RequestBuilder<Drawable>
                gif.onLoadResult(
                    BadgeImageHandler(binding, badgeView, onBitmapReady, 1) as (Drawable) -> Unit,
                    UserBadgingViewCallback(badgeView, 1) as (Exception?) -> Unit
                ).skipMemoryCache(false)
            }

            else -> {
                val drawable = p1 as Drawable
                binding.ivBadge.setImageDrawable(drawable)
                val metrics = badgeView.context.resources.displayMetrics
                // The root is captured at the display's width and height in pixels, not at the
                // view's measured size; a null capture is dropped and the callback is never
                // called.
                val bitmap = binding.root.takeScreenShot(
                    metrics.widthPixels,
                    metrics.heightPixels
                )
                if (bitmap != null) {
                    onBitmapReady.invoke(bitmap)
                }
                Unit
            }
        }
    }
}
