package cab.tallano.common.helper.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ActionRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads [url] at [size] pixels square; [listener] hears the image, or null when it can't be had.
 */
fun Context.glideLoad(url: String?, size: Int, listener: (Drawable?) -> Unit) {
    Glide.with(this).load(url).into(object : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = listener(resource)

        override fun onLoadFailed(errorDrawable: Drawable?) = listener(null)

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Loads [url] into this view with [placeholder] shown until it arrives (and kept when it fails);
 * [onGlideOperator] hears of a failed load.
 */
fun ImageView.glideLoad(url: String?, @DrawableRes placeholder: Int, onGlideOperator: (() -> Unit)? = null) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .listener(ActionRequestListener<Drawable>({ onGlideOperator?.invoke() }, null))
        .into(this)
}

/**
 * Loads [url] into this view, fitted or cropped to it; [onLoadFailed] hears of a failed load.
 */
fun ImageView.glideLoad(url: String?, fitCenter: Boolean = false, centerCrop: Boolean = false, onLoadFailed: () -> Unit) {
    var request = Glide.with(context).load(url)
    if (fitCenter) request = request.fitCenter()
    if (centerCrop) request = request.centerCrop()
    request.listener(ActionRequestListener<Drawable>({ onLoadFailed() }, null)).into(this)
}
