package pro.story.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents a story.
 *
 * @property bgImage The background image of the story.
 * @property ctas List of call-to-action (CTA) items in the story.
 * @property id The unique identifier of the story.
 * @property kind The kind or category of the story.
 * @property seen Flag indicating whether the story has been seen.
 * @property style The style of the story.
 * @property dataStory The DTO (Data Transfer Object) for the data part of the story.
 * @property quizStory The DTO (Data Transfer Object) for the quiz part of the story.
 * @property voucherStory The DTO (Data Transfer Object) for the voucher part of the story.
 */
data class StoryDto(
    @SerializedName("bg_image") val bgImage: String?,
    @SerializedName("ctas") val ctas: List<CtaDto>?,
    @SerializedName("id") val id: String,
    @SerializedName("kind") val kind: String?,
    @SerializedName("seen") val seen: Boolean?,
    @SerializedName("style") val style: String?,
    @SerializedName("data_story") val dataStory: DataStoryDto?,
    @SerializedName("quiz_story") val quizStory: QuizStoryDto?,
    @SerializedName("voucher_story") val voucherStory: VoucherStoryDto?
)
