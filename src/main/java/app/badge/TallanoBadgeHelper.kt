/*
 * Reads badge styling from layout or theme attributes into mutable fields and hands those values
 * to a BadgeDrawable.Builder. Either loadFromAttributes (layout attributes plus defStyleAttr,
 * through a badgeStyle reference) or loadFromContext (a theme attribute) resolves a style. Both
 * pass that style's TypedArray to readTypedArray, which fills the fields. applyAttributes then
 * copies the fields into the builder, so one of the loaders should run before it.
 */
package app.badge

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs
import resources.ToolbarStyleable

/**
 * Holds the resolved style values for one host view; the view supplies the context for attribute
 * lookup and font loading.
 */
class TallanoBadgeHelper(val view: View) {


    /**
     * Zero until a loader runs. readTypedArray resets every color and dimension here except
     * textSize to 0 when the style omits its attribute, while textSize keeps its last value unless
     * the text appearance sets one.
     */
    var backgroundColor: Int = 0
    var textColor: Int = 0
    var textSize: Float = 0f
    var indicatorSize: Float = 0f
    var badgeHeight: Float = 0f

    var strokeWidth: Float = 0f
    var strokeColor: Int = 0

    var singleDigitHorizontalPadding: Float = 0f
    var multiDigitHorizontalPadding: Float = 0f

    var textHorizontalPadding: Float = 0f
    var contentHorizontalPadding: Float = 0f
    var contentVerticalPadding: Float = 0f
    /**
     * Fallback font, replaced only when the text appearance names a font that ResourcesCompat can
     * load.
     */
    var typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    /**
     * (type id, color) pairs rebuilt by each readTypedArray call and passed to the builder's
     * initColorTypes.
     */
    val colorTypes = ArrayList<Pair<Int, Int>>()


