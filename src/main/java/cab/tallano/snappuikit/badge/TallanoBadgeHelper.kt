/*
 * Reads badge styling either from a view's XML attributes (via a badgeStyle reference) or from the
 * current theme, holds each value in a field, and later copies all of them into a
 * TallanoBadgeDrawable.Builder. Both loaders resolve a style resource and hand its TypedArray to
 * loadBadgeAttr, which also follows an optional text appearance for the font and text size. A load
 * is expected before applyAttributes; otherwise the builder receives zero colors and sizes and a
 * normal default typeface.
 */
package cab.tallano.snappuikit.badge

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import cab.tallano.snappuikit.R
import androidx.appcompat.R as AppCompatR

/**
 * Collects badge styling from a style resource into fields, then copies them onto a
 * TallanoBadgeDrawable.Builder. The fields keep their values between loads, so applyAttributes
 * reflects the most recent load.
 */
internal class TallanoBadgeHelper(private val view: View) {
    /**
     * Works in two steps: first resolves which badge style to use from the XML attributes or the
     * defStyleAttr theme attribute, then reads the badge values from that style.
     */
    fun loadFromAttributes(attrSet: AttributeSet?, defStyleAttr: Int) {
        val context = view.context

        val a = context.obtainStyledAttributes(
            attrSet,
            R.styleable.TallanoBadgeHelper,
            defStyleAttr,
            0
        )
        // Records where each attribute value came from so layout inspection tools can show it; it
        // needs the live TypedArray, so it must run before a is recycled.
        ViewCompat.saveAttributeDataForStyleable(
            view,
            view.context,
            R.styleable.TallanoBadgeHelper,
            attrSet,
            a,
            defStyleAttr,
            0
        )

        val badgeStyleId = a.getResourceId(R.styleable.TallanoBadgeHelper_badgeStyle, -1)
        // Only the style ID is needed from this array, so it is released before the second array
        // is obtained.
        a.recycle()

        val b = context.obtainStyledAttributes(
            badgeStyleId,
            R.styleable.TallanoBadge
        )

        loadBadgeAttr(b, context)
        b.recycle()
    }

    /**
     * Unlike loadFromAttributes, this ignores any view attributes and uses the badgeStyle set on
     * the theme; resolveRefs = true turns a reference chain into the final resource ID.
     */
    fun loadFromContext(context: Context) {
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.badgeStyle, value, true)

        val b = context.theme.obtainStyledAttributes(
            value.resourceId,
            R.styleable.TallanoBadge
        )

        loadBadgeAttr(b, context)
        b.recycle()
    }

    /**
     * Colors and dimensions missing from the style become 0 or 0f, replacing values from an
     * earlier load, while typeface and textSize change only when the text appearance supplies them
     * and otherwise keep their previous values.
     */
    private fun loadBadgeAttr(a: TypedArray, context: Context) {
        backgroundColor = a.getColor(R.styleable.TallanoBadge_badgeBackgroundColor, 0)
        textColor = a.getColor(R.styleable.TallanoBadge_badgeTextColor, 0)
        indicatorSize = a.getDimension(R.styleable.TallanoBadge_indicatorSize, 0f)
        badgeHeight = a.getDimension(R.styleable.TallanoBadge_badgeHeight, 0f)
        strokeColor = a.getColor(R.styleable.TallanoBadge_badgeStrokeColor, 0)
        strokeWidth = a.getDimension(R.styleable.TallanoBadge_badgeStrokeWidth, 0f)
        singleDigitHorizontalPadding = a.getDimension(R.styleable.TallanoBadge_singleDigitPaddingHorizontal, 0f)
        multiDigitHorizontalPadding = a.getDimension(R.styleable.TallanoBadge_multiDigitPaddingHorizontal, 0f)
        textHorizontalPadding = a.getDimension(R.styleable.TallanoBadge_textPaddingHorizontal, 0f)
        contentHorizontalPadding = a.getDimension(R.styleable.TallanoBadge_contentPaddingHorizontal, 0f)

        // -1 marks "no text appearance", in which case font and text size are left untouched.
        val textAppearanceResId = a.getResourceId(R.styleable.TallanoBadge_badgeTextAppearance, -1)
        if (textAppearanceResId != -1) {
            val textAppearanceAttr =
                context.obtainStyledAttributes(textAppearanceResId, AppCompatR.styleable.TextAppearance)
            if (textAppearanceAttr.hasValue(R.styleable.TextAppearance_android_fontFamily) ||
                textAppearanceAttr.hasValue(R.styleable.TextAppearance_fontFamily)
            ) {
                // fontFamily takes precedence over android:fontFamily
                val index =
                    if (textAppearanceAttr.hasValue(R.styleable.TextAppearance_fontFamily))
                        R.styleable.TextAppearance_fontFamily
                    else
                        R.styleable.TextAppearance_android_fontFamily

                // A fontFamily given as a plain family name rather than a font resource yields -1
                // here, and the typeface is kept.
                val fontId = textAppearanceAttr.getResourceId(index, -1)

                if (fontId != -1) {
                    // If the font cannot be loaded, getFont returns null and the current typeface
                    // is kept.
                    typeface = ResourcesCompat.getFont(view.context, fontId) ?: typeface
                }
            }

            if (textAppearanceAttr.hasValue(R.styleable.TextAppearance_android_textSize)) {
                textSize = textAppearanceAttr.getDimension(R.styleable.TextAppearance_android_textSize, 0f)
            }

            textAppearanceAttr.recycle()
        }
    }

    /**
     * Copies all twelve stored fields onto the builder in one chain; the builder is changed in
     * place and nothing is returned.
     */
    fun applyAttributes(tallanoBadgeDrawableBuilder: TallanoBadgeDrawable.Builder) {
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
            .typeface(typeface)
    }

    /**
     * Every field starts at zero so that applying before any load gives defined values.
     */
    private var backgroundColor: Int = 0
    private var textColor: Int = 0
    private var indicatorSize: Float = 0f
    private var badgeHeight: Float = 0f
    private var textSize: Float = 0f
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f
    private var singleDigitHorizontalPadding: Float = 0f
    private var multiDigitHorizontalPadding: Float = 0f
    private var textHorizontalPadding: Float = 0f
    private var contentHorizontalPadding: Float = 0f
    /**
     * Used as the fallback when no text appearance font resolves.
     */
    private var typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
}
