/*
 * A row view for one history entry that shows a status badge, a description, a price and a
 * date-time string, each set through its own setter. On creation it applies a surface background
 * colour, full-width wrap-content layout params and theme-based start and top padding, so callers
 * only supply the strings.
 */
package cab.tallano.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.HistoryBinding
import app.ixbefen.ThemeAttrs
import app.res.ThemeAttr
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

internal class HistoryComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = HistoryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Padding is read from theme attributes, so spacing follows the active theme, and end and
        // bottom padding stay zero.
        val paddingStart = context.getDimenFromAttribute(ThemeAttr.spaceXLarge)
        val paddingTop = context.getDimenFromAttribute(ThemeAttr.spaceMedium)
        setBackgroundColor(context.getColorFromAttribute(ThemeAttrs.colorSurface))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(context.getColorFromAttribute(ThemeAttrs.colorSurface))
        setPaddingRelative(paddingStart, paddingTop, 0, 0)
    }

    /**
     * Both the enabled and the selected state of the badge follow isSelected, so either state can
     * drive the badge's styling.
     */
    fun setBadge(badge: String, isSelected: Boolean) {
        with(binding.status) {
            text = badge
            isEnabled = isSelected
            this.isSelected = isSelected
        }
    }

    fun setDescription(description: String) {
        binding.description.text = description
    }

    fun setPrice(price: String) {
        binding.price.text = price
    }

    fun setDateTime(dateTime: String) {
        binding.dateTime.text = dateTime
    }
}
