/*
 * Lays out a ticket card that fills the parent's width, with a rounded background whose cut edge
 * is placed from the image and icon heights. Callers fill it through the setters and style the
 * image and icon by fetching them with getIconView and getImageView, which round their corners on
 * every call. Setting a title resets the text size to the subtitle size and re-enables auto-sizing
 * later on the UI queue, so long titles can shrink between the minimum and subtitle sizes.
 */
package cab.snapp.superapp.club.impl.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.ui.extensions.gone
import app.ui.extensions.visible
import uiextensions.applyRoundedCutEdgeBackground
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import uiextensions.getLayoutParamsHeightWithMargins
import com.google.android.material.shape.CornerFamily
import cab.tallano.passenger.R.attr as AttributeIds
import cab.tallano.passenger.R.dimen as DimensionRes
import databinding.ClubTicketBinding

/**
 * A card showing information about a ticket. Custom view used
 * to style the ticket based on status and to extract the height
 * of different parts.
 */
internal class ClubTicketView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = ClubTicketBinding.inflate(LayoutInflater.from(context), this)
    // Used both as the fixed size before layout and as the auto-size maximum, and falls back to 0
    // if the attribute is absent.
    private val titleSize = context.getDimensionPixelSizeFromThemeAttribute(AttributeIds.textSizeSubtitle2, 0)
    private val minTextSize = context.resources.getDimensionPixelSize(DimensionRes._1rsp)
    private val textColor = context.getColorFromAttribute(AttributeIds.colorOnSurface)
    private val textAppearanceRes: Int?

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        applyRoundedCutEdgeBackground(
            cornerRadiusTopLeft = context.getDimenFromAttribute(AttributeIds.cornerRadiusMedium),
            cornerRadiusBottomLeft = context.getDimenFromAttribute(AttributeIds.cornerRadiusSmall),
            cutEdgeCornerOffset = getTicketOffset(),
        )
        // Index 0 refers to the only requested attribute. The value must be read before recycle,
        // because the array may not be used afterwards.
        context.obtainStyledAttributes(intArrayOf(AttributeIds.textAppearanceAutoSizeSubtitle2)).apply {
            textAppearanceRes = getResourceId(0, 0)
            recycle()
        }
    }

    private fun getTicketOffset(): Float {
        val ticketImageHeight = binding.ivTicketImage.getLayoutParamsHeightWithMargins()
        val ticketIconHeight = binding.ivTicketIcon.getLayoutParamsHeightWithMargins()
        // Example: an image height of 120 and an icon height of 40 give (120 + 40) / 2 = 80, so
        // the returned offset is 80 - 40 = 40.
        val cutOffset = (ticketImageHeight + ticketIconHeight) / 2f
        return cutOffset - ticketIconHeight
    }

    fun getIconView() = binding.ivTicketIcon.apply {
        val shape = shapeAppearanceModel.toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, context.getDimenFromAttribute(AttributeIds.cornerRadiusSmall).toFloat())
            .build()
        shapeAppearanceModel = shape
    }

    fun getImageView() = binding.ivTicketImage.apply {
        val shape = shapeAppearanceModel.toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, context.getDimenFromAttribute(AttributeIds.cornerRadiusSmall).toFloat())
            .build()
        shapeAppearanceModel = shape
    }

    fun hideBadge() {
        binding.chipTicketBadge.gone()
    }

    // backgroundColor is a theme attribute, and defColor is handed to getColorFromAttribute as the
    // fallback. The badge text always takes colorOnSurface.
    fun setBadge(status: CharSequence, backgroundColor: Int, defColor: Int) = binding.chipTicketBadge.apply {
        visible()
        text = status
        chipBackgroundColor = ColorStateList.valueOf(context.getColorFromAttribute(backgroundColor, defColor))
        setTextColor(textColor)
    }

    fun setCtaText(text: CharSequence) = binding.btnTicketDetails.setText(text)

    fun setDescription(description: CharSequence?) {
        // Only null hides the description, so an empty string keeps it visible.
        binding.tvTicketDescription.isVisible = description != null
        binding.tvTicketDescription.text = description
    }

    fun setOnCardClickListener(clickListener: View.OnClickListener) = setOnClickListener(clickListener)

    fun setOnCtaButtonClickListener(clickListener: View.OnClickListener) = binding.btnTicketDetails.setOnClickListener(clickListener)

    fun setRequiredPointDescription(description: CharSequence) = binding.tvTicketPoint.setText(description)

    fun setTitle(title: CharSequence) = with(binding) {
        // Auto-size must be turned off first because TextView ignores setTextSize while
        // auto-sizing. Otherwise a short title following a long one would keep the shrunken size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvTicketTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        tvTicketTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        tvTicketTitle.text = title
        // Auto-size is re-enabled after the new text has been laid out
        tvTicketTitle.post {
            setTitleAutoSize(this@ClubTicketView)
        }
        textAppearanceRes?.let(tvTicketTitle::setTextAppearance)
        // This is set after the text appearance, which could otherwise override the color.
        tvTicketTitle.setTextColor(textColor)
    }

    private fun setTitleAutoSize(view: ClubTicketView) {
        // This applies uniform auto-size between minTextSize and titleSize in 1 px steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.binding.tvTicketTitle,
            view.minTextSize,
            view.titleSize,
            1,
            TypedValue.COMPLEX_UNIT_PX,
        )
    }
}
