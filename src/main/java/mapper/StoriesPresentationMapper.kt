/*
 * Turns the stories entity into the screen's model. A private extension maps each story entity: it
 * resolves style and kind from their keys and derives the call to action from the style and the
 * CTA list. It builds the data, quiz and voucher parts only when their key field is present. The
 * header falls back to the bundled logo when the icon URL is null or empty.
 */
package mapper

import androidx.compose.ui.Alignment
import app.story.model.DataStoryModel
import app.story.model.QuizStoryModel
import app.story.model.StoriesModel
import app.story.model.StoryCta
import app.story.model.StoryHeader
import app.story.model.StoryModel
import app.story.model.VoucherStoryModel
import app.story.model2.StoriesEntity
import app.superapp.usecase.PlaceholderImageResolver
import app.ui.common.ImageSource
import cab.tallano.superapp.story.api.domain.model.CtaType
import cab.tallano.superapp.story.api.domain.model.StoryDataBoxPosition
import cab.tallano.superapp.story.api.domain.model.StoryEntity
import cab.tallano.superapp.story.api.domain.model.StoryKind
import cab.tallano.superapp.story.api.domain.model.StoryStyle
import javax.inject.Inject
import presentation.PresentationMapper
import quiz.Answer
import quiz.Option
import quiz.Question

/**
 * The stories as the story screen shows them: each story's kind and style from their keys, its
 * call to action from its style and its links, a data story's box where its position says, a
 * quiz's question and answer, a voucher's code; the header shows the stories' icon, or the logo.
 */
class StoriesPresentationMapper @Inject constructor() : PresentationMapper<StoriesModel, StoriesEntity> {

    /**
     * A null stories list stays null rather than becoming empty.
     */
    override fun toPresentation(entity: StoriesEntity): StoriesModel = StoriesModel(
        stories = entity.stories?.map { it.toPresentation() },
        header = StoryHeader(
            headerIcon = entity.storyIcon?.takeIf { it.isNotEmpty() }?.let { ImageSource.Url(it) }
                ?: ImageSource.Resource(PlaceholderImageResolver.logoResId),
        ),
    )

    private fun StoryEntity.toPresentation(): StoryModel {
        val storyStyle = StoryStyle.getStoryStyleByKey(style)
        // Only the first LINK entry is used, and later ones are ignored.
        val link = ctas?.firstOrNull { it.ctaType == CtaType.LINK }?.let { StoryCta.LinkCta(it.text, it.link) }
        // Share is offered when the list is null or holds a SHARE entry. A non-null list without
        // one gives null; for example, ctas = [LINK] gives share = null.
        val share = if (ctas?.any { it.ctaType == CtaType.SHARE } != false) StoryCta.ShareCta else null
        return StoryModel(
            bgImage = bgImage,
            cta = when (storyStyle) {
                StoryStyle.SHARE_STYLE -> StoryCta.ShareCta
                // A link-style story with no LINK entry falls back to the unknown call to action.
                StoryStyle.LINK_STYLE -> link ?: StoryCta.UnknownCta
                // Either part may be null here; for example, a list with only a SHARE entry gives
                // LinkAndShareCta(ShareCta, null).
                StoryStyle.LINK_AND_SHARE_STYLE -> StoryCta.LinkAndShareCta(share, link)
                StoryStyle.UNKNOWN -> StoryCta.UnknownCta
            },
            id = id,
            storyKind = StoryKind.getStoryKindByKey(kind),
            seen = seen,
            style = storyStyle,
            dataStory = dataStory?.caption?.let { caption ->
                DataStoryModel(
                    boxPosition = when (dataStory.dataBoxPosition) {
                        // Each position keeps the box horizontally centred.
                        StoryDataBoxPosition.TOP -> Alignment.TopCenter
                        StoryDataBoxPosition.CENTER -> Alignment.Center
                        StoryDataBoxPosition.BOTTOM -> Alignment.BottomCenter
                    },
                    caption = caption,
                )
            },
            quizStory = quizStory?.question?.let { question ->
                QuizStoryModel(
                    answer = quizStory.answer?.message?.let { Answer(message = it, image = quizStory.answer?.image.orEmpty()) },
                    question = Question(question, quizStory.options.orEmpty().map { Option(it.id, it.title.orEmpty()) }),
                    answered = quizStory.answered,
                )
            },
            voucherStory = voucherStory?.let { VoucherStoryModel(it.voucherCode) },
        )
    }
}
