package mapper

import app.story.model2.AnswerEntity
import javax.inject.Inject
import quiz.Answer

/** A quiz answer as the story shows it; none without a message. */
class QuizAnswerPresentationModel @Inject constructor() {
    fun toPresentation(entity: AnswerEntity?): Answer? {
        val message = entity?.message ?: return null
        return Answer(message = message, image = entity.image.orEmpty())
    }
}
