/*
 * Builds styled price text. Text sizes come from the current theme's dimension attributes, and
 * bold, size and alignment spans are placed on character ranges of a SpannableString. Both
 * builders call resolveThemeDimension to turn a caption or body size attribute into pixels.
 */
package app.format

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import app.resources11.AttrResources
import app.ui.extensions.getDimensionPixelSize

/**
 * Resolves the attribute against the theme with reference resolution on, then reads the pixel size
 * of the resource id it points to, so the attribute must refer to a dimension resource.
 */
fun resolveThemeDimension(context: Context, textSizeAttr: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(textSizeAttr, typedValue, true)
    return context.getDimensionPixelSize(typedValue.resourceId)
}

fun getNotPredictedPriceValueSpannable(context: Context, notPredicted: String): Spannable {
    val spannable = SpannableString(notPredicted)
    // Empty input returns the unstyled string early, so no span range is computed from a zero
    // length.
    if (notPredicted.isEmpty()) return spannable
    spannable.setSpan(
        AbsoluteSizeSpan(resolveThemeDimension(context, AttrResources.textSizeCaption), false),
        0,
        notPredicted.length - 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun getPriceValueSpannable(context: Context, price: String, currency: String): Spannable {
    // Example: price "12.50" and currency "USD" give "12.50 USD". Range 0..5 is bold at body size,
    // the space at 5 is unstyled, and 6..9 is at caption size with normal alignment.
    val priceText = "$price $currency"
    val priceSpannable = SpannableString(priceText)
    priceSpannable.setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        price.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    priceSpannable.setSpan(
        AbsoluteSizeSpan(resolveThemeDimension(context, AttrResources.textSizeBody1), false),
        0,
        price.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    priceSpannable.setSpan(
        AbsoluteSizeSpan(resolveThemeDimension(context, AttrResources.textSizeCaption), false),
        price.length + 1,
        price.length + 1 + currency.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    priceSpannable.setSpan(
        AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
        price.length + 1,
        price.length + 1 + currency.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return priceSpannable
}
