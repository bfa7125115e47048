/*
 * Inflates layoutRes inside a template container and reveals it in one of two ways. startCollapsed
 * scales the real view up from 60 percent. startExpanded draws the view to a bitmap and hides it.
 * It shows that bitmap in the template's mimic image, which ExpandAnimator grows to the bitmap
 * size, and then ExpandCompleteAction swaps the real view back in at its original layout size.
 * onTargetViewInflated runs before either path measures or attaches the view.
 */
package story.loading

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import ext.applyCardBackground
import shape.ElevationShapeDrawable
import voucher2.R
import widget.RoundedView

class OutwardAnimator(@LayoutRes private val layoutRes: Int) {
    companion object {
        const val ANIM_DURATION_COLLAPSED = 250L
    }

    private val expandAnimator = ExpandAnimator()

    /**
     * This runs right after inflation, before the view is attached or measured, so changes made
     * here show up in the snapshot and the layout.
     */
    var onTargetViewInflated: ((view: View) -> Unit)? = null

    /**
     * The mimic is removed at once because this path animates the real view directly.
     */
    fun startCollapsed(cvgContainer: ViewGroup, duration: Long? = null, onEnd: (() -> Unit)? = null) {
        val inflater = LayoutInflater.from(cvgContainer.context)
        val templateView = inflater.inflate(R.layout.layout_outward_animate_template, cvgContainer, false) as ViewGroup
        val targetView = inflater.inflate(layoutRes, templateView, false)
        val mimic = templateView.findViewById<ImageView>(R.id.img_mimic)
        onTargetViewInflated?.invoke(targetView)
        targetView.visibility = View.VISIBLE
        templateView.removeView(mimic)
        // doOnPreDraw waits until the view is laid out, so the scale begins with its measured
        // bounds. The pivot sits at horizontal centre and 10 percent down.
        targetView.doOnPreDraw {
            ScaleAnimation(
                    0.6f, 1f,
                    0.6f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.1f).apply {
                // The default is set first so that a duration passed in overrides it.
                this.duration = ANIM_DURATION_COLLAPSED
                if (onEnd != null) {
                    setAnimationListener(CollapseListener(onEnd))
                }
                if (duration != null) {
                    this.duration = duration
                }
                targetView.startAnimation(this)
            }
        }
        templateView.addView(targetView)
        cvgContainer.addView(templateView)
    }

    /**
     * The snapshot is taken in pre-draw, once the view has a measured size, and the view is then
     * set to GONE while the mimic animates in its place.
     */
    fun startExpanded(cvgContainer: ViewGroup, duration: Long? = null, onEnd: (() -> Unit)? = null) {
        val inflater = LayoutInflater.from(cvgContainer.context)
        val templateView = inflater.inflate(R.layout.layout_outward_animate_template, cvgContainer, false) as ViewGroup
        val targetView = inflater.inflate(layoutRes, templateView, false)
        val mimic = templateView.findViewById<ImageView>(R.id.img_mimic)
        onTargetViewInflated?.invoke(targetView)
        targetView.doOnPreDraw {
            targetView.visibility = View.VISIBLE
            mimic.visibility = View.VISIBLE
            val bitmap = targetView.drawToBitmap()
            targetView.visibility = View.GONE
            // This keeps the declared layout size, which may be MATCH_PARENT or WRAP_CONTENT, so
            // ExpandCompleteAction can restore it at the end.
            val finalSize = Size(targetView.layoutParams.width, targetView.layoutParams.height)
            val bitmapSize = Size(bitmap.width, bitmap.height)
            val layoutParams = targetView.layoutParams
            // The hidden target is pinned to the snapshot's pixel size until the expansion
            // completes.
            layoutParams.width = bitmapSize.width
            layoutParams.height = bitmapSize.height
            targetView.layoutParams = layoutParams
            mimic.setImageBitmap(bitmap)
            val elevation = targetView.elevation
            val radius = when (targetView) {
                is RoundedView -> targetView.radius
                else -> when (val background = targetView.background) {
                    is ElevationShapeDrawable -> background.bottomLeftCornerResolvedSize
                    else -> 0f
                }
            }
            // the mimic image takes the target's corner radius and elevation
            mimic.applyCardBackground(radius, elevation = elevation, clipToOutline = false)
            val layoutParamsMimic = mimic.layoutParams as ViewGroup.MarginLayoutParams
            // The target's margins are copied so the mimic sits where the target would be laid
            // out. Each margin falls back to 0 when the params carry no margins.
            layoutParamsMimic.setMargins(
                    ((targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0),
                    ((targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
                    ((targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0),
                    ((targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
            mimic.layoutParams = layoutParamsMimic
            val onCompleteAction = ExpandCompleteAction(targetView, templateView, mimic, onEnd, bitmap, finalSize)
            expandAnimator.start(mimic, bitmapSize, duration, onCompleteAction)
        }
        // Index 0 places the target below the template's existing children, including the mimic,
        // in drawing order.
        templateView.addView(targetView, 0)
        cvgContainer.addView(templateView)
    }

    /**
     * Only the expand path is stopped; a collapsed ScaleAnimation keeps running.
     */
    fun cancel() {
        expandAnimator.finish()
    }
}
