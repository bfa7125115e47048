package cab.tallano.common.helper.glide

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads [url] into this view with its corners rounded by [radius] pixels, [placeholder] shown until it comes. */
fun ImageView.loadRoundCorners(url: String?, radius: Int, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .transform(RoundedCorners(radius.coerceAtLeast(1)))
        .into(this)
}
