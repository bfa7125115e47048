package app.quiz

import app.story.model2.AnswerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import quiz.domain.AnswerQuizRepository
import stories.domain.StoriesRepository
import story.quiz.QuizDataSource
import story.quiz.request.AnswerRequestBody

/**
 * repository for handling answering stories' quizzes.
 * this repository has an injected [storiesRepository] used for updating stored stories.
 */
class AnswerQuizRepositoryImpl @Inject constructor(
    private val answerQuizRemoteDataSource: QuizDataSource,
    private val storiesRepository: StoriesRepository,
    private val answerDtoMapper: AnswerDtoMapper
) : AnswerQuizRepository {
    /**
     * Answer a quiz!
     * after getting answer from remote service it will be stored in [storiesRepository]
     * by calling [StoriesRepository.updateLocalStoryAnswer]
     * @param [request] this arg needs a requestBody to be used as a request's body
     * [AnswerRequestBody.storyId] is used for caching this answer.
     * @return a flow of [AnswerEntity]
     */
    override suspend fun answerQuiz(request: AnswerRequestBody): Flow<AnswerEntity?> {
        // For each emitted response, the cache is updated before the answer is emitted. A
        // collector therefore sees the answer only after it is stored locally.
        return answerQuizRemoteDataSource.answerQuiz(request).map {
            val answer = answerDtoMapper.toEntity(it)
            // If mapping gives null, the cache is left untouched, but the null is still emitted.
            answer?.let { data -> updateStoriesCache(data, request.storyId) }
            answer
        }
    }

    /**
     * The cache key is the storyId from the request, not from the response.
     */
    private suspend fun updateStoriesCache(answer: AnswerEntity, storyId: String) {
        storiesRepository.updateLocalStoryAnswer(answer, storyId)
    }
}
