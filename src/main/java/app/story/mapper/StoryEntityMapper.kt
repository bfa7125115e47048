/*
 * Converts a nullable stories DTO into the stories entity by copying each story field by field,
 * mapping its call-to-action list and wrapping its data, quiz and voucher parts in their own
 * entity types.
 */
package app.story.mapper

import app.story.model2.AnswerEntity
import app.story.model2.OptionEntity
import app.story.model2.QuizStoryEntity
import app.story.model2.StoriesEntity
import app.story.model2.VoucherStoryEntity
import cab.tallano.superapp.story.api.domain.model.CtaEntity
import cab.tallano.superapp.story.api.domain.model.DataStoryEntity
import cab.tallano.superapp.story.api.domain.model.StoryEntity
import mapper.EntityMapper
import pro.story.dto.StoriesDto
import javax.inject.Inject

class StoryEntityMapper @Inject constructor() : EntityMapper<StoriesEntity, StoriesDto> {
    /**
     * A null DTO yields null, and a null stories list stays null rather than becoming empty.
     */
    override fun toEntity(dto: StoriesDto?): StoriesEntity? {
        if (dto == null) return null
        return StoriesEntity(
            stories = dto.stories?.map {
                // The data, quiz and voucher entities are always created, even when the DTO part
                // is absent; in that case their fields are just null. So consumers cannot tell a
                // story's kind by checking these objects for null.
                StoryEntity(
                    bgImage = it.bgImage,
                    ctas = it.ctas?.map { cta ->
                        CtaEntity(
                            type = cta.type,
                            text = cta.text,
                            link = cta.link
                        )
                    },
                    id = it.id,
                    kind = it.kind,
                    seen = it.seen,
                    style = it.style,
                    dataStory = DataStoryEntity(
                        boxPosition = it.dataStory?.boxPosition,
                        caption = it.dataStory?.caption
                    ),
                    quizStory = QuizStoryEntity(
                        answer = it.quizStory?.answer?.let { answer ->
                            AnswerEntity(message = answer.message, image = answer.image)
                        },
                        options = it.quizStory?.options?.map { option ->
                            OptionEntity(
                                title = option.title,
                                id = option.id
                            )
                        },
                        question = it.quizStory?.question
                    ),
                    voucherStory = VoucherStoryEntity(it.voucherStory?.voucherCode)
                )
            },
            storyIcon = dto.icon
        )
    }
}
