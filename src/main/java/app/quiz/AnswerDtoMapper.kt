package app.quiz

import app.story.model2.AnswerEntity
import javax.inject.Inject
import mapper.EntityMapper
import story.quiz.response.QuizAnswerResponse

/** Maps the quiz answer endpoint's answer to its entity, field by field. */
class AnswerDtoMapper @Inject constructor() : EntityMapper<AnswerEntity, QuizAnswerResponse> {
    override fun toEntity(dto: QuizAnswerResponse?): AnswerEntity? =
        dto?.let { AnswerEntity(image = it.image, message = it.message) }
}