    /**
     * Two-step lookup: the layout attributes and defStyleAttr are read only for a badgeStyle
     * reference, and the TallanoBadge values then come from that referenced style alone.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        val ctx: Context = view.context
        val options = ctx.obtainStyledAttributes(
            attrs,
            StyleableRes.TallanoBadgeHelper,
            defStyleAttr,
            0
        )

        // Records where the attribute values came from for layout inspection; it reads the open
        // TypedArray, so it has to run before options.recycle().
        ViewCompat.saveAttributeDataForStyleable(
            view,
            view.context,
            StyleableRes.TallanoBadgeHelper,
            attrs,
            options,
            defStyleAttr,
            0
        )
        // -1 when no badgeStyle is given.
        val attrBadge = options.getResourceId(StyleableRes.TallanoBadgeHelper_badgeStyle, -1)
        options.recycle()

        val array = ctx.obtainStyledAttributes(
            attrBadge,
            StyleableRes.TallanoBadge
        )
        // readTypedArray leaves recycling to its caller, so array is recycled here once the fields
        // are filled.
        readTypedArray(ctx, array)
        array.recycle()
    }

    @JvmOverloads
    fun loadFromContext(context: Context, defAttr: Int = ThemeAttrs.badgeStyle) {
        val typedValue = TypedValue()
        // resolveRefs is true, so attribute references are followed and resourceId holds the final
        // style id that the next statement reads from.
        context.theme.resolveAttribute(defAttr, typedValue, true)
        val options =
            context.theme.obtainStyledAttributes(typedValue.resourceId, StyleableRes.TallanoBadge)
        readTypedArray(context, options)
        options.recycle()
    }

    /**
     * Fills the fields from a TallanoBadge TypedArray without recycling it; the caller owns the
     * array.
     */
    fun readTypedArray(
        context: Context,
        options: TypedArray,
    ) {
        backgroundColor = options.getColor(StyleableRes.TallanoBadge_badgeBackgroundColor, 0)
        textColor = options.getColor(StyleableRes.TallanoBadge_badgeTextColor, 0)
        indicatorSize = options.getDimension(StyleableRes.TallanoBadge_indicatorSize, 0f)
        badgeHeight = options.getDimension(StyleableRes.TallanoBadge_badgeHeight, 0f)

        strokeColor = options.getColor(StyleableRes.TallanoBadge_badgeStrokeColor, 0)
        strokeWidth = options.getDimension(StyleableRes.TallanoBadge_badgeStrokeWidth, 0f)

        singleDigitHorizontalPadding = options.getDimension(StyleableRes.TallanoBadge_singleDigitPaddingHorizontal, 0f)
        multiDigitHorizontalPadding = options.getDimension(StyleableRes.TallanoBadge_multiDigitPaddingHorizontal, 0f)

        textHorizontalPadding = options.getDimension(StyleableRes.TallanoBadge_textPaddingHorizontal, 0f)
        contentHorizontalPadding = options.getDimension(StyleableRes.TallanoBadge_contentPaddingHorizontal, 0f)
        contentVerticalPadding = options.getDimension(StyleableRes.TallanoBadge_contentPaddingVertical, 0f)

        // Color type ids paired with their background colors
        colorTypes.clear()
        // Because the list is cleared first, a second load does not append duplicates; ids 1001 to
        // 1006 are paired, in order, with the default, neutral, secondary, warning, success and
        // error colors.
        colorTypes.add(1001 to options.getColor(StyleableRes.TallanoBadge_badgeBackgroundColorDefault, 0))
        colorTypes.add(1002 to options.getColor(StyleableRes.TallanoBadge_badgeBackgroundColorNeutral, 0))
        colorTypes.add(1003 to options.getColor(StyleableRes.TallanoBadge_badgeBackgroundColorSecondary, 0))
        colorTypes.add(1004 to options.getColor(StyleableRes.TallanoBadge_badgeBackgroundColorWarning, 0))
        colorTypes.add(1005 to options.getColor(StyleableRes.TallanoBadge_badgeBackgroundColorSuccess, 0))
        colorTypes.add(1006 to options.getColor(StyleableRes.TallanoBadge_badgeBackgroundColorError, 0))

        // -1 means no text appearance, in which case typeface and textSize keep their current
        // values.
        val appearanceId =
            options.getResourceId(StyleableRes.TallanoBadge_badgeTextAppearance, -1)

        if (appearanceId != -1) {
            val options2 = context.obtainStyledAttributes(
                appearanceId,
                ToolbarStyleable.TextAppearance
            )
            // Either font attribute starts a font lookup.
            if (options2.hasValue(StyleableRes.TextAppearance_android_fontFamily)
                || options2.hasValue(StyleableRes.TextAppearance_fontFamily)
            ) {

                // When both are set, the app fontFamily wins over android:fontFamily.
                val fontFamilyId =
                    if (options2.hasValue(StyleableRes.TextAppearance_fontFamily)) {
                        options2.getResourceId(StyleableRes.TextAppearance_fontFamily, -1)
                    } else {
                        options2.getResourceId(StyleableRes.TextAppearance_android_fontFamily, -1)
                    }

                if (fontFamilyId != -1) {
                    // A null result from getFont keeps the previous typeface instead of clearing
                    // it.
                    typeface = ResourcesCompat.getFont(view.context, fontFamilyId) ?: typeface
                }
            }

            if (options2.hasValue(StyleableRes.TextAppearance_android_textSize)) {
                // getDimension returns scaled pixels, e.g. 12sp becomes 24f on a display whose
                // scaled density is 2.
                textSize = options2.getDimension(StyleableRes.TextAppearance_android_textSize, 0f)
            }
            // options2 was opened in this method, so it is recycled here.
            options2.recycle()
        }
    }

    /**
     * Copies the current field values into the builder; without a prior load the builder gets
     * zeros and the default typeface.
     */
    fun applyAttributes(tallanoBadgeDrawableBuilder: BadgeDrawable.Builder) {
        tallanoBadgeDrawableBuilder
            .backgroundColor(backgroundColor)
            .textColor(textColor)
            .textSize(textSize)
            .indicatorSize(indicatorSize)
            .badgeHeight(badgeHeight)

            .strokeColor(strokeColor)
            .strokeWidth(strokeWidth)

            .singleDigitHorizontalPadding(singleDigitHorizontalPadding)
            .multiDigitHorizontalPadding(multiDigitHorizontalPadding)

            .textHorizontalPadding(textHorizontalPadding)
            .contentHorizontalPadding(contentHorizontalPadding)
            .contentVerticalPadding(contentVerticalPadding)

            .initColorTypes(colorTypes)

            .typeface(typeface)

    }
}
