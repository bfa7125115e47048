/*
 * Shares an image file through the system chooser as a content URI, with optional extra text.
 */
package share.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

fun Context.shareImage(chooserTitle: String, imageFile: File, text: String? = null, showed: () -> Unit) {
    val intent = Intent(Intent.ACTION_SEND)
    // The authority must match a FileProvider declared for this package, or getUriForFile throws.
    val photoURI = FileProvider.getUriForFile(this, "$packageName.provider", imageFile)
    intent.putExtra(Intent.EXTRA_STREAM, photoURI)
    if (!text.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.setDataAndType(photoURI, "image/*")
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    val chooser = Intent.createChooser(intent, chooserTitle)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(chooser)
    // Runs as soon as the chooser is launched, whether or not anything is shared.
    showed()
}
