/*
 * Passes the answer request to the repository and returns the repository's flow as is. That flow
 * may emit null, and nothing is filtered or mapped here.
 */
package answerquiz

import app.story.model2.AnswerEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import quiz.domain.AnswerQuizRepository
import story.quiz.request.AnswerRequestBody

class AnswerQuizUseCase @Inject constructor(private val answerQuizRepository: AnswerQuizRepository) {
    suspend fun execute(request: AnswerRequestBody): Flow<AnswerEntity?> = answerQuizRepository.answerQuiz(request)
}
