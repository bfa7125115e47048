/*
 * Wraps a nullable story list and an icon as a ContentModel.
 */
package app.story.model2

import content.ContentModel
import cab.tallano.superapp.story.api.domain.model.StoryEntity

data class StoriesEntity(
    var stories: List<StoryEntity>?,
    val storyIcon: String?,
) : ContentModel
