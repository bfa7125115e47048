/*
 * Extension functions that read values from the current theme and use them to style views, images
 * and text, and that show a snackbar in the hosting activity. Most theme readers share one
 * pattern: fetch a single attribute into a TypedArray, read index 0 with a fallback, then recycle
 * the array. The colour, dimension and drawable variants go through resolve, which returns null
 * when the theme lacks the attribute, so callers can fall back to a default resource. The
 * background builders make a MaterialShapeDrawable and pass it to applyRippleDrawableBasedOnColor,
 * which installs it as the background and adds a ripple foreground tinted from the fill colour.
 */
package app.view.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.children

import app.snackbar.TallanoSnackbar
import cab.snapp.passenger.helpers.CenteredImageSpan

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import uikit.R

fun Context.getStringFromAttribute(@AttrRes attrRes: Int): String {
    val typedValue = TypedValue()
    // A fresh TypedValue has data 0, so no style resource is applied and the attribute is looked
    // up in the context theme alone.
    val typedArray = obtainStyledAttributes(typedValue.data, intArrayOf(attrRes))
    // A missing or non-string attribute gives an empty string; recycle runs in also, after the
    // value has been read.
    return (typedArray.getString(0) ?: "")
        .also {
            typedArray.recycle()
        }
}

fun Context.getColorFromAttribute(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    val typedArray = obtainStyledAttributes(typedValue.data, intArrayOf(attrRes))
    // Yields 0, fully transparent black, when the attribute is absent or not a colour.
    return typedArray.getColor(0, 0)
        .also {
            typedArray.recycle()
        }
}

fun Context.getColorFromThemeAttribute(@AttrRes attrRes: Int, defaultRes: Int): Int {
    // The resolved value's resourceId is passed to ContextCompat.getColor, so the attribute is
    // expected to reference a colour resource; defaultRes is used only when the theme does not
    // define it.
    return ContextCompat.getColor(
        this,
        when (val resolvedValue = resolve(this, attrRes)) {
            null -> defaultRes
            else -> resolvedValue.resourceId
        }
    )
}

fun Context.getAlphaFromAttribute(@AttrRes attrRes: Int): Float {
    val typedValue = TypedValue()
    val typedArray = obtainStyledAttributes(typedValue.data, intArrayOf(attrRes))
    // Defaults to 1f, fully opaque, so a missing alpha attribute leaves the colour unchanged in
    // the two-attribute overloads.
    return typedArray.getFloat(0, 1f)
        .also {
            typedArray.recycle()
        }
}

fun Context.getResourceFromAttribute(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    val typedArray = obtainStyledAttributes(typedValue.data, intArrayOf(attrRes))
    return typedArray.getResourceId(0, 0)
        .also {
            typedArray.recycle()
        }
}

fun Context.getDrawableFromThemeAttribute(@AttrRes attrRes: Int, defaultRes: Int): Drawable? {
    return ContextCompat.getDrawable(
        this,
        when (val resolvedValue = resolve(this, attrRes)) {
            null -> defaultRes
            else -> resolvedValue.resourceId
        }
    )
}

/**
 * The alpha read from the theme replaces the colour's own alpha; for example 0.6 becomes 153 (0.6
 * × 255, truncated).
 */
fun Context.getColorFromAttribute(@AttrRes colorAttr: Int, @AttrRes alphaAttr: Int): Int {
    val color = getColorFromAttribute(colorAttr)
    val alpha = getAlphaFromAttribute(alphaAttr)
    return ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
}

fun Context.getColorFromThemeAttribute(@AttrRes colorAttr: Int, @AttrRes alphaAttr: Int, defaultRes: Int): Int {
    val color = getColorFromThemeAttribute(colorAttr, defaultRes)
    val alpha = getAlphaFromAttribute(alphaAttr)
    return ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
}

@Deprecated(
    "Deprecated because of the uikit principles on limited alpha values",
    ReplaceWith("Context.getColorFromAttribute(@AttrRes attrRes: Int, @AttrRes alphaAttrRes: Int)")
)
/**
 * Any existing alpha is overwritten, so 0.5 on an opaque colour gives alpha 127.
 */
fun Int.setAlphaOnColor(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
    val colorAlpha = (alpha * 255).toInt()
    return ColorUtils.setAlphaComponent(this, colorAlpha)
}

fun Context.getDimenFromAttribute(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    val typedArray = obtainStyledAttributes(typedValue.data, intArrayOf(attrRes))
    // The dimension is converted to whole pixels; a missing attribute gives 0.
    return typedArray.getDimensionPixelSize(0, 0)
        .also {
            typedArray.recycle()
        }
}

