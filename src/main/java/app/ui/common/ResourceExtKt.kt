/*
 * Resolves a TextSource during composition: resource ids go through stringResource, and plain text
 * is returned unchanged.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun TextSource.getString(): String {
  return when (this) {
    is TextSource.Resource -> stringResource(id = resourceId)
    is TextSource.Text -> text
  }
}
