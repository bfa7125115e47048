/*
 * Returns a Completable that loads a ContentCard's image into Glide's caches. Any other item, or a
 * card without an image URL, completes at once. ImagePreloadListener completes on both outcomes,
 * so a failed image load never errors the Completable.
 */
package app.common.callbacks

import android.content.Context
import app.galtedex.ContentCard
import app.galtedex.IdentifiedItem
import com.bumptech.glide.Glide
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.CompletableEmitter

class ImagePreloader
@Inject
constructor(private val context: Context) {

    fun preloadIfNeed(item: IdentifiedItem?): Completable {
        return when (item) {
            is ContentCard -> {
                val imageUrl = item.imageUrl

                // Null and empty URLs both complete immediately. Otherwise, Completable.create
                // starts the load only on subscription, and each subscription starts a new load.
                if (imageUrl.isNullOrEmpty()) Completable.complete()
                else Completable.create { emitter -> context.preload(imageUrl, emitter) }
            }

            else -> Completable.complete()
        }
    }

    private fun Context.preload(imageUrl: String, emitter: CompletableEmitter) {
        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .listener(ImagePreloadListener(emitter))
            .preload()
    }
}
