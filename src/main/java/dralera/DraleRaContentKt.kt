/*
 * Draws a full-size overlay that shows the story_unknown_type_message string over a dimmed scrim,
 * with a bottom-aligned outlined button whose tap calls closeStoryByTapOnUpdateAppCta. The three
 * children sit in one Box in declaration order, so the text and button draw on top of the scrim.
 * The button's label is the shared DraleRaLambdas.buttonLambda.
 */
package dralera

import W.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import outlinedbutton.AppOutlinedButtonDefaults
import composeuikit.button.outlinedbutton.OutlinedButtonColorStyle
import composeuikit.button.outlinedbutton.TallanoOutlinedButton
import resources.R
import tallano.core.theme.TallanoTheme

@Composable
internal fun DraleRaContent(
    closeStoryByTapOnUpdateAppCta: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Fills the parent and paints the scrim colour through a layer with alpha 0.54, so content
        // behind shows through; its empty content block leaves it a plain backdrop.
        Box(
            modifier =
            Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = 0.54f }
                .background(color = TallanoTheme.colorScheme.scrim),
            contentAlignment = Alignment.Center,
        ) {
        }

        // Aligned to the Box centre instead of the parent's TopStart default, with large
        // horizontal padding so long messages wrap short of the screen edges.
        Text(
            text = stringResource(R.string.story_unknown_type_message),
            style = TallanoTheme.typography.titleMedium,
            color = TallanoTheme.colorScheme.surface,
            textAlign = TextAlign.Center,
            modifier =
            Modifier
                .padding(horizontal = TallanoTheme.dimensions.spacing.spaceLarge)
                .align(Alignment.Center),
        )

        // Padding comes before fillMaxWidth, so the button spans the width minus spaceLarge on
        // each side and sits spaceLarge above the bottom edge.
        TallanoOutlinedButton(
            onClick = { closeStoryByTapOnUpdateAppCta() },
            colors = AppOutlinedButtonDefaults.colors(OutlinedButtonColorStyle.Surface),
            modifier =
            Modifier
                .padding(TallanoTheme.dimensions.spacing.spaceLarge)
                .fillMaxWidth()
                .height(TallanoTheme.dimensions.buttonSize.buttonSizeLarge)
                .align(Alignment.BottomCenter),
            content = DraleRaLambdas.buttonLambda,
        )
    }
}
