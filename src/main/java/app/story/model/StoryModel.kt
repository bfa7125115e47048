/*
 * Holds one story's id, background image, call to action, kind, style and seen flag, with data,
 * quiz and voucher payloads that default to null.
 */
package app.story.model

data class StoryModel(
    val bgImage: String?,
    val cta: StoryCta,
    val id: String,
    val storyKind: cab.tallano.superapp.story.api.domain.model.StoryKind,
    var seen: Boolean?,
    val style: cab.tallano.superapp.story.api.domain.model.StoryStyle,
    val dataStory: DataStoryModel? = null,
    val quizStory: QuizStoryModel? = null,
    val voucherStory: VoucherStoryModel? = null,
)
