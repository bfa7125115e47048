/*
 * Draws the top bar of a story: a segmented progress indicator above a row with the story's round
 * icon on the left and a close button on the right. The caller owns the animation and segment
 * index and this code only reads them, so each change of the Animatable's value recomposes the
 * indicator. A close tap goes straight back through onClose, and the button's icon comes from the
 * shared StoriesHeaderContentLambdas object.
 */
package stories.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources12.DrawableIds
import app.uikit.coil.CoilImageLoader
import button.TallanoIconButtonSize
import ui.button.filledicon.FilledIconButtonColorStyle
import ui.button.filledicon.FilledIconButtonDefaults
import ui.button.filledicon.TallanoFilledIconButton
import selvatra.TallanoSelvaTraIndicator
import tallano.core.theme.TallanoTheme
import app.story.model.StoryHeader

@Composable
public fun StoriesHeaderContent(
    progress: Animatable<Float, AnimationVector1D>,
    segments: Int,
    activeSegment: Int,
    header: StoryHeader,
    hidden: Boolean,
    onClose: () -> Unit,
) {
    // Hiding only sets alpha to 0, so the header keeps its size in the layout and nothing below it
    // shifts when it is shown again.
    Column(
        modifier = Modifier
            .alpha(alpha = if (hidden) 0f else 1f)
            .padding(all = TallanoTheme.dimensions.spacing.spaceLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading progress.value here subscribes this composition to the animation, so the
        // indicator redraws on every animated frame.
        TallanoSelvaTraIndicator(progress = progress.value, segmentCount = segments, currentIndex = activeSegment)
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            val storyIconPlaceholder = DrawableIds.common_ic_tallano_logo_circle
            // The logo resource serves as both placeholder and error image, so the icon slot is
            // never empty while loading or after a failed load.
            val storyImage = CoilImageLoader(imageResource = header.headerIcon, placeholderResId = storyIconPlaceholder, errorResId = storyIconPlaceholder).loadImage()
            // Unspecified tint keeps the loaded image's own colors, and a header with no
            // contentDescription id gives a null description, marking the icon as decorative.
            Icon(
                painter = storyImage,
                contentDescription = header.contentDescription?.let { id ->
                    stringResource(id = id)
                },
                modifier = Modifier
                    .padding(top = TallanoTheme.dimensions.spacing.space2XSmall)
                    .align(Alignment.CenterStart)
                    .size(TallanoTheme.dimensions.iconSize.iconSizeMedium)
                    .clip(shape = CircleShape),
                tint = Color.Unspecified,
            )
            TallanoFilledIconButton(
                onClick = { onClose() },
                colors = FilledIconButtonDefaults.colors(style = FilledIconButtonColorStyle.TransparentColorStyle),
                modifier = Modifier
                    .padding(top = TallanoTheme.dimensions.spacing.space2XSmall)
                    .size(size = TallanoIconButtonSize.TallanoIconButtonSizeMedium.size())
                    .align(Alignment.CenterEnd),
                content = StoriesHeaderContentLambdas.closeIcon,
            )
        }
    }
}
