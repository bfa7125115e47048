/*
 * Builds a card layout whose child views come from a holder chosen by card type, small or medium,
 * with the XML cardType attribute taking precedence over the constructor argument. Callers fill
 * the card through the apply methods. Title, subtitle and rate hide their text view on null, while
 * the info setters route through setTextViewContent, which sets the text, an optional padded
 * background and a sized start icon. The two info overload sets differ only in taking a background
 * resource id, which is resolved to a drawable first, or a drawable. For any other card type no
 * holder exists, so every setter and getter does nothing and returns null.
 */
package superapp.card

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import app.view.ext.disable
import app.view.ext.enable
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.IxbeFen
import superapp.card.holder.DynamicCardViewHolder
import superapp.card.holder.DynamicCardViewHolderMedium
import superapp.card.holder.DynamicCardViewHolderSmall
import superapp.res.SuperAppDimens
import superapp.res.SuperAppStyleable

class DynamicCardView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cardType: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cardType: Int = cardType
        private set

    // Null when cardType is neither TYPE_SMALL nor TYPE_MEDIUM, which is why every member below
    // uses safe calls on it.
    private val viewHolder: DynamicCardViewHolder?

    var goneTextViewOnEmptyTextInApplyInfo = false

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            SuperAppStyleable.SuperAppDynamicCardStyle,
            0,
            0
        )

        // A card type given in XML overrides the one passed to the constructor
        val cardType = typedArray.getInt(SuperAppStyleable.SuperAppDynamicCardStyle_cardType, -1)
        // -1 marks an absent attribute; for example, XML cardType 2 with constructor argument 1
        // yields a medium card.
        if (cardType != -1) this.cardType = cardType
        // Recycled only after the read, since a recycled TypedArray can no longer be queried.
        typedArray.recycle()


        // Chosen once from the final cardType; the setter is private and only init assigns it, so
        // the holder and cardType stay consistent.
        viewHolder = when (this.cardType) {
            TYPE_SMALL -> DynamicCardViewHolderSmall(this, attrs)
            TYPE_MEDIUM -> DynamicCardViewHolderMedium(this, attrs)
            else -> null
        }
    }

    // region SetViewContext
    fun applyTitle(title: String?): Unit? = viewHolder?.titleTextView?.run {
        // Null hides the view; an empty string still shows it, with no text.
        if (title == null) visibility = GONE else {
            visibility = VISIBLE
            text = title
        }
    }

    fun applySubtitle(subtitle: String? = null): Unit? = viewHolder?.subtitleTextView?.run {
        if (subtitle == null) visibility = GONE else {
            visibility = VISIBLE
            text = subtitle
        }
    }

    fun applyRate(rate: CharSequence? = null): Unit? = viewHolder?.rateTextView?.run {
        if (rate != null) {
            text = rate
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    // Resource-id variant: backgroundRes is resolved to a drawable in setTextViewWithIcon and then
    // handled the same way as in the drawable overloads below.
    fun applyTextInfo1(
        info1: CharSequence?,
        startIcon: Drawable? = null,
        backgroundRes: Int? = null
    ): Unit? = viewHolder?.info1TextView?.run {
        setTextViewWithIcon(this, info1, startIcon, backgroundRes)
    }

    fun applyTextInfo2(
        info2: CharSequence?,
        startIcon: Drawable? = null,
        backgroundRes: Int? = null
    ): Unit? = viewHolder?.info2TextView?.run {
        setTextViewWithIcon(this, info2, startIcon, backgroundRes)
    }

    fun applyTextInfo3(
        info3: CharSequence?,
        startIcon: Drawable? = null,
        backgroundRes: Int? = null
    ): Unit? = viewHolder?.info3TextView?.run {
        setTextViewWithIcon(this, info3, startIcon, backgroundRes)
    }

    fun applyTextInfo4(
        info4: CharSequence?,
        startIcon: Drawable? = null,
        backgroundRes: Int? = null
    ): Unit? = viewHolder?.info4TextView?.run {
        setTextViewWithIcon(this, info4, startIcon, backgroundRes)
    }

    fun applyTextInfo5(
        info5: CharSequence?,
        startIcon: Drawable? = null,
        backgroundRes: Int? = null
    ): Unit? = viewHolder?.info5TextView?.run {
        setTextViewWithIcon(this, info5, startIcon, backgroundRes)
    }

    fun applyTextInfo1(
        info1: CharSequence?,
        startIcon: Drawable? = null,
        background: Drawable? = null
    ): Unit? = viewHolder?.info1TextView?.run {
        setTextViewContent(this, info1, startIcon, background)
    }

    fun applyTextInfo2(
        info2: CharSequence?,
        startIcon: Drawable? = null,
        background: Drawable? = null
    ): Unit? = viewHolder?.info2TextView?.run {
        setTextViewContent(this, info2, startIcon, background)
    }

    fun applyTextInfo3(
        info3: CharSequence?,
        startIcon: Drawable? = null,
        background: Drawable? = null
    ): Unit? = viewHolder?.info3TextView?.run {
        setTextViewContent(this, info3, startIcon, background)
    }

    fun applyTextInfo4(
        info4: CharSequence?,
        startIcon: Drawable? = null,
        background: Drawable? = null
    ): Unit? = viewHolder?.info4TextView?.run {
        setTextViewContent(this, info4, startIcon, background)
    }

    fun applyTextInfo5(
        info5: CharSequence?,
        startIcon: Drawable? = null,
        background: Drawable? = null
    ): Unit? = viewHolder?.info5TextView?.run {
        setTextViewContent(this, info5, startIcon, background)
    }

    fun getIconImageView(): AppCompatImageView? {
        return viewHolder?.iconImageView
    }

    fun getBannerImageView(): AppCompatImageView? {
        return viewHolder?.bannerImageView
    }

    fun getBottomButton(): IxbeFen? {
        return viewHolder?.bottomButton
    }

    // Has no effect when there is no holder or the holder has no title view.
    fun setTitleMaxLine(maxLine: Int) {
        viewHolder?.titleTextView?.maxLines = maxLine
    }

    private fun setTextViewContent(
        textView: AppCompatTextView,
        text: CharSequence?,
        icon: Drawable?,
        background: Drawable?
    ) {
        // A null text hides the view only when goneTextViewOnEmptyTextInApplyInfo is set, and the
        // early return leaves its earlier background, padding and icon in place. With the flag
        // off, a null text shows the view empty.
        if (text == null && goneTextViewOnEmptyTextInApplyInfo) {
            textView.visibility = GONE
            return
        } else {
            textView.visibility = VISIBLE
            textView.text = text
            // A background gets inner padding of spaceSmall horizontally and space2XSmall
            // vertically. With no background, the padding is zeroed and the background cleared, so
            // a reused view loses earlier styling.
            if (background != null) {
                val paddingV = context.getDimenFromAttribute(SuperAppDimens.space2XSmall)
                val paddingH = context.getDimenFromAttribute(SuperAppDimens.spaceSmall)
                textView.setPadding(paddingH, paddingV, paddingH, paddingV)
                textView.background = background
            } else {
                textView.setPadding(0, 0, 0, 0)
                textView.setBackgroundResource(0)
            }
        }
        // Small cards space the icon from the text with compoundDrawablePadding. Other types
        // instead replace the start padding with spaceXSmall, overriding the horizontal padding
        // set above.
        if (cardType == TYPE_SMALL) {
            if (icon != null) {
                val iconSize = context.getDimenFromAttribute(SuperAppDimens.iconSize2XSmall)
                textView.compoundDrawablePadding =
                    context.getDimenFromAttribute(SuperAppDimens.spaceXSmall)
                // setCompoundDrawablesRelative draws with the drawable's current bounds, so a
                // square of iconSize is set first.
                icon.bounds = Rect(0, 0, iconSize, iconSize)
                // The icon's state follows the view's enabled flag as it is at the time of this
                // call.
                if (textView.isEnabled) icon.enable() else icon.disable()
            }
            // Passing a null icon clears any start drawable left from a previous call.
            textView.setCompoundDrawablesRelative(icon, null, null, null)
        } else {
            if (icon != null) {
                val iconSize = context.getDimenFromAttribute(SuperAppDimens.iconSize2XSmall)
                // Keeps the top, end and bottom padding from the background step and changes only
                // the start side.
                textView.setPaddingRelative(
                    context.getDimenFromAttribute(SuperAppDimens.spaceXSmall),
                    textView.paddingTop,
                    textView.paddingEnd,
                    textView.paddingBottom
                )
                icon.bounds = Rect(0, 0, iconSize, iconSize)
                if (textView.isEnabled) icon.enable() else icon.disable()
            }
            textView.setCompoundDrawablesRelative(icon, null, null, null)
        }
    }

    private fun setTextViewWithIcon(
        textView: AppCompatTextView,
        text: CharSequence?,
        startIcon: Drawable?,
        backgroundRes: Int?
    ) {
        // A null resource id means no background, which takes the padding-clearing branch in
        // setTextViewContent.
        setTextViewContent(
            textView,
            text,
            startIcon,
            if (backgroundRes == null) null else AppCompatResources.getDrawable(context, backgroundRes)
        )
    }

    // Delegates to the holder; nothing happens for card types without one.
    fun setIsEnabled(isEnabled: Boolean) {
        viewHolder?.setIsEnabled(isEnabled)
    }

    companion object {

        /**
         * These values are compared with both the XML cardType attribute and the constructor
         * argument; any other value leaves the card without a holder.
         */
        const val TYPE_SMALL = 1
        const val TYPE_MEDIUM = 2
    }
}
