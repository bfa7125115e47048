/*
 * Adds a caption of icon and text below the base card's badge row. The text is passed ready-made
 * rather than as a resource id.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.widget.ImageViewCompat
import databinding.CaptionCardBinding
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.getColorFromAttribute

class CaptionTextCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BadgeCodeCard(context, attrs, defStyleAttr) {

    private val captionBinding: CaptionCardBinding

    init {
        // The caption layout is not attached on inflation. It is added here so that the constraint
        // set cloned below includes it.
        captionBinding = CaptionCardBinding.inflate(LayoutInflater.from(context), this, false)
        addView(captionBinding.root)

        // The tint is set once on the image view and keeps applying to every icon later set
        // through setCaptionIcon.
        ImageViewCompat.setImageTintList(
            captionBinding.captionIcon,
            ColorStateList.valueOf(context.getColorFromAttribute(ThemeAttrs.colorPrimary))
        )

        // Constrains the caption below the badge scroll view with the top margin, to the card's
        // bottom with the bottom margin, and to both sides with the horizontal margin.
        ConstraintSet().apply {
            clone(this@CaptionTextCard)
            connect(captionBinding.root.id, TOP, binding.badgesScrollView.id, BOTTOM, topMargin)
            connect(captionBinding.root.id, BOTTOM, PARENT_ID, BOTTOM, bottomMargin)
            connect(captionBinding.root.id, START, PARENT_ID, START, horizontalMargin)
            connect(captionBinding.root.id, END, PARENT_ID, END, horizontalMargin)

            applyTo(this@CaptionTextCard)
        }
    }

    fun setCaptionText(caption: String) {
        captionBinding.captionText.text = caption
    }

    fun setCaptionIcon(iconRes: Int) {
        captionBinding.captionIcon.setImageResource(iconRes)
    }
}
