package app.imageloader

import android.content.Context
import coil.ImageLoader

/** Makes the image loaders that the stories' images are loaded with. */
class ImageLoaderFactory(private val context: Context) {
    fun newImageLoader(): ImageLoader = ImageLoader.Builder(context).build()
}
