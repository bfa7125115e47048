/*
 * Binding adapters that put an image into an ImageView, either from a drawable resource or from an
 * address that Glide loads. A resource of 0 or an empty address leaves the current image in place.
 */
package com.fenmetor.ui.bindingadapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingAdapter("resourceToImageView")
fun setResourceToImageView(imageView: ImageView, @DrawableRes resource: Int) {
    if (resource != 0) imageView.setImageResource(resource)
}

/**
 * An image from its address (an airline's logo, a payment gateway's icon, a hotel's banner).
 */
@BindingAdapter("srcToImageView")
fun ImageView.setSrcToImageView(url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(this).load(url).into(this)
}

@BindingAdapter("urlImage")
fun setUrlImage(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    Glide.with(imageView).load(url).into(imageView)
}

@BindingAdapter("roundedSrcToImageView")
fun setRoundedSrcToImageView(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    // RoundedCorners takes its radius in pixels, so the corner size does not scale with screen
    // density.
    Glide.with(imageView).load(url).transform(RoundedCorners(16)).into(imageView)
}
