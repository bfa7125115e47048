package cab.snapp.superapp.club.impl.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout
import databinding.ClubHeaderCardBinding
import drawables.DrawableProvider
import uiext.gone
import uiext.visible
import app.ixbefen.ThemeAttrs
import viewext.applyStroke
import cab.tallano.snappuikit.utils.getColorFromAttribute
import viewext.getDimenFromAttribute
import viewext.getDimensionPixelSizeFromThemeAttribute

class ClubHeaderCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardConstraintLayout(context, attrs, defStyleAttr) {

    private val headerCardBinding: ClubHeaderCardBinding = ClubHeaderCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Falls back to 0 radius when the theme lacks the attribute.
        val cornerRadius = context.getDimensionPixelSizeFromThemeAttribute(ThemeAttrs.cornerRadiusMedium, 0)
        setAllCornerRadius(cornerRadius)
    }

    fun setPointsTitle(title: CharSequence) {
        headerCardBinding.tvHeaderPointsTitle.setText(title)
    }

    /**
     * Null hides the button. Otherwise the icon's bottom margin is cleared so the button sits
     * directly under it.
     */
    fun setEarnedPointsButtonText(text: String?) = headerCardBinding.apply {
        if (text == null) {
            btnEarnedCodes.gone()
        } else {
            (ivHeaderIcon.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            btnEarnedCodes.setText(text)
            btnEarnedCodes.visible()
        }
    }

    fun setPointsDescription(description: String?, @AttrRes textColor: Int, @AttrRes strokeColor: Int, @DrawableRes icon: Int? = null) = headerCardBinding.apply {
        // With no description, the FAQ icon shows and the header icon gets the large bottom space.
        // Only this branch restores that margin; the other setters zero it, so call order decides
        // the final spacing.
        if (description.isNullOrEmpty()) {
            ivFaqIcon.visible()
            (ivHeaderIcon.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = context.getDimenFromAttribute(ThemeAttrs.spaceLarge)
            tvHeaderPointsDescription.gone()
        } else {
            ivFaqIcon.gone()
            (ivHeaderIcon.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            tvHeaderPointsDescription.visible()
            tvHeaderPointsDescription.text = description
            // One resolved color serves both the text and the end icon's tint.
            val iconText = tvHeaderPointsDescription.context.getColorFromAttribute(textColor)
            tvHeaderPointsDescription.setTextColor(iconText)
            val cornerRadius = tvHeaderPointsDescription.context.getDimenFromAttribute(ThemeAttrs.cornerRadiusSmall)
            val strokeBrush = ColorStateList.valueOf(tvHeaderPointsDescription.context.getColorFromAttribute(strokeColor))
            tvHeaderPointsDescription.applyStroke(
                cornerRadius = cornerRadius,
                strokeBrush = strokeBrush
            )

            icon?.let {
                // A drawable that can't be resolved leaves the description without an icon.
                DrawableProvider.getDrawable(tvHeaderPointsDescription.context, icon)?.let { drawable ->
                    val drawableSize = tvHeaderPointsDescription.context.getDimenFromAttribute(ThemeAttrs.iconSizeXSmall)
                    drawable.setTint(iconText)
                    // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set
                    // explicitly to the extra-small icon size.
                    drawable.bounds = Rect(0, 0, drawableSize, drawableSize)
                    tvHeaderPointsDescription.setCompoundDrawablesRelative(null, null, drawable, null)
                }
            }
        }
    }

    fun setPointsHistoryButtonText(text: String?) = headerCardBinding.apply {
        if (text == null) {
            btnPointsHistory.gone()
        } else {
            (ivHeaderIcon.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            btnPointsHistory.setText(text)
            btnPointsHistory.visible()
        }
    }

    /**
     * Null hides both the cell and its divider. A title also hides the standalone FAQ icon, which
     * setPointsDescription may have shown, so this should run after it.
     */
    fun applyFaqCell(faqCellTitle: String?, @DrawableRes mainIcon: Int = 0, @DrawableRes secondaryIcon: Int = 0) = headerCardBinding.cellLordaRio.apply {
        if (faqCellTitle == null) {
            headerCardBinding.dividerPointsCard.gone()
            gone()
        } else {
            headerCardBinding.ivFaqIcon.gone()
            headerCardBinding.dividerPointsCard.visible()
            visible()

            setTitleText(faqCellTitle)
            setMainIcon(mainIcon)
            setSecondaryIcon(secondaryIcon)
            val iconColor = context.getColorFromAttribute(ThemeAttrs.colorSecondary)
            setMainIconTint(iconColor)
            setSecondaryIconTint(iconColor)
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        headerCardBinding.ivHeaderIcon.setImageResource(icon)
    }

    fun setOnCardClickListener(onClickListener: OnClickListener) {
        headerCardBinding.root.setOnClickListener(onClickListener)
    }

    fun setOnDescriptionClickListener(onClickListener: OnClickListener) {
        headerCardBinding.tvHeaderPointsDescription.setOnClickListener(onClickListener)
    }

    fun setOnEarnedPointsClickListener(onClickListener: OnClickListener) {
        headerCardBinding.btnEarnedCodes.setOnClickListener(onClickListener)
    }

    fun setOnPointsHistoryClickListener(onClickListener: OnClickListener) {
        headerCardBinding.btnPointsHistory.setOnClickListener(onClickListener)
    }

    /**
     * The cell and the standalone FAQ icon share one listener, since either one may be the visible
     * FAQ entry.
     */
    fun setOnFaqClickListener(onClickListener: OnClickListener) {
        headerCardBinding.cellLordaRio.setOnClickListener(onClickListener)
        headerCardBinding.ivFaqIcon.setOnClickListener(onClickListener)
    }
}
