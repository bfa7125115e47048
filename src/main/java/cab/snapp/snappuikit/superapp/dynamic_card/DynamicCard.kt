/*
 * Builds a card view whose inner layout is picked by an integer type and reached through a view
 * holder created once during construction. Every public setter goes through that holder and does
 * nothing, returning null, when the holder or the targeted child view is absent. The five info
 * positions share one path: the overloads taking a resource id turn it into a Drawable, then
 * applyInfo sets the text, the background with its padding, and finally the icon.
 */
package cab.snapp.snappuikit.superapp.dynamic_card

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative

import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.superapp.dynamic_card.view_holder.BaseDynamicCardViewHolder
import cab.tallano.snappuikit.superapp.dynamic_card.view_holder.BigDynamicCardViewHolder
import cab.tallano.snappuikit.superapp.dynamic_card.view_holder.MediumDynamicCardViewHolder
import cab.tallano.snappuikit.superapp.dynamic_card.view_holder.SmallDynamicCardViewHolder
import cab.tallano.snappuikit.utils.ThemeUtils

/**
 * The cardType parameter is only a fallback; the init block may replace it with the value read
 * from XML attributes.
 */
public class DynamicCard(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cardType: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    // region Companion
    companion object {
        /**
         * These values are matched in init and must agree with the integer values of the cardType
         * XML attribute, since both paths feed the same when.
         */
        const val TYPE_SMALL = 0
        const val TYPE_MEDIUM = 1
        const val TYPE_BIG = 2
    }
    // endregion

    private var viewHolder: BaseDynamicCardViewHolder? = null
    /**
     * Kept mutable so init can overwrite the constructor value; it is not read again after the
     * view holder is created.
     */
    private var cardType: Int = cardType

    // region Constructors
    public constructor(
        context: Context,
        cardType: Int,
    ) : this(context, null, cardType = cardType)

    /**
     * Passes 0 as defStyleAttr, so no default style attribute from the theme is applied to this
     * view.
     */
    public constructor(
        context: Context,
        attrs: AttributeSet?,
        cardType: Int,
    ) : this(
        context,
        attrs,
        0,
        cardType = cardType,
    )

    /**
     * When attrs is null, obtainStyledAttributes yields defaults, so the lookup below returns the
     * -1 sentinel and the constructor value stands.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuperAppDynamicCardStyle,
            0,
            0,
        )

        // A card type set in XML overrides the one passed to the constructor
        val cardTypeValue = typedArray.getInt(R.styleable.SuperAppDynamicCardStyle_cardType, -1)
        // Recycled right after the only read, before the holder is built, so the array is never
        // used after release.
        typedArray.recycle()
        // Example: a card built with TYPE_BIG and XML cardType 0 ends up as TYPE_SMALL; with no
        // XML value it stays TYPE_BIG.
        if (cardTypeValue != -1) {
            this.cardType = cardTypeValue
        }

        // Any type other than 0, 1 or 2 leaves the holder null, which silently turns every setter
        // and getter below into a no-op or null result.
        viewHolder = when (this@DynamicCard.cardType) {
            TYPE_SMALL -> SmallDynamicCardViewHolder(this, attrs)
            TYPE_MEDIUM -> MediumDynamicCardViewHolder(this, attrs)
            TYPE_BIG -> BigDynamicCardViewHolder(this, attrs)
            else -> null
        }
    }
    // endregion

    val bannerImageView: AppCompatImageView?
        get() {
            // Null both when the holder is missing and when the chosen layout has no banner view.
            return viewHolder?.bannerImageView
        }

    val iconImageView: AppCompatImageView?
        get() {
            return viewHolder?.iconImageView
        }

    /**
     * Enables or disables the dynamic card by delegating to its view holder.
     *
     * @param isEnabled `true` to enable the card, `false` to disable it.
     *
     * @see BaseDynamicCardViewHolder.setIsEnabled
     */
    public fun setIsEnabled(isEnabled: Boolean) {
        this@DynamicCard.viewHolder?.setIsEnabled(isEnabled)
    }

    /**
     * Unlike the subtitle and rate setters, this never changes visibility, so an empty title still
     * leaves the view shown.
     */
    public fun applyTitle(title: String) {
        this@DynamicCard.viewHolder?.titleTextView?.setText(title)
    }

    /**
     * Null hides the subtitle; any non-null value, even an empty string, makes it visible with
     * that text.
     */
    public fun applySubtitle(subtitle: String? = null): Unit? =
        this@DynamicCard.viewHolder?.subtitleTextView?.let { subtitleTextView ->
            if (subtitle == null) {
                subtitleTextView.isVisible = false
            } else {
                subtitleTextView.isVisible = true
                subtitleTextView.text = subtitle
            }
        }

    /**
     * Same rule as the subtitle: null hides the rate view, otherwise the text is set and the view
     * shown.
     */
    public fun applyRate(rateText: CharSequence? = null): Unit? =
        this@DynamicCard.viewHolder?.rateTextView?.let { rateTextView ->
            if (rateText == null) {
                rateTextView.isVisible = false
            } else {
                rateTextView.text = rateText
                rateTextView.isVisible = true
            }
        }

    /**
     * Resource-id variant: infoBackgroundRes is resolved to a Drawable, then handled exactly like
     * the Drawable overload of the same position.
     */
    public fun applyTopStartInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackgroundRes: Int? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.topStartInfoTextView?.let { view ->
            applyInfoWithIconResource(
                view = view,
                info = info,
                infoIcon = infoIcon,
                infoBackgroundRes = infoBackgroundRes,
            )
        }

    public fun applyTopMiddleInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackgroundRes: Int? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.topMiddleInfoTextView?.let { view ->
            applyInfoWithIconResource(
                view = view,
                info = info,
                infoIcon = infoIcon,
                infoBackgroundRes = infoBackgroundRes,
            )
        }

    public fun applyTopEndInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackgroundRes: Int? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.topEndInfoTextView?.let { view ->
            applyInfoWithIconResource(
                view = view,
                info = info,
                infoIcon = infoIcon,
                infoBackgroundRes = infoBackgroundRes,
            )
        }

    public fun applyBottomStartInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackgroundRes: Int? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.bottomStartInfoTextView?.let { view ->
            applyInfoWithIconResource(
                view = view,
                info = info,
                infoIcon = infoIcon,
                infoBackgroundRes = infoBackgroundRes,
            )
        }

    public fun applyBottomEndInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackgroundRes: Int? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.bottomEndInfoTextView?.let { view ->
            applyInfoWithIconResource(
                view = view,
                info = info,
                infoIcon = infoIcon,
                infoBackgroundRes = infoBackgroundRes,
            )
        }

    /**
     * Drawable variant: passing null for info clears the text, and null background or icon removes
     * any one set earlier.
     */
    public fun applyTopStartInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackground: Drawable? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.topStartInfoTextView?.let {
            applyInfo(
                it,
                info,
                infoIcon,
                infoBackground,
            )
        }

    public fun applyTopMiddleInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackground: Drawable? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.topMiddleInfoTextView?.let {
            applyInfo(
                it,
                info,
                infoIcon,
                infoBackground,
            )
        }

    public fun applyTopEndInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackground: Drawable? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.topEndInfoTextView?.let {
            applyInfo(
                it,
                info,
                infoIcon,
                infoBackground,
            )
        }

    public fun applyBottomStartInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackground: Drawable? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.bottomStartInfoTextView?.let {
            applyInfo(
                it,
                info,
                infoIcon,
                infoBackground,
            )
        }

    public fun applyBottomEndInfo(
        info: CharSequence?,
        infoIcon: Drawable? = null,
        infoBackground: Drawable? = null,
    ): Unit? =
        this@DynamicCard.viewHolder?.bottomEndInfoTextView?.let {
            applyInfo(
                it,
                info,
                infoIcon,
                infoBackground,
            )
        }

    private fun applyInfoWithIconResource(
        view: AppCompatTextView,
        info: CharSequence?,
        infoIcon: Drawable?,
        @DrawableRes infoBackgroundRes: Int?,
    ) {
        // A null resource id gives a null drawable, which makes setInfoBackground clear both
        // padding and background.
        val infoBackground = infoBackgroundRes?.let { ContextCompat.getDrawable(context, it) }
        applyInfo(
            view,
            info = info,
            infoIcon = infoIcon,
            infoBackground = infoBackground,
        )
    }

    private fun applyInfo(
        view: AppCompatTextView,
        info: CharSequence?,
        infoIcon: Drawable?,
        infoBackground: Drawable?,
    ) {
        // The order matters: setInfoBackground resets all four paddings, and setInfoIcon then
        // overrides only the start padding, so swapping them would wipe the gap before the icon.
        setInfoText(view, info)
        setInfoBackground(view, infoBackground)
        setInfoIcon(view, infoIcon)
    }

    private fun setInfoText(view: AppCompatTextView, infoText: CharSequence?) {
        view.text = infoText
    }

    /**
     * Padding is tied to the background: a chip-like background gets small-vertical and
     * small-horizontal insets read from the theme.
     */
    private fun setInfoBackground(view: AppCompatTextView, infoBackground: Drawable?) {
        if (infoBackground != null) {
            val verticalPadding = ThemeUtils.getDimenFromAttribute(context, R.attr.space2XSmall)
            val horizontalPadding = ThemeUtils.getDimenFromAttribute(context, R.attr.spaceSmall)
            view.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding,
            )
            view.background = infoBackground
        } else {
            // Without a background the text sits flush, and resource 0 removes whatever background
            // a previous call set.
            view.setPadding(0, 0, 0, 0)
            view.setBackgroundResource(0)
        }
    }

    /**
     * A null icon skips sizing and tinting, but the call at the end still runs and removes any
     * earlier icon.
     */
    private fun setInfoIcon(view: AppCompatTextView, infoIcon: Drawable?) {
        infoIcon?.let {
            val iconSize = ThemeUtils.getDimenFromAttribute(context, R.attr.iconSize2XSmall)
            val iconSpace = ThemeUtils.getDimenFromAttribute(context, R.attr.spaceXSmall)
            // Only the start padding changes, keeping the vertical and end padding that
            // setInfoBackground just set.
            view.updatePaddingRelative(start = iconSpace)
            // Bounds must be set by hand because setCompoundDrawablesRelative draws with the
            // drawable's current bounds rather than its intrinsic size.
            it.bounds = Rect(0, 0, iconSize, iconSize)
            // The enabled state is read at the moment the icon is applied, so the icon's look
            // follows whatever state the label has then.
            if (view.isEnabled) {
                ThemeUtils.enable(it)
            } else {
                ThemeUtils.disable(it)
            }
        }
        // Placing the icon at start and null elsewhere also clears any top, end or bottom compound
        // drawables on this label.
        view.setCompoundDrawablesRelative(infoIcon, null, null, null)
    }
}
