/*
 * Shows a looping vector loading animation, tinted with a colour resolved once at construction.
 * The colour comes from the view's tint attribute or, failing that, the theme's colorPrimary. Each
 * time the view becomes visible it applies the tint, installs a fresh animated drawable and starts
 * it. On any other visibility it stops the current animation.
 */
package cab.snapp.snappuikit.loading

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.google.android.material.color.MaterialColors
import uikit.R
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

internal class TallanoLoading @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
	private val tint: ColorStateList

	init {
		val typedArray = context.obtainStyledAttributes(
			attrs,
			R.styleable.TallanoLoading,
			defStyleAttr,
			0,
		)
		// The finally block recycles the typed array even if reading it throws.
		tint = try {
			typedArray.getColorStateList(
				R.styleable.TallanoLoading_tallanoLoadingTint,
			) ?: ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.colorPrimary))
		} finally {
			typedArray.recycle()
		}
	}

	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		if (visibility == VISIBLE) {
			ImageViewCompat.setImageTintList(
				this,
				tint,
			)
			// A new drawable is created on each show so the animation starts from its beginning.
			// create can return null, which the safe call on start tolerates.
			val loadingDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.avd_anim)
			setImageDrawable(loadingDrawable)
			loadingDrawable?.start()
		} else {
			(drawable as? AnimatedVectorDrawableCompat)?.stop()
		}
	}
}
