/*
 * A divider view whose look is set by setDividerType. THIN and BOLD color the whole view and set
 * its height from theme attributes. BOLD_WITH_SPACE paints the view in the surface color at a much
 * larger height and centers the inner bold line vertically inside it.
 */
package cab.snapp.superapp.pro.impl.common.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import cab.tallano.superapp.pro.impl.common.presentation.model.DividerType
import probinding.DividerBinding
import app.res.ThemeAttr
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute

class DividerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: DividerBinding = DividerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * layoutParams must already exist, so call this after the view has layout parameters.
     * Assigning height does not request a layout by itself, so it is only applied on a later
     * layout pass. Only BOLD_WITH_SPACE changes the inner divider and the gravity, and the other
     * branches never reset them, so a view that is reused keeps those settings.
     */
    fun setDividerType(dividerType: DividerType) = when (dividerType) {
        DividerType.THIN -> {
            setBackgroundColor(context.getColorFromAttribute(ThemeAttr.colorOnSurfaceVariant))
            layoutParams.height = context.getDimenFromAttribute(ThemeAttr.dividerSizeSmall)
        }
        DividerType.BOLD -> {
            setBackgroundColor(context.getColorFromAttribute(ThemeAttr.colorOnSurfaceVariantWeak))
            layoutParams.height = context.getDimenFromAttribute(ThemeAttr.spaceSmall)
        }
        DividerType.BOLD_WITH_SPACE -> {
            setBackgroundColor(context.getColorFromAttribute(ThemeAttr.colorSurface))
            // draw small bold line
            binding.divider.setBackgroundColor(context.getColorFromAttribute(ThemeAttr.colorOnSurfaceVariantWeak))
            // Sizes the inner line to a small thickness while the outer view takes the large
            // height set below.
            binding.divider.layoutParams.height = context.getDimenFromAttribute(ThemeAttr.spaceSmall)
            // set large height for the whole view
            layoutParams.height = context.getDimenFromAttribute(ThemeAttr.space5XLarge)
            gravity = Gravity.CENTER_VERTICAL
        }
    }
}
