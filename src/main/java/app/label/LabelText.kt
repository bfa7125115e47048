/*
 * Holds label text as either a literal string or a string resource id, and both resolve to a
 * String through getText.
 */
package app.label

import android.content.Context
import androidx.annotation.StringRes

sealed class LabelText {

    abstract fun getText(context: Context): String

    data class RawString(val string: String): LabelText() {
        override fun getText(context: Context): String = string
    }
    data class StringResource(@param:StringRes val stringResource: Int): LabelText() {
        /**
         * The resource is looked up on each call, using the resources of the Context passed in.
         */
        override fun getText(context: Context): String = context.resources.getString(stringResource)
    }

}
