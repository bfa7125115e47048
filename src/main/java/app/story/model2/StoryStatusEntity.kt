/*
 * Carries story availability, an all-seen flag and an optional icon as a ContentModel.
 */
package app.story.model2

import content.ContentModel

data class StoryStatusEntity(
    val available: Boolean,
    val allSeen: Boolean,
    val icon: String?,
) : ContentModel
