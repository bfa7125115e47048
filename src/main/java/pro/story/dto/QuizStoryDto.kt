package pro.story.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO class representing a quiz story.
 *
 * @property answer The answer to the quiz question.
 * @property options The options available for the quiz question.
 * @property question The quiz question.
 */
data class QuizStoryDto(
    @SerializedName("answer") val answer: AnsweredDto?,
    @SerializedName("options") val options: List<OptionDto>?,
    @SerializedName("question") val question: String?
)
