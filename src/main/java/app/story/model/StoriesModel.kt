/*
 * Groups a nullable list of stories under one header and exposes them as an Item.
 */
package app.story.model

import presentation.Item

data class StoriesModel(
    var stories: List<StoryModel>?,
    val header: StoryHeader,
) : Item
