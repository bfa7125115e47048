package app.uikit.coil

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.ui.common.ImageLoader
import app.ui.common.ImageSource
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Coil-based implementation of [ImageLoader] for loading images from resources or URLs.
 *
 * This implementation leverages the Coil library to load images with support
 * for placeholders, error states, crossfade and caching. It integrates
 * with Jetpack Compose.
 *
 * @property imageResource The source of the image to load (resource ID or URL).
 * @property placeholderResId Optional resource ID for a placeholder image (default: 0).
 * @property errorResId Optional resource ID for an error image (default: 0).
 * @property crossfade Whether to use a crossfade animation when loading (default: true).
 * @property diskCachePolicy Disk cache policy for the image (default: ENABLED).
 * @property contentScale The scaling mode for the image (default: Fit).
 * @property filterQuality The quality of the image filtering (default: [DrawScope.DefaultFilterQuality]).
 * @property modelEqualityDelegate Used to determine if two images are the same (default: default delegate).
 * @property imageRequest Optional custom [ImageRequest] to override other settings.
 * @property diskCacheKey Optional cache key for managing disk cache.
 */
class CoilImageLoader(
    private val imageResource: ImageSource,
    private val placeholderResId: Int = 0,
    private val errorResId: Int = 0,
    private val crossfade: Boolean = true,
    private val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    private val onState: ((AsyncImagePainter.State) -> Unit)? = null,
    private val contentScale: ContentScale = ContentScale.Fit,
    private val filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    private val modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
    private val transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    private val imageRequest: ImageRequest? = null,
    private val diskCacheKey: String? = null,
) : ImageLoader {

    /**
     * Loads the image as a [Painter] within a Composable function.
     *
     * @return A [Painter] for displaying the loaded image.
     */
    @Composable
    override fun loadImage(): Painter {
        // Resource sources bypass Coil entirely. Placeholder, error, crossfade, cache policy,
        // cache key, onState, transform, contentScale, filterQuality and the equality delegate
        // apply only to Url sources.
        return when (imageResource) {
            is ImageSource.Resource -> painterResource(id = imageResource.resourceId)

            is ImageSource.Url -> rememberAsyncImagePainter(
                model = imageRequest ?: ImageRequest.Builder(LocalContext.current)
                    .data(imageResource.imageUrl)
                    .apply {
                        // These builder settings, and the URL itself, are used only when
                        // imageRequest is null. A supplied request replaces them all, while
                        // transform, onState, contentScale, filterQuality and
                        // modelEqualityDelegate are still passed to the painter.
                        crossfade(crossfade)
                        placeholder(placeholderResId)
                        error(errorResId)
                        // This policy covers only the disk cache; memory caching keeps the
                        // request's default.
                        diskCachePolicy(diskCachePolicy)
                        // A null key lets Coil derive the disk cache key from the request data.
                        diskCacheKey(diskCacheKey)
                    }.build(),
                transform = transform,
                onState = onState,
                contentScale = contentScale,
                filterQuality = filterQuality,
                modelEqualityDelegate = modelEqualityDelegate,
            )
        }
    }
}
