package story.quiz.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** The quiz answer endpoint's answer: the message and image shown for the chosen option. */
data class QuizAnswerResponse(
    @SerializedName("image") val image: String?,
    @SerializedName("message") val message: String?,
) : BaseResponse()