fun Context.getDimensionPixelSizeFromThemeAttributeWithFallback(@AttrRes attrRes: Int, @DimenRes fallbackRes: Int): Int {
    // The fallback is read first, as a float in pixels, and is used only if the theme does not
    // resolve attrRes.
    val fallbackDimensionPixelSize = resources.getDimension(fallbackRes)
    return getDimensionFromThemeAttribute(attrRes, fallbackDimensionPixelSize).toInt()
}

fun Context.getDimensionPixelSizeFromThemeAttribute(@AttrRes attrRes: Int, defaultDimen: Int): Int {
    // toInt truncates, so a resolved 10.7px becomes 10.
    return getDimensionFromThemeAttribute(attrRes, defaultDimen.toFloat()).toInt()
}

fun Context.getDimensionFromThemeAttribute(@AttrRes attrRes: Int, defaultDimen: Float): Float {
    return when (val resolvedValue = resolve(this, attrRes)) {
        null -> defaultDimen
        else -> resolvedValue.getDimension(resources.displayMetrics)
    }
}

fun Context.resolveAttribute(@AttrRes attrRes: Int): TypedValue? {
    return resolve(this, attrRes)
}

fun resolve(context: Context, @AttrRes attrRes: Int): TypedValue? {
    // resolveRefs is true, so attribute and resource references are followed to their final value.
    return TypedValue()
            .apply {
                val resolved = context.theme.resolveAttribute(attrRes, this, true)
                // Because apply is inline, this return exits resolve itself and gives null instead
                // of a half-filled TypedValue.
                if (!resolved) return null
            }
}

/**
 * StateListDrawable picks the first entry whose states match, so the selected case must be added
 * before the unselected one; with selectedAlpha 0.5 a selected, enabled view shows the colour at
 * alpha 127.
 */
fun Context.getDrawableStateListBaseOnColor(@AttrRes colorAttr: Int, selectedAlpha: Float): StateListDrawable {
    val color = getColorFromAttribute(colorAttr)
    val stateListDrawable = StateListDrawable()
    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
        ColorDrawable(ColorUtils.setAlphaComponent(color, (selectedAlpha * 255).toInt()))
    )
    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
        ColorDrawable(color)
    )
    // Disabled views show the plain colour, whether or not they are selected.
    stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), ColorDrawable(color))
    return stateListDrawable
}

fun Context.dpToRdp(dp: Int): Int {
    // The dimension is looked up by name, so dp 16 reads the dimen resource "_16rdp" in the app
    // package, which must exist.
    return resources.getDimension(resources.getIdentifier("_${dp}rdp", "dimen", packageName)).toInt()
}

fun View.applyCardBackground(
    cornerRadius: Float = context.getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat(),
    color: Int = context.getColorFromAttribute(R.attr.colorSurface),
    elevation: Float = context.getDimenFromAttribute(R.attr.elevationSmall).toFloat(),
    rippleEnabled: Boolean = true
) {
    // All four corners share the same rounded radius.
    val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build()

    val elevationDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    elevationDrawable.setFillColor(ColorStateList.valueOf(color))
    elevationDrawable.setElevation(elevation)

    // With ripple, the helper sets both the background and the ripple foreground; without it, only
    // the shape is set and nothing draws touch feedback.
    if (rippleEnabled) {
        applyRippleDrawableBasedOnColor(color, elevationDrawable)
    }else {
        ViewCompat.setBackground(this, elevationDrawable)
    }
    // The view's own elevation is set as well, separately from the drawable's elevation.
    ViewCompat.setElevation(this, elevation)
}

