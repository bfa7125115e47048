package cab.tallano.snappuikit.superapp.clubHeader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import cab.tallano.snappuikit.ResourceIds
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.databinding.ClubHeaderBinding
import cab.tallano.snappuikit.utils.ThemeUtils
import cab.tallano.snappuikit.utils.applyStroke
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout

/**
 * A card UI component for displaying club header information, including points, a description, icon, and action buttons.
 *
 * This view supports flexible configuration of points state, description, icons, and several types of actions,
 * such as an earned codes button, points history button, and a FAQ section. It also handles styling changes based on the points state.
 *
 * @param context The context in which the view is operating.
 * @param attrs The set of attributes for the view, allowing it to be created in XML.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that provides default values for the view. Can be 0 to not look for defaults.
 *
 * Example usage in XML:
 * ```xml
 * <cab.tallano.snappuikit.superapp.clubHeader.ClubHeaderCard
 *     android:id="@+id/clubHeaderCard"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 * ```
 */
class ClubHeaderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ClubHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Enum representing possible states of points.
     */
    enum class PointsState {
        NORMAL,
        NEAR_EXPIRATION,
        EXPIRING,
    }

    init {
        setAllCornerRadius(
            ThemeUtils.getDimensionPixelSizeFromThemeAttribute(
                context,
                ResourceIds.Attr.cornerRadiusMedium,
                0,
            ).toFloat(),
        )
    }

    /**
     * Sets the club icon.
     *
     * @param resId Resource ID of the icon.
     */
    fun setIcon(
        @DrawableRes resId: Int,
    ) {
        binding.ivHeaderIcon.setImageResource(resId)
    }

    /**
     * Sets the title text for the points section.
     *
     * @param title The title to display.
     */
    fun setPointsTitle(title: CharSequence) {
        binding.tvHeaderPointsTitle.text = title
    }

    /**
     * Sets the description for points with its state and optional icon, or hides it when the description is null.
     *
     * @param state State of the points (normal, near expiration, or expiring).
     * @param description Description of the points.
     * @param iconRes Optional resource ID for an icon to display in the description.
     */
    fun setPointsDescription(
        state: PointsState,
        description: String?,
        @DrawableRes iconRes: Int? = null,
    ) {
        val tvDescription = binding.tvHeaderPointsDescription
        // Returning early leaves the icon margin, colors and drawable from any earlier call
        // unchanged. Only visibility changes.
        if (description == null) {
            tvDescription.isVisible = false
            return
        }

        // The icon's existing layout params are edited in place. The bottom margin stays 0 after
        // this, even if the description is hidden later.
        val adjustMargin = binding.ivHeaderIcon.layoutParams as ViewGroup.MarginLayoutParams
        adjustMargin.bottomMargin = 0

        tvDescription.isVisible = true
        tvDescription.text = description
        // Styling runs on every call, so a new state replaces the previous colors.
        applyPointsColor(state, iconRes)
    }

    /**
     * Sets the text for the "Earned Codes" button.
     *
     * @param text Text to display on the button.
     * @return The [IxbeFen] instance for further customization.
     */
    fun setEarnedPointsButtonText(text: String?): IxbeFen {
        // The button is returned even when hidden, so callers can keep configuring it. A null text
        // hides it.
        return binding.btnEarnedCodes.apply {
            if (text == null) {
                isVisible = false
            } else {
                this.text = text
                isVisible = true
            }
        }
    }

    /**
     * Sets the text for the "Points History" button.
     *
     * @param text Text to display on the button.
     * @return The [IxbeFen] instance for further customization.
     */
    fun setPointsHistoryButtonText(text: String?): IxbeFen {
        return binding.btnPointsHistory.apply {
            if (text == null) {
                isVisible = false
            } else {
                this.text = text
                isVisible = true
            }
        }
    }

    /**
     * Configures and applies the FAQ cell with specified title and icons.
     *
     * @param titleText The title text for the FAQ cell.
     * @param mainIconRes Resource ID for the main icon.
     * @param secondaryIconRes Resource ID for the secondary icon.
     * @return The configured [IconCell] instance.
     */
    fun applyFaqCell(
        titleText: String?,
        @DrawableRes mainIconRes: Int = 0,
        @DrawableRes secondaryIconRes: Int = 0,
    ): IconCell {
        val cellFaq = binding.cellLordaRio
        // The divider is shown and hidden together with the FAQ cell, so it never appears without
        // the cell below it.
        if (titleText == null) {
            binding.dividerPointsCard.isVisible = false
            cellFaq.isVisible = false
            return cellFaq
        }

        binding.dividerPointsCard.isVisible = true
        cellFaq.isVisible = true
        cellFaq.setTitleText(titleText)
        cellFaq.setMainIcon(mainIconRes)
        cellFaq.setSecondaryIcon(secondaryIconRes)

        // Both icons get the same colorSecondary tint, read from the cell's own context. This
        // replaces any tint set on the cell before.
        val iconTint = ThemeUtils.getColorFromAttribute(cellFaq.context, ResourceIds.Attr.colorSecondary)
        cellFaq.setMainIconTint(iconTint)
        cellFaq.setSecondaryIconTint(iconTint)
        return cellFaq
    }

    /**
     * Sets the click listener for the entire card.
     *
     * @param onClickListener Listener to be triggered when the card is clicked.
     */
    fun setOnCardClickListener(onClickListener: OnClickListener) {
        // This listener goes on the binding root. The buttons, description and FAQ cell each take
        // their own listener through the setters below.
        binding.root.setOnClickListener(onClickListener)
    }

    /**
     * Sets the click listener for the description text view.
     *
     * @param onClickListener Listener to be triggered when the description is clicked.
     */
    fun setOnDescriptionClickListener(onClickListener: OnClickListener) {
        binding.tvHeaderPointsDescription.setOnClickListener(onClickListener)
    }

    /**
     * Sets the click listener for the "Earned Codes" button.
     *
     * @param onClickListener Listener to be triggered when the button is clicked.
     */
    fun setOnEarnedPointsClickListener(onClickListener: OnClickListener) {
        binding.btnEarnedCodes.setOnClickListener(onClickListener)
    }

    /**
     * Sets the click listener for the "Points History" button.
     *
     * @param onClickListener Listener to be triggered when the button is clicked.
     */
    fun setOnPointsHistoryClickListener(onClickListener: OnClickListener) {
        binding.btnPointsHistory.setOnClickListener(onClickListener)
    }

    /**
     * Sets the click listener for the FAQ cell.
     *
     * @param onClickListener Listener to be triggered when the FAQ cell is clicked.
     */
    fun setOnFaqClickListener(onClickListener: OnClickListener) {
        binding.cellLordaRio.setOnClickListener(onClickListener)
    }

    /**
     * Applies a color scheme based on the points state.
     * [PointsState.NEAR_EXPIRATION] and [PointsState.EXPIRING] change the description
     * style to the secondary or error colors.
     */
    private fun applyPointsColor(
        state: PointsState,
        @DrawableRes iconRes: Int?,
    ) {
        // Each state maps to a pair of strong text and weak background colors. NORMAL uses
        // on-surface tones, NEAR_EXPIRATION uses secondary and EXPIRING uses error.
        when (state) {
            PointsState.NORMAL -> {
                applyDescriptionStyle(
                    ResourceIds.Attr.colorOnSurfaceMedium,
                    ResourceIds.Attr.colorOnSurfaceVariantWeak,
                    iconRes,
                )
            }

            PointsState.NEAR_EXPIRATION -> {
                applyDescriptionStyle(
                    ResourceIds.Attr.colorSecondary,
                    ResourceIds.Attr.colorSecondaryWeak,
                    iconRes,
                )
            }

            PointsState.EXPIRING -> {
                applyDescriptionStyle(
                    ResourceIds.Attr.colorError,
                    ResourceIds.Attr.colorErrorWeak,
                    iconRes,
                )
            }
        }
    }

    /**
     * Applies the description text and background styles, including an optional icon with color.
     *
     * @param color Attribute reference for the text color.
     * @param backgroundColor Attribute reference for the background color.
     * @param iconRes Optional icon resource ID.
     */
    private fun applyDescriptionStyle(
        color: Int,
        backgroundColor: Int,
        @DrawableRes iconRes: Int?,
    ) = binding.tvHeaderPointsDescription.apply {
        val textColor = ThemeUtils.getColorFromAttribute(context, color)
        this.setTextColor(textColor)
        // The pill background uses the weak variant of the state color behind the stronger text
        // color.
        this.applyStroke(
            cornerRadius =
                ThemeUtils.getDimenFromAttribute(
                    context,
                    ResourceIds.Attr.cornerRadiusSmall,
                ).toFloat(),
            backgroundTint = ColorStateList.valueOf(ThemeUtils.getColorFromAttribute(context, backgroundColor)),
        )

        // A null iconRes leaves any compound drawable from an earlier call in place. It also stays
        // if the drawable fails to resolve.
        if (iconRes != null) {
            AppCompatResources.getDrawable(context, iconRes)?.let {
                val iconSize = ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.iconSizeXSmall)
                // Tinting with the text color keeps the icon in the same state color as the
                // description.
                it.setTint(textColor)
                it.bounds = Rect(0, 0, iconSize, iconSize)
                // setCompoundDrawablesRelative draws with the drawable's own bounds, so the square
                // bounds set above are required. The end slot is right in left-to-right layouts
                // and left in right-to-left ones.
                this.setCompoundDrawablesRelative(null, null, it, null)
            }
        }
    }
}
