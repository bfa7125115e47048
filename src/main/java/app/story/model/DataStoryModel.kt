package app.story.model

import n0.c_2

/**
 * A caption paired with its box position; neither may be null.
 */
data class DataStoryModel(
    val boxPosition: c_2,
    val caption: String,
)
