/*
 * Adds a caption, made of an icon and a text, below the badge row of the base card, and sets the
 * text from a string resource id.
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
import app.ui.extensions.getString
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.getColorFromAttribute

class CaptionIconCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BadgeCodeCard(context, attrs, defStyleAttr) {

    private val captionBinding: CaptionCardBinding

    init {
        // The caption layout is inflated with layout params but not attached, so it is added by
        // hand before the constraint set clones the card.
        captionBinding = CaptionCardBinding.inflate(LayoutInflater.from(context), this, false)
        addView(captionBinding.root)

        // The tint sits on the image view, so icons set later through setCaptionIcon also show in
        // the primary color.
        ImageViewCompat.setImageTintList(
            captionBinding.captionIcon,
            ColorStateList.valueOf(context.getColorFromAttribute(ThemeAttrs.colorPrimary))
        )

        // Puts the caption under the badge scroll view and ties its bottom to the card's bottom,
        // using the base card's theme margins.
        ConstraintSet().apply {
            clone(this@CaptionIconCard)
            connect(captionBinding.root.id, TOP, binding.badgesScrollView.id, BOTTOM, topMargin)
            connect(captionBinding.root.id, BOTTOM, PARENT_ID, BOTTOM, bottomMargin)
            connect(captionBinding.root.id, START, PARENT_ID, START, horizontalMargin)
            connect(captionBinding.root.id, END, PARENT_ID, END, horizontalMargin)

            applyTo(this@CaptionIconCard)
        }
    }

    /**
     * textRes is a string resource id, resolved through the getString extension.
     */
    fun setCaptionText(textRes: Int) {
        captionBinding.captionText.text = getString(textRes)
    }

    fun setCaptionIcon(iconRes: Int) {
        captionBinding.captionIcon.setImageResource(iconRes)
    }
}
