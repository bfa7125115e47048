/*
 * Sends a quiz answer as a POST to the story answer endpoint and exposes the parsed
 * QuizAnswerResponse as a Flow.
 */
package story.quiz

import app.network.request.asFlowBuilder
import app.story.impl.StoryApiModule
import kotlinx.coroutines.flow.Flow
import story.quiz.response.QuizAnswerResponse
import story.quiz.request.AnswerRequestBody
import javax.inject.Inject

class QuizDataSource @Inject constructor(private val storyNetworkModule: StoryApiModule) {

    fun answerQuiz(answerRequestBody: AnswerRequestBody): Flow<QuizAnswerResponse> {
        // The answer body is attached to the POST request before it is turned into a Flow.
        return storyNetworkModule.baseInstance.POST(
            StoryApiModule.StoryEndpoints.answer(),
            QuizAnswerResponse::class.java
        )
            .setPostBody(answerRequestBody).asFlowBuilder().execute()
    }
}
