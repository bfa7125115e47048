/*
 * Request body that Gson serializes with the keys option_id and story_id for an answer submission.
 */
package story.quiz.request

import com.google.gson.annotations.SerializedName
import app.error.model.BaseRequest

data class AnswerRequestBody(
        @SerializedName(value = "option_id")
        val optionId: String,
        @SerializedName(value = "story_id")
        val storyId: String
) : BaseRequest()
