/*
 * Holds the header icon and an optional Int content description that defaults to null.
 */
package app.story.model

import app.ui.common.ImageSource

data class StoryHeader(
    val headerIcon: ImageSource,
    val contentDescription: Int? = null,
)
