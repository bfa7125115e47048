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
