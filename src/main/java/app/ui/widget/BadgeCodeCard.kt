/*
 * A card with rounded corners that shows an icon, a title, an optional subtitle and a scrolling
 * row of chip badges, all taken from BadgeCardBinding. Callers first size the chip row with
 * setBadgeViewsSize and then fill each chip by index with applyBadge. Subclasses place their extra
 * views below the badge row using the margins exposed here.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import databinding.BadgeCardBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.image.glideLoad
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.disable
import cab.tallano.snappuikit.utils.enable
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

open class BadgeCodeCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These theme spacings are read once at construction. This class never uses them itself; the
     * caption and copy-code subclasses pass them as constraint margins.
     */
    val horizontalMargin = context.getDimenFromAttribute(ThemeAttrs.spaceLarge)
    val topMargin = context.getDimenFromAttribute(ThemeAttrs.spaceSmall)
    val bottomMargin = context.getDimenFromAttribute(ThemeAttrs.spaceLarge)

    /**
     * The binding is inflated with the card as parent, so the layout's views become the card's own
     * children. Subclasses anchor their views to binding.badgesScrollView.
     */
    var binding = BadgeCardBinding.inflate(LayoutInflater.from(context), this)

    private val badgeViewsCount: Int
        get() = binding.badgeChips.childCount

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        setAllCornerRadius(context.getDimenFromAttribute(ThemeAttrs.cornerRadiusMedium).toFloat())
    }

    fun setTitle(title: CharSequence) {
        binding.tvCodeTitle.text = title
    }

    /**
     * Null or empty text hides the subtitle with gone, so it takes no space. The view is returned
     * so callers can style it further.
     */
    fun setSubtitle(subtitle: CharSequence?): MaterialTextView {
        val tvCodeSubtitle = binding.tvCodeSubtitle
        if (subtitle.isNullOrEmpty()) {
            tvCodeSubtitle.gone()
        } else {
            tvCodeSubtitle.visible()
            tvCodeSubtitle.text = subtitle
        }
        return tvCodeSubtitle
    }

    /**
     * This is a getter, not a stored chip, so each read builds a new small chip with no close icon
     * that ignores taps.
     */
    private val badgeChip: Chip
        get() = Chip(context, null, ThemeAttrs.chipStyleSmall).apply {
            isCloseIconVisible = false
            isClickable = false
        }

    /**
     * Chips are added or removed only at the end, and existing chips are kept. For example, with 2
     * chips, size 5 adds 3; with 5 chips, size 2 removes the chips at indexes 2 to 4. Kept chips
     * keep their old text and colors until applyBadge runs.
     */
    fun setBadgeViewsSize(size: Int) {
        val currentSize = badgeViewsCount

        if (currentSize < size) {
            for (i in 0 until size - currentSize) {
                val chip = badgeChip
                binding.badgeChips.addView(chip)
            }
        } else if (currentSize > size) {
            binding.badgeChips.removeViews(
                size,
                currentSize - size
            )
        }
    }

    fun resetBadgesScrollPosition() {
        binding.badgesScrollView.scrollTo(0, 0)
    }

    fun applyBadge(index: Int, text: String, color: Int, defaultColor: Int, isLocked: Boolean) {
        // The index must be below the chip count set by setBadgeViewsSize; otherwise getChildAt
        // returns null and the cast fails.
        val badgeChip = binding.badgeChips.getChildAt(index) as Chip

        badgeChip.isClickable = false
        badgeChip.text = text
        badgeChip.chipBackgroundColor = ColorStateList.valueOf(
            context.getColorFromAttribute(color, defaultColor)
        )

        // Unlocked badges get the weak on-surface text color, while locked ones reuse their
        // background color attribute.
        val textColorAttr = if (!isLocked) ThemeAttrs.colorOnSurfaceWeak else color
        badgeChip.setTextColor(context.getColorFromAttribute(textColorAttr))
    }

    /**
     * Also greys out or restores the icon, title and subtitle, but leaves the badge chips as they
     * are.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.apply {
            if (enabled) {
                ivCodeIcon.enable()
            } else {
                ivCodeIcon.disable()
            }

            tvCodeTitle.isEnabled = enabled
            tvCodeSubtitle.isEnabled = enabled
        }
    }

    fun setIcon(url: String) {
        binding.ivCodeIcon.glideLoad(url)
    }

    fun setOnCardClickListener(onClickListener: View.OnClickListener) {
        setOnClickListener(onClickListener)
    }

    fun setOnIconClickListener(onClickListener: View.OnClickListener) {
        binding.ivCodeIcon.setOnClickListener(onClickListener)
    }
}
