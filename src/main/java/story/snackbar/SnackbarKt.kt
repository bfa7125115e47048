/*
 * Draws a Material 3 snackbar in the theme's error colors with extra-small rounded corners, and
 * inside it a row with an info icon, a small gap and the message in titleSmall type.
 */
package story.snackbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import tallano.core.theme.TallanoTheme

@Composable
fun TallanoSnackbar(
    modifier: Modifier = Modifier,
    message: String
) {
    // The Icon and Text take the snackbar's content color by default, so both use onError.
    Snackbar(
        modifier,
        shape = RoundedCornerShape(TallanoTheme.dimensions.cornerRadius.cornerRadiusXSmall),
        containerColor = TallanoTheme.colorScheme.error,
        contentColor = TallanoTheme.colorScheme.onError
    ) {
        // The row adds 2XSmall bottom padding and centres the icon and text vertically.
        Row(
            Modifier.padding(bottom = TallanoTheme.dimensions.spacing.space2XSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.size(TallanoTheme.dimensions.iconSize.iconSizeSmall)
            )
            Spacer(modifier = Modifier.width(TallanoTheme.dimensions.spacing.space2XSmall))
            Text(text = message, style = TallanoTheme.typography.titleSmall)
        }
    }
}
