/*
 * Extension functions that load images into an ImageView with Glide, using the view's own context,
 * and place a compound drawable on a TextView. Each loader first checks its source: a null
 * resource id, a null or blank path, or a null or empty URL returns at once and no request is
 * started. Otherwise it builds one request chain with an optional placeholder, error image, circle
 * crop or fit-center, and ends it with into(this).
 */
package app.ui.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.circleCropTransform
import androidx.core.text.TextUtilsCompat
import java.util.Locale

/**
 * Circle crop is the default here, so callers must pass false to keep the image's own shape.
 */
fun ImageView.loadImage(iconId: Int?, needToCrop: Boolean = true) {
    if (iconId != null) {
        if (needToCrop) {
            Glide.with(context)
                .load(iconId)
                .apply(circleCropTransform())
                .into(this)
        } else
            Glide.with(context)
                .load(iconId)
                .into(this)
    }
}

/**
 * Puts the drawable at the leading edge of the text. The slot is chosen by the default locale's
 * direction, not by the view's own layout direction.
 */
fun TextView.setDrawableAccordingToDirection(drawable: Drawable?) {
    // RTL uses the right slot and any other direction uses the left slot. The other three slots
    // are cleared with null in both cases.
    if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        drawable,
        null
    ) else
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun ImageView.loadImage(
    imagePath: String?,
    placeholder: Int = -1,
    errorHolder: Int = -1,
    circleCrop: Boolean = false,
    fitCenter: Boolean = false
) {
    // isBlank also rejects whitespace-only paths such as "  ", which are treated the same as null.
    if (imagePath == null || imagePath.isBlank()) {
        return
    }
    val requestBuilder = Glide
        .with(context)
        .load(imagePath)
    // -1 is the "not set" marker for both resource ids, so only values other than -1 are handed to
    // Glide.
    if (placeholder != -1) {
        requestBuilder.placeholder(placeholder)
    }
    if (errorHolder != -1) {
        requestBuilder.error(errorHolder)
    }
    if (circleCrop) {
        requestBuilder.apply(circleCropTransform())
    }
    if (fitCenter) {
        requestBuilder.fitCenter()
    }
    // Every option set above is part of the chain that into(this) starts.
    requestBuilder.into(this)
}

fun ImageView.loadImageUrl(
    url: String?,
    needToCrop: Boolean = true
) {
    // isNullOrEmpty lets a whitespace-only URL through to Glide, unlike the blank check in the
    // path loader.
    if (url.isNullOrEmpty()) {
        return
    }
    if (needToCrop) {
        Glide
            .with(context)
            .load(url)
            .apply(circleCropTransform())
            .into(this)
    } else {
        Glide
            .with(context)
            .load(url)
            .into(this)
    }
}

/**
 * Same as the two-argument URL loader, with a placeholder resource shown while the URL loads.
 */
fun ImageView.loadImageUrl(
    url: String?,
    placeHolder: Int,
    needToCrop: Boolean = true
) {
    if (url.isNullOrEmpty()) {
        return
    }
    if (needToCrop) {
        Glide
            .with(context)
            .load(url)
            .placeholder(placeHolder)
            .apply(circleCropTransform())
            .into(this)
    } else {
        Glide
            .with(context)
            .load(url)
            .placeholder(placeHolder)
            .into(this)
    }
}

/**
 * The same as the overload above, with the placeholder given as a Drawable instead of a resource
 * id.
 */
fun ImageView.loadImageUrl(
    url: String?,
    placeHolder: Drawable,
    needToCrop: Boolean = true
) {
    if (url.isNullOrEmpty()) {
        return
    }
    if (needToCrop) {
        Glide
            .with(context)
            .load(url)
            .placeholder(placeHolder)
            .apply(circleCropTransform())
            .into(this)
    } else {
        Glide
            .with(context)
            .load(url)
            .placeholder(placeHolder)
            .into(this)
    }
}
