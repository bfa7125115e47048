/*
 * Returns the last item of the current clipboard clip, coerced to text using the given context, or
 * null when no clip is available.
 */
package cab.snapp.passenger.helpers

import android.content.ClipboardManager
import android.content.Context
import javax.inject.Inject

class ClipboardManagerHelper @Inject constructor(private val context: Context) {

    var clipboardManager: ClipboardManager? = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun getClipboardText(): String? {
        val lastElementIndex = (clipboardManager?.primaryClip?.itemCount?.minus(1) ?: 0)
        return clipboardManager?.primaryClip?.getItemAt(lastElementIndex)?.coerceToText(context)?.toString()
    }

}
