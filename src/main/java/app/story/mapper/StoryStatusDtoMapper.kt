package app.story.mapper

import app.story.model2.StoryStatusEntity
import javax.inject.Inject
import mapper.EntityMapper
import story.response.StoryStatusResponse

/** Maps the story status endpoint's answer to its entity, field by field. */
class StoryStatusDtoMapper @Inject constructor() : EntityMapper<StoryStatusEntity, StoryStatusResponse> {
    override fun toEntity(dto: StoryStatusResponse?): StoryStatusEntity? =
        dto?.let { StoryStatusEntity(available = it.available, allSeen = it.allSeen, icon = it.icon) }
}
