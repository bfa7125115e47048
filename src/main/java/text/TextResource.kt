/*
 * Holds text as either a string resource id with optional nested format arguments or a literal
 * string, and resolves it to a String only once a Context is given. A textResId of -1 means no
 * resource, so the literal text is returned.
 */
package text

import android.content.Context
import androidx.annotation.StringRes

data class TextResource(
    val textResId: Int = -1,
    val text: String = "",
    val formatArgs: List<TextResource> = emptyList(),
) {

    fun getText(context: Context): String {
        // With textResId at -1, any formatArgs are ignored.
        return if (textResId != -1) {
            if (formatArgs.isNotEmpty()) {
                // Each argument is resolved recursively, so nested instances may mix resources and
                // literals.
                val args = formatArgs.map { it.getText(context) }.toTypedArray()
                context.resources.getString(textResId, *args)
            } else {
                context.resources.getString(textResId)
            }
        } else {
            text
        }
    }

    companion object {

        @JvmStatic
        fun from(@StringRes id: Int) = TextResource(textResId = id)

        @JvmStatic
        fun from(text: String) = TextResource(text = text)

        @JvmStatic
        fun from(text: String?, @StringRes backupTextResId: Int): TextResource {
            // Null or blank text falls back to the resource: from("  ", id) yields a
            // resource-backed instance.
            return if (!text.isNullOrBlank()) from(text) else from(backupTextResId)
        }

        @JvmStatic
        fun from(@StringRes id: Int, vararg args: TextResource): TextResource {
            return TextResource(textResId = id, formatArgs = args.asList())
        }
    }
}
