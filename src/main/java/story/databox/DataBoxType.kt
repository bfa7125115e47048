package story.databox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.story.model.StoryModel
import app.ui.common.TextSource
import core.theme.AppTheme
import story.component.databox.DataBox

/**
 * Draws nothing when the story has no dataStory.
 */
@Composable
fun DataBoxType(modifier: Modifier, currentStory: StoryModel) {
    currentStory.dataStory?.let {
        Box(
            modifier = modifier
                .padding(
                    top = AppTheme.dimensions.spacing.space7XLarge,
                    bottom = AppTheme.dimensions.spacing.space7XLarge,
                )
                .fillMaxSize()
        ) {
            // The outer Box fills the padded area, so boxPosition aligns the DataBox inside that
            // area. The horizontal padding keeps it off the side edges.
            DataBox(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.dimensions.spacing.space4XLarge
                    )
                    .align(
                        it.boxPosition
                    ),
                caption = TextSource.PlainText(it.caption)
            )
        }
    }
}
