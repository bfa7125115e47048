/*
 * Small extension helpers for colours, theme attributes, backgrounds and views. Theme lookups
 * mostly go through resolve, which turns an attribute into a TypedValue or null; the
 * *FromThemeAttribute helpers then fall back to a caller's default resource. The *FromAttribute
 * helpers instead read through obtainStyledAttributes and recycle the TypedArray before returning.
 * applyCardBackground builds a rounded MaterialShapeDrawable and hands it to
 * applyRippleDrawableBasedOnColor, which picks the ripple tint with isDarkColor and
 * getOppositeColor. The ImageView and Drawable disable functions call enable first, so the
 * greyscale filter replaces any earlier one instead of stacking.
 */
package cab.tallano.snappuikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Spannable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat

import cab.tallano.snappuikit.R

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import kotlin.math.abs

/**
 * Moves brightness to a fixed level on the other side of the middle and cuts saturation to a
 * fifth, giving a muted contrast tone, not an exact complement. Example: pure red (hue 0, s 1, v
 * 1) becomes hue 0, s 0.2, v 0.3, a dark greyish red. The input's alpha is dropped, since
 * HSVToColor returns an opaque colour.
 */
@ColorInt fun getOppositeColor(@ColorInt originalColor: Int): Int {
    val hsv = FloatArray(3)
    Color.RGBToHSV(Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor), hsv)
    // Adjust the brightness of the color
    when {
        // A value of exactly 0.5 counts as bright and goes to 0.3.
        hsv[2] < 0.5f -> hsv[2] = 0.7f
        else -> hsv[2] = 0.3f
    }
    hsv[1] *= 0.2f
    return Color.HSVToColor(hsv)
}

/**
 * Replaces only the alpha byte, and the fraction is truncated: 0.1 gives 25 (0x19), 1.0 gives 255.
 */
@ColorInt fun setAlphaOnColor(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alphaFraction: Float): Int {
    return ColorUtils.setAlphaComponent(color, (alphaFraction * 255).toInt())
}

/**
 * An attribute the theme does not set yields 0, which is transparent black.
 */
fun Context.getColorFromAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    val typedArray = this.obtainStyledAttributes(typedValue.data, intArrayOf(attr))
    val color = typedArray.getColor(0, 0)
    typedArray.recycle()
    return color
}

/**
 * When the attribute is unresolved or its resolved resourceId is 0, the colour resource
 * defaultColor is loaded instead.
 */
fun Context.getColorFromThemeAttribute(@AttrRes attr: Int, @ColorRes defaultColor: Int): Int =
    ContextCompat.getColor(this, resolve(this, attr)?.resourceId?.takeIf { it != 0 } ?: defaultColor)

/** The colour that [attr] names in the theme, else the colour resource [defaultColor]. */
fun Context.getColorFromAttribute(@AttrRes attr: Int, @ColorRes defaultColor: Int): Int =
    getColorFromThemeAttribute(attr, defaultColor)

/**
 * Same pattern as getColorFromAttribute but returns a pixel size, with 0 when the theme sets
 * nothing.
 */
fun Context.getDimenFromAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    val typedArray = this.obtainStyledAttributes(typedValue.data, intArrayOf(attr))
    val dimen = typedArray.getDimensionPixelSize(0, 0)
    typedArray.recycle()
    return dimen
}

/**
 * getDimension converts units with the display metrics, so 8dp at density 2.0 gives 16f. The
 * default is returned only when resolve fails and is taken as already in pixels.
 */
fun Context.getDimensionFromThemeAttribute(@AttrRes attr: Int, default: Float): Float = resolve(this, attr)
    ?.getDimension(resources.displayMetrics)
    ?: default

/**
 * Truncates rather than rounds, so 16.7f becomes 16. The Int default passes through the Float path
 * unchanged.
 */
fun Context.getDimensionPixelSizeFromThemeAttribute(@AttrRes attr: Int, default: Int): Int =
    getDimensionFromThemeAttribute(attr, default.toFloat()).toInt()

/**
 * Falls back to defaultDrawable only when resolve returns null; a resolved attribute's resourceId
 * is used as it stands.
 */
fun Context.getDrawableFromThemeAttribute(@AttrRes attr: Int, @DrawableRes defaultDrawable: Int): Drawable? =
    ContextCompat.getDrawable(this, resolve(this, attr)?.resourceId ?: defaultDrawable)

fun View.isRtlDirection(): Boolean = ViewCompat.LAYOUT_DIRECTION_RTL == ViewCompat.getLayoutDirection(this)

/**
 * Resets first so filters do not stack, then greys the image with a zero-saturation matrix and
 * halves its opacity (128 of 255). The drawable gets the same filter but keeps its own alpha.
 */
fun ImageView.disable() {
    enable()
    val colorMatrix = ColorMatrix()
    colorMatrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(colorMatrix)
    imageAlpha = 128
    drawable?.disable()
}

/**
 * Undoes disable by clearing the view's and the drawable's colour filters and restoring full image
 * alpha. Filters set by other code are cleared too.
 */
