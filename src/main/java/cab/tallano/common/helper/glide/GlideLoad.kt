package cab.tallano.common.helper.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ActionRequestListener
import com.bumptech.glide.Glide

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
