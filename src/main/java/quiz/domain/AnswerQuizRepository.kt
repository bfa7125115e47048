package quiz.domain

import app.story.model2.AnswerEntity
import kotlinx.coroutines.flow.Flow
import story.quiz.request.AnswerRequestBody

/** A quiz story's answer sent to the server; the answer it gives back. */
interface AnswerQuizRepository {
    suspend fun answerQuiz(request: AnswerRequestBody): Flow<AnswerEntity?>
}
