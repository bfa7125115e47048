package imagestory

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.view.drawToBitmap
import app.resources12.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import share.util.shareImage

/**
 * A story's image share: once a share is in progress ([isLoading]) and the call-to-action buttons
 * are hidden ([hideCtas]), the story as shown is captured, written to the cache's stories folder
 * and shared as an image with [shareText]. [onShareClicked] hears whether the share went out.
 */
@Composable
fun HandleShareImage(
    storyId: String,
    isLoading: Boolean,
    hideCtas: Boolean,
    shareText: String,
    onShareClicked: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val chooserTitle = stringResource(R.string.story_share)
    LaunchedEffect(isLoading, hideCtas) {
        if (!isLoading || !hideCtas) return@LaunchedEffect
        val shared = runCatching {
            val screenshot = view.drawToBitmap()
            val file = withContext(Dispatchers.IO) {
                File(context.cacheDir, "stories").apply { mkdirs() }.resolve("$storyId.png").also { file ->
                    file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            context.shareImage(chooserTitle, file, shareText) {}
        }.isSuccess
        onShareClicked(shared)
    }
}