fun View.applyRippleDrawableBasedOnColor(
        color: Int,
        background: MaterialShapeDrawable
) {
    // The ripple's content layer is null and the shape is its mask, so the ripple is clipped to
    // the rounded outline. Dark colours get white at alpha 25 (0.1 × 255, truncated).
    val rippleDrawable: RippleDrawable = if (color.isDarkColor()) {
        val rippleColor = ColorStateList.valueOf(
                ColorUtils.setAlphaComponent(Color.WHITE, (0.1f * 255).toInt())
        )
        RippleDrawable(rippleColor, null, background)
    } else {
        // Derive a muted ripple color from the given color
        val hsv = FloatArray(3)
        // For light grey 200,200,200 the value is about 0.78, so it is lowered to 0.3; saturation
        // is already 0, giving a dark grey ripple at alpha 25.
        Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), hsv)

        // Dark shades get a light ripple, light shades a dark one
        hsv[2] = if (hsv[2] < 0.5) {
            0.7f
        } else {
            0.3f
        }

        hsv[1] = hsv[1] * 0.2f // Decreases saturation by 80%
        val newColor = Color.HSVToColor(hsv)

        val rippleColor = ColorStateList.valueOf(
                ColorUtils.setAlphaComponent(newColor, (0.1f * 255).toInt()))
        RippleDrawable(rippleColor, null, background)
    }

    ViewCompat.setBackground(this, background)
    // The ripple goes in the foreground, so it draws over the view's content rather than under it.
    foreground = rippleDrawable
}


fun View.applyRoundedCardBackground(
        roundTopRight: Boolean = false,
        roundTopLeft: Boolean = false,
        roundBottomRight: Boolean = false,
        roundBottomLeft: Boolean = false,
        cornerRadius: Float = context.getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat(),
        elevation: Float = context.getDimenFromAttribute(R.attr.elevationSmall).toFloat(),
        color: Int = context.getColorFromAttribute(R.attr.colorSurface)
) {
    // Each corner that is not flagged gets a radius of 0, so only the requested corners are
    // rounded.
    val roundedCorner = RoundedCornerTreatment(cornerRadius)
    val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .apply {
                if (roundTopRight) setTopRightCorner(roundedCorner)
                else setTopRightCorner(CornerFamily.ROUNDED, 0f)

                if (roundTopLeft) setTopLeftCorner(roundedCorner)
                else setTopLeftCorner(CornerFamily.ROUNDED, 0f)

                if (roundBottomRight) setBottomRightCorner(roundedCorner)
                else setBottomRightCorner(CornerFamily.ROUNDED, 0f)

                if (roundBottomLeft) setBottomLeftCorner(roundedCorner)
                else setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
            }
            .build()

    val elevationDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    elevationDrawable.setFillColor(ColorStateList.valueOf(color))

    // The background is set here and again inside the ripple helper with the same drawable; the
    // elevation is applied to the view only, not to the drawable.
    ViewCompat.setBackground(this, elevationDrawable)
    applyRippleDrawableBasedOnColor(color, elevationDrawable)
    ViewCompat.setElevation(this, elevation)
}

fun View.applyRoundedCutEdgeBackground(
    cornerRadius: Float = context.getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat(),
    cornerSize: Float = context.getDimenFromAttribute(R.attr.cornerRadiusSmall).toFloat(),
    color: Int = context.getColorFromAttribute(R.attr.colorSurface),
    elevation: Float = context.getDimenFromAttribute(R.attr.elevationSmall).toFloat(),
    cornerOffset: Float = 0.0f
) {
    // The same cut treatment is used on both side edges, shifted by cornerOffset on the left and
    // by its negation on the right.
    val treatment = CutCornerTreatment(cornerSize)
    val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .setLeftEdge(OffsetEdgeTreatment(treatment, cornerOffset))
            .setRightEdge(OffsetEdgeTreatment(treatment, -cornerOffset))
            .build()

    val elevationDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    elevationDrawable.setFillColor(ColorStateList.valueOf(color))
    elevationDrawable.setElevation(elevation)

    // No background is set directly here; the ripple helper installs the shape as the background.
    applyRippleDrawableBasedOnColor(color, elevationDrawable)
    ViewCompat.setElevation(this, elevation)
}

/**
 * This replaces the background with an outline-only shape and sets no ripple or elevation; with
 * the default strokeSize of 0 and a null stroke colour, no stroke is visible.
 */
fun View.applyStroke(
    strokeSize: Float = 0f,
    cornerRadius: Float = context.getDimenFromAttribute(R.attr.cornerRadius2XLarge).toFloat(),
    strokeColorStateList: ColorStateList? = null,
    fillColor: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT)
) {
    val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build()

    val elevationDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    elevationDrawable.fillColor = fillColor
    elevationDrawable.strokeColor = strokeColorStateList
    elevationDrawable.strokeWidth = strokeSize

    ViewCompat.setBackground(this, elevationDrawable)
}

