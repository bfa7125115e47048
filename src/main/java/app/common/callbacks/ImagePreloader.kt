package app.common.callbacks

import android.content.Context
import app.galtedex.ContentCard
import app.galtedex.IdentifiedItem
import com.bumptech.glide.Glide
import javax.inject.Inject
import io.reactivex.Completable as a_2
import io.reactivex.CompletableEmitter as c_2

class ImagePreloader
@Inject
constructor(private val context: Context) {

    // Only a ContentCard with a non-empty imageUrl loads anything. Null or any other item
    // completes at once.
    fun preloadIfNeed(item: IdentifiedItem?): a_2 {
        return when (item) {
            is ContentCard -> {
                val imageUrl = item.imageUrl

                if (imageUrl.isNullOrEmpty()) a_2.complete()
                else a_2.create { emitter -> context.preload(imageUrl, emitter) }
            }

            else -> a_2.complete()
        }
    }

    // Preloads into every disk cache and signals the emitter once the load settles.
    private fun Context.preload(imageUrl: String, emitter: c_2) {
        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .listener(ImagePreloadListener(emitter))
            .preload()
    }
}
