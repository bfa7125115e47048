/*
 * Sealed choice between text given as a string resource id or as a literal string, resolved by
 * getString.
 */
package app.ui.common

import androidx.annotation.StringRes

sealed interface TextSource {
  data class Resource(
    @StringRes val resourceId: Int
  ) : TextSource
  
  data class Text(val text: String) : TextSource
}
