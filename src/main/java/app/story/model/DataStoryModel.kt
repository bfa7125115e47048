/*
 * Pairs a story caption with the Compose alignment used to place its box.
 */
package app.story.model

import androidx.compose.ui.Alignment

data class DataStoryModel(
    val boxPosition: Alignment,
    val caption: String,
)
