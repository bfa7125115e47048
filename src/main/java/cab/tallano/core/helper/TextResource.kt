package cab.tallano.core.helper

import android.content.Context
import androidx.annotation.StringRes

/**
 * Wrapper around android string.xml resources or simple text
 *
 * @param textResId identifier of a resource that store the text
 * @param formatArgs in case our [textResId] points to a text that needs format, this simple list is supposed to be parts
 * that fit in text. note: this list is kind of recursive, means that some parts are themselves [TextResource] which means
 * have their own [formatArgs]
 *
 * for example if [textResId] is "a_%s_%s!"
 *                               1 2
 * then possible [formatArgs] can be 1={text=yoo, formatArgs=[]}
 *                                   2={textResId="b_%s_d", formatArgs=[{test=c},{test=e}]}
 * because 2 itself has text that needs to format with its own sets
 */
data class TextResource(@StringRes val textResId: Int = -1, val text: String = "", val formatArgs: List<TextResource> = emptyList()) {

    fun getText(context: Context): String {
        // -1 means no resource, so the plain text is returned; when a resource is set, text is
        // ignored.
        return if (textResId != -1) {
            if (formatArgs.isNotEmpty()) {
                // Each argument is resolved recursively to a String first, so the format
                // placeholders always receive text.
                val args = formatArgs.map { it.getText(context) }
                context.resources.getString(textResId, *args.toTypedArray())
            } else {
                // Without args the string is returned unformatted.
                context.resources.getString(textResId)
            }
        } else {
            text
        }.let { txt ->
            return txt
        }
    }

    companion object {
        @JvmStatic
        fun from(@StringRes textRes: Int): TextResource = TextResource(textResId = textRes)
        @JvmStatic
        fun from(text: String): TextResource = TextResource(text = text)
        @JvmStatic
        fun from(@StringRes formatRes: Int, vararg args: TextResource): TextResource = TextResource(textResId = formatRes, formatArgs = args.asList())
        /**
         * Null, empty or whitespace-only text falls back to the resource; any other text is used
         * as given.
         */
        @JvmStatic
        fun from(textBlank: String?, @StringRes textRes: Int): TextResource = if (textBlank.isNullOrBlank()) from(textRes) else from(textBlank)
    }
}
