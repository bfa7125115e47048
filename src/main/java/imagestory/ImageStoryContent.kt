/*
 * Shows one story's background image full screen, blurred when the story kind is UNKNOWN, and
 * reports LoadSuccessState through the callback once the image has loaded. GIF URLs and stories
 * that are not visible load with the passed-in ImageLoader, using a request from
 * getColiImageRequest whose cache keys are the story id. Other images use a painter remembered
 * with Compose's default loader. Empty, loading and error states are ignored, so the caller only
 * hears of success.
 */
package imagestory

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cab.tallano.superapp.story.api.domain.model.StoryKind
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import java.util.Locale
import ui.state.LoadState
import ui.state.LoadState.LoadSuccessState

@Composable
internal fun ImageStoryContent(
    isVisible: Boolean,
    storyKind: StoryKind,
    storyId: String,
    bgImageUrl: String,
    index: Int,
    imageLoader: ImageLoader,
    onImageStoryStateChange: (LoadState) -> Unit,
) {
    // Keying on index starts a fresh group per page index, so a painter or effect remembered for
    // one story index is not reused for another.
    key(index) {
        val context = LocalContext.current
        val storyImageModifier = Modifier
            .run { if (storyKind == StoryKind.UNKNOWN) blur(blurRadius) else this }
            .fillMaxSize()

        // The lowercased, slash-trimmed form is used only for the suffix test, so ".../A.GIF/"
        // counts as a GIF; both loaders still receive bgImageUrl unchanged.
        val imageUrl = bgImageUrl.lowercase(Locale.ROOT).trimEnd('/') // remove trailing slash

        // GIFs and stories that are not visible go through the shared image loader and its cache keys
        if (imageUrl.endsWith(".gif") || !isVisible) {
            val imageRequest = getColiImageRequest(imageUrl = bgImageUrl, storyId = storyId, context = context)
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = storyImageModifier,
                imageLoader = imageLoader,
                onState = { state ->
                    when (state) {
                        AsyncImagePainter.State.Empty -> {
                            Unit
                        }
                        is AsyncImagePainter.State.Error -> {
                            Unit
                        }
                        is AsyncImagePainter.State.Loading -> {
                            Unit
                        }
                        is AsyncImagePainter.State.Success -> {
                            onImageStoryStateChange(LoadSuccessState.INSTANCE)
                        }
                    }
                },
            )
        } else {
            val asyncImagePainter = rememberAsyncImagePainter(
                model = bgImageUrl,
            )
            Image(
                painter = asyncImagePainter,
                contentDescription = null,
                modifier = storyImageModifier,
            )
            // Keyed on the painter state, so the effect reruns on each state change and calls back
            // once it reaches Success; a new storyId also restarts it.
            LaunchedEffect(asyncImagePainter.state, storyId) {
                when (asyncImagePainter.state) {
                    AsyncImagePainter.State.Empty -> {
                        Unit
                    }
                    is AsyncImagePainter.State.Error -> {
                        Unit
                    }
                    is AsyncImagePainter.State.Loading -> {
                        Unit
                    }
                    is AsyncImagePainter.State.Success -> {
                        onImageStoryStateChange(LoadSuccessState.INSTANCE)
                    }
                }
            }
        }
    }
}

/**
 * Uses storyId as the disk, memory and placeholder cache key and as the String tag, so a prefetch
 * request and a display request for the same story share cache entries.
 */
fun getColiImageRequest(
    storyId: String,
    imageUrl: String,
    context: Context,
): ImageRequest {
    val cachePolicy = CachePolicy.ENABLED
    return ImageRequest.Builder(context)
        .data(imageUrl)
        .diskCacheKey(storyId)
        .memoryCacheKey(storyId)
        .placeholderMemoryCacheKey(storyId)
        .tag(String::class.java, storyId)
        .memoryCachePolicy(cachePolicy)
        .diskCachePolicy(cachePolicy)
        .build()
}

private val blurRadius = 20.dp