fun ImageView.enable() {
    clearColorFilter()
    imageAlpha = 255
    drawable?.enable()
}

/**
 * The defaults read theme attributes from the view's context on each call. An unset radius or
 * elevation attribute reads as 0, giving square corners or no elevation.
 */
fun View.applyCardBackground(
    cornerRadiusPixel: Float = getContext().getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat(),
    @ColorInt cardBackgroundColor: Int = getContext().getColorFromAttribute(R.attr.colorSurface),
    cardElevationPixel: Float = getContext().getDimenFromAttribute(R.attr.elevationSmall).toFloat(),
    rippleEffect: Boolean = true
) {
    val shapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(
            CornerFamily.ROUNDED,
            cornerRadiusPixel
        )
        .build()
    val cardBackgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
        fillColor = ColorStateList.valueOf(cardBackgroundColor)
        elevation = cardElevationPixel
    }

    // With rippleEffect the shape still becomes the background and a ripple is added as the
    // foreground; without it only the background changes.
    if (rippleEffect) {
        this.applyRippleDrawableBasedOnColor(cardBackgroundColor, cardBackgroundDrawable)
    } else {
        this.background = cardBackgroundDrawable
    }

    ViewCompat.setElevation(this, cardElevationPixel)
}

/**
 * The ripple's content is the same background drawable that is also set as the view's background.
 * Dark colours get a white ripple at 10% alpha, and light ones get getOppositeColor at 10%: white
 * becomes a grey of about #4C4C4C.
 */
fun View.applyRippleDrawableBasedOnColor(@ColorInt cardBackgroundColor: Int, background: MaterialShapeDrawable) {
    val cardForegroundDrawable: RippleDrawable = if (cardBackgroundColor.isDarkColor()) {
        RippleDrawable(
            ColorStateList.valueOf(setAlphaOnColor(Color.WHITE, 0.1f)),
            null,
            background
        )
    } else {
        RippleDrawable(
            ColorStateList.valueOf(setAlphaOnColor(getOppositeColor(cardBackgroundColor), 0.1f)),
            null,
            background
        )
    }
    this.background = background
    this.foreground = cardForegroundDrawable
}

/**
 * Replaces the background with a rounded outline. The fill defaults to transparent, so only the
 * stroke shows; strokeWidth and the radius are in pixels.
 */
fun ViewGroup.applyStroke(
    strokeWidth: Float,
    cornerRadiusPixel: Float =
        this.context.getDimenFromAttribute(R.attr.cornerRadius2XLarge).toFloat(),
    borderColor: ColorStateList,
    fillColor: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT)
) {
    val shapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(
            CornerFamily.ROUNDED,
            cornerRadiusPixel
        )
        .build()
    val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
        this.fillColor = fillColor
        this.strokeColor = borderColor
        this.strokeWidth = strokeWidth
    }

    this.background = backgroundDrawable
}

/** A rounded, unstroked background filled with [backgroundTint] (the club header's points pill). */
fun View.applyStroke(cornerRadius: Float, backgroundTint: ColorStateList) {
    // Unlike the ViewGroup overload, no stroke colour or width is set, so only the fill shows.
    val shapeAppearanceModel = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
        .build()
    this.background = MaterialShapeDrawable(shapeAppearanceModel).apply { fillColor = backgroundTint }
}

/**
 * Returns a new list in index order, so later adds or removes in the group do not change it.
 */
fun ViewGroup.getAllChildren(): List<View> {
    val children = mutableListOf<View>()
    for (i in 0 until childCount) {
        children.add(getChildAt(i))
    }
    return children
}

/**
 * Any pair of channels 50 or more apart makes the colour dark whatever its brightness, so yellow
 * #FFFF00 (red–blue gap 255) counts as dark. Only near-greys go by luminance: #808080 has
 * luminance about 0.22 and is dark, while white is not. Alpha is ignored.
 */
fun @receiver:ColorInt Int.isDarkColor(): Boolean {
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    val luminance = ColorUtils.calculateLuminance(this)
    return if (abs(red - green) >= 50 || abs(green - blue) >= 50 || abs(red - blue) >= 50) {
        // If there's a significant difference between the RGB components, treat it as a dark color
        true
    } else {
        // If it's grayscale or has subtle differences, decide based on luminance
        luminance < 0.5
    }
}

/**
 * Enabled and selected gets the attribute colour with its alpha replaced, e.g. 0.2 gives 51.
 * Enabled and unselected, and any disabled state, get the plain colour. Those three entries cover
 * every combination of the two states.
 */
fun Context.getDrawableStateListBaseOnColor(@AttrRes attrColor: Int, @FloatRange(from = 0.0, to = 1.0) alphaInFraction: Float) =
    StateListDrawable().apply {
        val color = getColorFromAttribute(attrColor)
        addState(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
            ColorDrawable(ColorUtils.setAlphaComponent(color, (255 * alphaInFraction).toInt())),
        )
        addState(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
            ColorDrawable(color),
        )
        addState(intArrayOf(-android.R.attr.state_enabled), ColorDrawable(color))
    }

