package cab.tallano.supernova

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

/** Writes [bitmap] to [file] in the given format at full quality. */
class CompressAndSave(private val file: File, private val bitmap: Bitmap) : (Bitmap.CompressFormat) -> Unit {
    override fun invoke(format: Bitmap.CompressFormat) {
        // Replaces any existing file; use closes the stream even when compress throws, and the
        // result of compress is ignored.
        FileOutputStream(file).use {
            bitmap.compress(format, 100, it)
        }
    }
}
