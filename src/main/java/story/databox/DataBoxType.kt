/*
 * Shows a story's data box. When the story has dataStory, it fills the space with a box padded top
 * and bottom and places DataBox, carrying the caption, at the position the story data gives. With
 * no dataStory it draws nothing.
 */
package story.databox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.story.model.StoryModel
import app.ui.common.TextSource
import tallano.core.theme.TallanoTheme
import story.component.databox.DataBox

@Composable
fun DataBoxType(modifier: Modifier, currentStory: StoryModel) {
    currentStory.dataStory?.let {
        Box(
            modifier = modifier
                .padding(
                    top = TallanoTheme.dimensions.spacing.space7XLarge,
                    bottom = TallanoTheme.dimensions.spacing.space7XLarge,
                )
                .fillMaxSize()
        ) {
            // align comes from the box's scope, so DataBox sits at boxPosition inside the padded
            // full-size box. The horizontal padding keeps it off the side edges.
            DataBox(
                modifier = Modifier
                    .padding(
                        horizontal = TallanoTheme.dimensions.spacing.space4XLarge
                    )
                    .align(
                        it.boxPosition
                    ),
                title = TextSource.Text(it.caption)
            )
        }
    }
}
