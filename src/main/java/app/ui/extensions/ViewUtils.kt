/*
 * Styling and resource helpers for views. Three builders wrap a string in a Spannable and mark the
 * first occurrence of a substring with color, typeface or pixel-size spans. The remaining
 * extensions look up colors, dimensions, fonts and strings from a Context or View, and substitute
 * a fallback when the lookup yields null or throws.
 */
package app.ui.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import cab.tallano.extensions.utils.CustomTypefaceSpan

fun changeColorAndFont(
        fulltext: String,
        subtext: String,
        color: Int,
        typeface: Typeface?
): Spannable {
    // indexOf finds only the first occurrence, and the subtext is expected to be present. For "Pay
    // 20 now" and "20", both spans cover 4 until 6.
    val i1 = fulltext.indexOf(
            subtext
    )
    val str: Spannable = SpannableStringBuilder(fulltext)
    str.setSpan(
            ForegroundColorSpan(color),
            i1,
            i1 + subtext.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    str.setSpan(
            CustomTypefaceSpan(
                    "",
                    typeface
            ), i1, i1 + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return str
}

fun changeFontAndSize(
        fulltext: String,
        subtext: String,
        size: Int,
        typeface: Typeface?
): Spannable {
    val i1 = fulltext.indexOf(
            subtext
    )
    val str: Spannable = SpannableStringBuilder(fulltext)
    // Given one argument, AbsoluteSizeSpan reads size as pixels, not dp.
    str.setSpan(
            AbsoluteSizeSpan(size),
            i1,
            i1 + subtext.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    str.setSpan(
            CustomTypefaceSpan(
                    "",
                    typeface
            ), i1, i1 + subtext.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return str
}

fun changeFontSize(
        fulltext: String,
        subtext: String,
        size: Int
): Spannable {
    val i1 = fulltext.indexOf(
            subtext
    )
    val str: Spannable = SpannableStringBuilder(fulltext)
    str.setSpan(
            AbsoluteSizeSpan(size),
            i1,
            i1 + subtext.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return str
}

// region Color extensions
fun Context.getColorAttribute(@AttrRes attr: Int, default: Int = Color.WHITE) = try {
    // Any exception from the theme lookup yields Color.WHITE.
    com.google.android.material.color.MaterialColors.getColor(this, attr, default)
} catch (ex: Exception) {
    Color.WHITE
}

fun Context.getContextCompatColor(@ColorRes colorRes: Int): Int {
    return androidx.core.content.ContextCompat.getColor(this, colorRes)
}

/**
 * The safe call makes the result nullable, though the method only delegates to ContextCompat.
 */
fun View.getColor(@ColorRes colorRes: Int): Int? {
    return this.context?.getContextCompatColor(colorRes)
}

fun View.getColorAttribute(@AttrRes attr: Int, default: Int = Color.WHITE) = try {
    com.google.android.material.color.MaterialColors.getColor(this, attr, default)
} catch (ex: Exception) {
    Color.WHITE
}

fun String?.toColorOrFallback(fallbackColor: Int): Int {
    return toColorOrNull() ?: fallbackColor
}

fun String?.toColorOrNull(): Int? {
    if (this == null) return null
    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on anything it cannot
    // parse, which becomes null here. toColorOrFallback relies on that null to substitute its
    // fallback.
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        null
    }
}

// endregion

// region Context extensions
fun Context.getDimensionPixelSize(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}

fun Resources.getDimensionPixelSize(@DimenRes dimenRes: Int): Int {
    // In Kotlin a member function wins over an extension, so this calls the Resources method
    // itself instead of recursing.
    return getDimensionPixelSize(dimenRes)
}

// endregion

// region Font extensions
fun View.getFont(@FontRes fontRes: Int): Typeface? {
    return context.getFont(fontRes)
}

fun Context.getFont(@FontRes fontRes: Int): Typeface? {
    return androidx.core.content.res.ResourcesCompat.getFont(this, fontRes)
}

// endregion

// region String extensions
@JvmOverloads
fun View.getString(@StringRes id: Int, vararg formatArgs: Any, fallback: String = ""): String {
    // The fallback is used only when context or resources is null.
    return this.context?.resources?.getString(
            id, *formatArgs
    ) ?: fallback
}

@JvmOverloads
fun View.getString(@StringRes id: Int, fallback: String = ""): String {
    return this.context?.resources?.getString(
            id
    ) ?: fallback
}

fun View.getStringArray(@ArrayRes id: Int, fallback: Array<String> = emptyArray()): Array<String>? {
    // The Elvis fallback means this never actually returns null, despite the nullable return type.
    return this.context?.resources?.getStringArray(
            id
    ) ?: fallback
}
// endregion
