package illustration

import android.widget.ImageView
import app.image.ActionRequestListener
import com.bumptech.glide.Glide
import illustration.config.IllustrationRemoteSource
import supernova.illustration.data.model.IllustrationRequest

/**
 * Loads the illustration from the address the config gave (key and format make its file name);
 * onFailed runs when it can't be had.
 */
fun ImageView.loadIllustration(request: IllustrationRequest, onFailed: (() -> Unit)? = null) {
    val url = IllustrationRemoteSource.baseUrl + request.key + "." + request.formatType.rawValue
    Glide.with(this)
        .load(url)
        .listener(ActionRequestListener<android.graphics.drawable.Drawable>({ onFailed?.invoke() }, null))
        .into(this)
}

/**
 * Shows the illustration from its file or its address.
 */
fun ImageView.loadIllustration(resource: IllustrationResource) {
    Glide.with(this)
        .load(
            when (resource) {
                is IllustrationResource.FileIllustration -> resource.file
                is IllustrationResource.UrlIllustration -> resource.imageUrl
            }
        )
        .into(this)
}