fun View.getBackgroundColor(): Int? {
    // Order matters: RippleDrawable is a LayerDrawable, so it must be matched before the general
    // LayerDrawable branch. Returns null for any drawable type not listed, including a missing
    // background.
    return when (background) {
        is ColorDrawable -> (background as ColorDrawable).color
        is MaterialShapeDrawable -> (background as MaterialShapeDrawable).fillColor?.defaultColor
        is StateListDrawable -> (background as StateListDrawable).current.getDrawableColor()
        is BitmapDrawable -> (background as BitmapDrawable).paint?.color
        is ShapeDrawable -> (background as ShapeDrawable).paint?.color
        is PaintDrawable -> (background as PaintDrawable).paint?.color
        is RippleDrawable -> (background as RippleDrawable).findDrawableByLayerId(0)?.getDrawableColor()
        is LayerDrawable -> {
            // Only the bottom layer is checked; an empty layer list gives null.
            if ((background as LayerDrawable).numberOfLayers > 0) {
                return (background as LayerDrawable).getDrawable(0)?.getDrawableColor()
            }
            null
        }
        else -> {
            null
        }
    }
}

/**
 * Looks one level deep only: a nested state list or layer list yields null.
 */
private fun Drawable.getDrawableColor(): Int? {
    return when (this) {
        is ColorDrawable -> this.color
        is ShapeDrawable -> this.paint?.color
        is MaterialShapeDrawable -> this.fillColor?.defaultColor
        is BitmapDrawable -> this.paint?.color
        is PaintDrawable -> this.paint?.color
        else -> null
    }
}

fun Context.isCurrentLocalRtl(): Boolean {
        // This is decided from the language code of the first configured locale, not from the
        // view's layout direction, so the result may differ from isRtlDirection.
        return arrayOf("fa", "ug", "ar", "ckb").contains(getActiveLocal())
}

fun View.isRtlDirection(): Boolean {
    return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
}

fun ViewGroup.getAllChildren(): List<View> {
    // Direct children only, copied in index order; later changes to the group do not change the
    // returned list.
    val arrayList: MutableList<View> = ArrayList<View>()
    for (i in 0 until this.childCount) {
        arrayList.add(getChildAt(i))
    }
    return arrayList
}

fun Int.isDarkColor(): Boolean {
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    // Luminance is relative luminance from 0 to 1, so pure white is 1 and black is 0.
    val luminance = ColorUtils.calculateLuminance(this)

    // Colors whose channels differ noticeably are no shade of gray and count as dark
    return abs(red - green) >= 50 || abs(green - blue) >= 50 || abs(red - blue) >= 50 || luminance < 0.5
}

/**
 * With a null context nothing is changed.
 */
