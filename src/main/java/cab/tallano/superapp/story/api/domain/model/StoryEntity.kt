/*
 * Story model that keeps the raw strings and adds storyKind and storyStyle, which are computed
 * once at construction. seen is the only mutable field and is a constructor property, so changing
 * it changes equals and hashCode.
 */
package cab.tallano.superapp.story.api.domain.model

import app.story.model2.QuizStoryEntity
import app.story.model2.VoucherStoryEntity

data class StoryEntity(
    val bgImage: String?,
    val ctas: List<CtaEntity>?,
    val id: String,
    val kind: String?,
    var seen: Boolean?,
    val style: String?,
    val voucherStory: VoucherStoryEntity?,
    val quizStory: QuizStoryEntity?,
    val dataStory: DataStoryEntity?,
) {
    val storyKind: StoryKind = StoryKind.getStoryKindByKey(kind)
    val storyStyle: StoryStyle = StoryStyle.getStoryStyleByKey(style)
}
