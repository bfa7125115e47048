/*
 * Warms the shared loader's cache with the next few story backgrounds as the user pages through a
 * list. A counter is bumped whenever the index reaches a prefetch point. Each bump relaunches an
 * effect that enqueues requests for up to four following stories, skipping ids already in the disk
 * cache.
 */
package imagestory

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.story.model.StoryModel
import coil.ImageLoader
import coil.disk.DiskCache

@Composable
internal fun HandlePrefetchNextImages(
    userStories: List<StoryModel>,
    coilImageLoader: ImageLoader,
    index: Int,
) {
    val pageCounter = remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    LaunchedEffect(pageCounter.intValue) {
        // The counter starts at 0, so the first launch does nothing; only a bump from the index
        // effect triggers work.
        if (pageCounter.intValue != 0) {
            prefetchNextImages(context = context, imageLoader = coilImageLoader, stories = userStories, index = index)
        }
    }
    LaunchedEffect(index) {
        if (shouldPrefetch(index, userStories.size)) {
            pageCounter.intValue++
        }
    }
}

/**
 * True at 1, 5, 9, 13 and so on, while below storySize; with 10 stories it fires at 1, 5 and 9.
 */
private fun shouldPrefetch(index: Int, storySize: Int): Boolean {
    return index >= 1 && index < storySize &&
        (index == 1 || index >= 5) &&
        (index <= 4 || (index - 1) % 4 == 0)
}

private fun prefetchNextImages(
    context: Context,
    imageLoader: ImageLoader,
    stories: List<StoryModel>,
    index: Int,
) {
    val numberOfImagesToPrefetch = 4
    val numOfImages = numberOfImagesToPrefetch.coerceIn(0, stories.size)

    // currentIndex is 1-based, so index 1 fetches list positions 1 to 4; positions past the end
    // are skipped.
    repeat(numOfImages) { i ->
        val currentIndex = i + index + 1
        if (currentIndex in 1..stories.size) {
            val story = stories[currentIndex - 1]
            story.bgImage?.let {
                if (!wasImageCached(imageLoader.diskCache, story.id)) {
                    imageLoader.enqueue(
                        getColiImageRequest(
                            imageUrl = it,
                            storyId = story.id,
                            context = context,
                        ),
                    )
                }
            }

        }
    }
}

/**
 * Returns false for a null cache, a missing entry or any exception thrown while checking.
 */
fun wasImageCached(diskCache: DiskCache?, key: String): Boolean {
    return runCatching {
        val snapshot = diskCache?.openSnapshot(key)
        val exists = snapshot?.data?.toFile()?.exists() ?: false
        snapshot?.close()
        exists
    }.getOrDefault(false)
}
