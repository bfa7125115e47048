/*
 * Turns a rendered badge bitmap into either a saved file or a share sheet. The interactor creates
 * it with mode 0 for download and mode 1 for share. In save mode the bitmap waits in the
 * interactor until its onActivityResult receives the location the user picked.
 */
package app.badging

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/** Handles a rendered badge image: mode 0 saves it through the document picker, any other mode shares it. */
class BadgeActionCallback(
    private val interactor: UserBadgingInteractor,
    private val mode: Int
) : (Bitmap) -> Unit {
    /**
     * Members such as timeProvider, controller and activity below resolve on the interactor
     * because of the with block.
     */
    override fun invoke(bitmap: Bitmap) {
        with(interactor) {
            when (mode) {
                0 -> {
                    // Must be set before the picker opens, because the interactor's
                    // onActivityResult writes this bitmap to the chosen URI and then clears it.
                    pendingBitmap = bitmap
                    Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                        type = "image/*"
                        addCategory(Intent.CATEGORY_OPENABLE)
                        // The suggested file name carries the current time, e.g. 5000 ms gives
                        // badge-5000.jpg.
                        putExtra(
                            Intent.EXTRA_TITLE,
                            "badge-${timeProvider.currentTimeMillis()}.jpg"
                        )
                        // onActivityResult matches this request code to recognise the save result;
                        // nothing starts when controller is null.
                        controller?.startActivityForResult(this, BADGE_DOWNLOAD_REQUEST_CODE)
                    }
                }
                else -> {
                    val intent = Intent(Intent.ACTION_SEND)
                    // The name is fixed, so each share overwrites the previous image in the
                    // external cache.
                    val file = File(activity.externalCacheDir, "shared_badge.jpeg")
                    val stream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    // The authority is built as packageName plus .provider and must match the
                    // app's declared FileProvider; the content URI lets the receiving app read the
                    // cached file.
                    val uriForFile = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".provider",
                        file
                    )
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                    intent.setDataAndType(uriForFile, "image/*")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(Intent.createChooser(intent, "Share it !!"))
                }
            }
        }
    }
}