/**
 * resolveRefs is true, so references are followed to the final value. Null means the theme has no
 * value for the attribute.
 */
fun resolve(context: Context, @AttrRes attr: Int): TypedValue? {
    val typedValue = TypedValue()
    return if (!context.theme.resolveAttribute(attr, typedValue, true)) {
        null
    } else {
        typedValue
    }
}

/**
 * An unset attribute gives an empty string instead of null.
 */
fun Context.getStringFromAttribute(@AttrRes attr: Int): String {
    val typedValue = TypedValue()
    val typedArray = this.obtainStyledAttributes(typedValue.data, intArrayOf(attr))
    val string = typedArray.getString(0).orEmpty()
    typedArray.recycle()
    return string
}

/**
 * Uses measuredHeight, so it needs a measure pass first. Layout params that are not
 * MarginLayoutParams throw ClassCastException.
 */
fun View.getHeightWithMargins(): Int =
    measuredHeight + (layoutParams as ViewGroup.MarginLayoutParams).topMargin + (
        layoutParams as ViewGroup.MarginLayoutParams
        ).bottomMargin

/**
 * Same contract as getHeightWithMargins, using the left and right margins.
 */
fun View.getWidthWithMargins(): Int = measuredWidth + (layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (
    layoutParams as ViewGroup.MarginLayoutParams
    ).rightMargin

fun Drawable.enable() {
    clearColorFilter()
}

/**
 * Clears first so repeated calls replace the filter rather than stack it. Unlike
 * ImageView.disable, alpha is left alone.
 */
fun Drawable.disable() {
    enable()
    val colorMatrix = ColorMatrix()
    colorMatrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(colorMatrix)
}

/**
 * Takes the language of the first configured locale on API 24 and up and the single legacy locale
 * before that, returning a code such as "en", not a full tag.
 */
fun Context.getActiveLocal(): String {
    return when {
        SDK_INT >= Build.VERSION_CODES.N -> resources.configuration.locales[0].language
        else -> resources.configuration.locale.language
    }
}

/**
 * Decides by language code alone, matching only the three listed. It does not consult a view's
 * layout direction the way isRtlDirection does.
 */
fun Context.isCurrentLocalRtl(): Boolean = getActiveLocal() in arrayOf("fa", "ug", "ar")

/**
 * Does nothing when either argument is null.
 */
fun setTextAppearance(view: TextView?, @StyleRes textAppearance: Int?) {
    textAppearance?.let {
        view?.setTextAppearance(it)
    }
}

/**
 * Attaches a CenteredImageSpan over the first occurrence of placeHolder only. With
 * INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span. A null context skips the
 * whole step.
 */
fun injectIconIntoText(context: Context?, spannable: Spannable, placeHolder: String, @DrawableRes icon: Int) {
    context?.also { leadingSpannableContext ->
        // add one image into placeHolder in text
        val startIndex = spannable.toString().indexOf(placeHolder)
        val endIndex = startIndex + placeHolder.length
        val leadingImageCenteredVerticalSpan = CenteredImageSpan(leadingSpannableContext, icon)
        spannable.setSpan(
            leadingImageCenteredVerticalSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * The colour a view's background paints, or null for a drawable whose colour can't be read (the
 * first layer of a ripple or layer list, the current state of a state list). The same as
 * app.view.ext's, whose file is not in the build yet.
 */
fun View.getBackgroundColor(): Int? = when (val drawable = background) {
    is StateListDrawable -> drawable.current?.getDrawableColor()
    is RippleDrawable -> drawable.findDrawableByLayerId(0)?.getDrawableColor()
    is LayerDrawable -> if (drawable.numberOfLayers > 0) drawable.getDrawable(0)?.getDrawableColor() else null
    else -> drawable?.getDrawableColor()
}

/**
 * MaterialShapeDrawable reports its default fill colour, ignoring state. ShapeDrawable
 * (PaintDrawable included) and BitmapDrawable report their Paint colour. Any other type gives
 * null.
 */
private fun Drawable.getDrawableColor(): Int? = when (this) {
    is ColorDrawable -> color
    is ShapeDrawable -> paint?.color
    is MaterialShapeDrawable -> fillColor?.defaultColor
    is BitmapDrawable -> paint?.color
    is PaintDrawable -> paint?.color
    else -> null
}

/** The resource id that the theme's [attr] points at, or 0. */
fun Context.getResourceFromAttribute(@AttrRes attr: Int): Int {
    // Reads the attribute against the current theme; getResourceId gives 0 when no resource id is
    // found.
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    return typedArray.getResourceId(0, 0).also { typedArray.recycle() }
}

/** The colour that [colorString] spells, or the theme's [attr] colour when it spells none. */
fun Context.parseColorOrDefault(colorString: String?, @AttrRes attr: Int): Int =
    runCatching { android.graphics.Color.parseColor(colorString) }.getOrElse { getColorFromAttribute(attr) }
