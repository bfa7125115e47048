package app.imageloader

import coil.ImageLoader

/** Makes the image loaders that the stories' images are loaded with (the app's is [AppImageLoaderFactory]). */
interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}
