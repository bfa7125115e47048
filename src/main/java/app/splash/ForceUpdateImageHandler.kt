/*
 * Callback for loading the force-update image: kind 0 means success with the Drawable in p1, and
 * any other kind shows the bundled fallback.
 */
package app.splash

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.view.binding.ViewUpdateBinding
import app.ui.extensions.visible
import app.resources10.DrawableIds

class ForceUpdateImageHandler(
    private val viewHolder: ViewUpdateBinding,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val drawable = p1 as Drawable
                val view = viewHolder.viewForceUpdateImageView
                // The success path only sets the image, posted to the view's queue; unlike the
                // fallback, it does not call visible().
                view.post { view.setImageDrawable(drawable) }
            }
            else -> {
                // Loading the image failed: fall back to the bundled illustration
                val view = viewHolder.viewForceUpdateImageView
                view.visible()
                view.setImageDrawable(ContextCompat.getDrawable(view.context, DrawableIds.common_illus_update))
            }
        }
    }
}