fun injectIconIntoText(context: Context?,
                       spannable: Spannable,
                       placeHolder: String,
                       @DrawableRes drawableRes: Int) {
    context?.let {
        // The icon replaces only the first occurrence of placeHolder.
        val startPosition: Int = spannable.toString().indexOf(placeHolder)
        val endPosition = startPosition + placeHolder.length
        spannable.setSpan(
                CenteredImageSpan(it, drawableRes),
                startPosition, endPosition,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }
}

fun View.getHeightWithMargins(): Int {
    // The cast requires MarginLayoutParams, and the result uses measuredHeight, so it is only
    // meaningful after the view has been measured.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    return measuredHeight + params.topMargin + params.bottomMargin
}

fun View.getWidthWithMargins(): Int {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    return measuredWidth + params.leftMargin + params.rightMargin
}

fun View.getLayoutParamsHeightWithMargins(): Int {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // Uses the declared height, not the measured one, so a MATCH_PARENT or WRAP_CONTENT height
    // adds its negative constant to the margins.
    return params.height + params.topMargin + params.bottomMargin
}

fun ImageView.enable() {
    clearColorFilter()
    // 255 restores full opacity, undoing the 128 set by disable.
    imageAlpha = 255 // Reset the alpha to fully opaque

    // Enable drawable if exists
    drawable?.enable()
}

fun ImageView.disable() {
    // Resetting first lets disable start from a clean state each time it is called.
    enable()
    val matrix = ColorMatrix()
    // Zero saturation maps every pixel to grey while keeping its brightness.
    matrix.setSaturation(0f) // Zero saturation to make it gray
    colorFilter = ColorMatrixColorFilter(matrix)
    imageAlpha = 128 // Adjust alpha value (0-255) for how much transparency you want

    // Disable drawable if exists
    drawable?.disable()
}


fun Drawable.enable() {
    clearColorFilter()
}

fun Drawable.disable() {
    // Unlike the ImageView version, only the colour filter is changed; the drawable's alpha is not
    // touched.
    enable()
    val matrix = ColorMatrix()
    matrix.setSaturation(0f) // Zero saturation to make it gray
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun Context.getActiveLocal(): String {
    // Returns only the language code of the first locale, such as "fa", without region.
    return resources.configuration.locales[0].language
}

@Deprecated("", ReplaceWith("makeTallanoSnackbarOnRootView(message, duration, targetContainerId)"))
fun View.makeTallanoSnackbar(
    message: CharSequence,
    duration: Int,
    @IdRes customParentResId: Int? = null
): TallanoSnackbar? {
    // Only a context that is an Activity itself works; a wrapped context gives null. The !! throws
    // if the requested container id is not found.
    val activity = context as? Activity
    return activity?.let {
        TallanoSnackbar.make(
            it.window.decorView.findViewById<ViewGroup>(customParentResId ?: android.R.id.content)!!,
            message,
            duration
        )
    }
}

@Deprecated("", ReplaceWith("makeTallanoSnackbarOnRootView(message, duration, targetContainerId)"))
fun View.makeTallanoSnackbar(@StringRes message: Int, duration: Int, @IdRes targetContainerId: Int? = null): TallanoSnackbar? {
    // The string resource is resolved to text here and passed to the CharSequence overload.
    return makeTallanoSnackbar(resources.getText(message), duration, targetContainerId)
}

fun View.makeTallanoSnackbarOnRootView(
    message: CharSequence,
    duration: Int,
    @IdRes customParentResId: Int? = null
): TallanoSnackbar? {
    var currentContext: Context? = context
    var activity: Activity? = null

    // Walks down the ContextWrapper chain until an Activity is found; if none is found, activity
    // stays null and no snackbar is made.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            activity = currentContext
            break
        }
        currentContext = currentContext.baseContext
    }

    val rootView: ViewGroup? = activity?.let {
        var contentView: ViewGroup? = if (customParentResId == null) {
            // An id that is not found leaves contentView null, and the result is then null.
            it.findViewById(android.R.id.content)
        } else {
            it.findViewById(customParentResId)
        }

        // Prefer a nested CoordinatorLayout as the snackbar parent
        if (contentView !is CoordinatorLayout) {
            // ObjectRef acts as a mutable holder that the recursive search fills in.
            val coordinatorLayout = Ref.ObjectRef<ViewGroup>()
            findFirstCoordinatorLayout(coordinatorLayout, contentView)
            val found: ViewGroup? = coordinatorLayout.element
            // If no nested CoordinatorLayout exists, the snackbar attaches to the content view
            // itself.
            if (found != null) {
                contentView = found
            }
        }
        contentView
    }

    return rootView?.let { TallanoSnackbar.make(it, message, duration) }
}

fun View.makeTallanoSnackbarOnRootView(@StringRes message: Int, duration: Int, @IdRes targetContainerId: Int? = null): TallanoSnackbar? {
    // The string resource is resolved to text here and passed to the CharSequence overload.
    return makeTallanoSnackbarOnRootView(resources.getText(message), duration, targetContainerId)
}

/**
 * The search is depth first and in child order, so the first CoordinatorLayout found this way
 * wins.
 */
private fun findFirstCoordinatorLayout(coordinatorLayout: Ref.ObjectRef<ViewGroup>, viewGroup: ViewGroup?) {
    viewGroup?.children?.let {
        for (child in it) {
            // Once a CoordinatorLayout has been stored, further siblings at every level are
            // skipped.
            if (coordinatorLayout.element is CoordinatorLayout) {
                return
            }
            if (child is CoordinatorLayout) {
                coordinatorLayout.element = child
            } else if (child is ViewGroup) {
                findFirstCoordinatorLayout(coordinatorLayout, child)
            }
        }
    }
}

fun TextView?.setTextAppearance(@StyleRes textAppearance: Int?) {
    if (textAppearance != null) {
        // With a non-null Int argument, this call resolves to the TextView member function rather
        // than to this extension, so it does not recurse.
        this?.setTextAppearance(textAppearance)
    }
}

fun Context.parseColorOrDefault(colorString: String?, @AttrRes attr: Int): Int {
    // Null or empty input goes straight to the theme colour, without trying to parse.
    if (colorString.isNullOrEmpty()) return getColorFromAttribute(attr)
    return try {
        // Accepts forms such as "#FF0000" or "#80FF0000"; anything it cannot parse throws
        // IllegalArgumentException, which falls back to the theme colour.
        android.graphics.Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        getColorFromAttribute(attr)
    }
}
