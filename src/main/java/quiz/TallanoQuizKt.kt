/*
 * Renders a quiz card in Compose that shows either a question with selectable options or, in
 * answer mode, the answer's image and message. TallanoQuiz picks the mode from quizItemType. In
 * question mode, QuestionScreen stacks the question text above QuizOptions, which derives an
 * AnswerState for each option from selectedOption and answer and passes it to OptionButton.
 * OptionButton maps that state to an outlined or filled button with an icon. Nothing is remembered
 * here: a tap only reaches the caller through onAnswerSelected, and the buttons change only once
 * the caller passes back selectedOption and then answer.
 */
package quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import composeuikit.button.outlinedbutton.OutlinedButtonColorStyle
import composeuikit.button.outlinedbutton.TallanoOutlinedButton
import composeuikit.button.outlinedbutton.OutlinedButtonDefaults
import button.ButtonSize
import filledbutton.FilledButtonColorStyle
import filledbutton.FilledButtonDefaults
import filledbutton.TallanoFilledButton
import loading.TallanoLoading
import loading.LoadingColorStyle
import tallano.core.theme.TallanoTheme
import app.resources12.DrawableIds

/**
 * Stateless entry point for one quiz item. enabled only affects whether the selected option shows
 * its loading indicator, and answer is needed both to colour options in question mode and to
 * render anything at all in answer mode.
 */
@Composable
fun TallanoQuiz(
    modifier: Modifier = Modifier,
    question: Question,
    answer: Answer? = null,
    onAnswerSelected: (option: Option) -> Unit,
    quizItemType: QuizItemType = QuizItemType.QuestionType.INSTANCE,
    shape: Shape = QuizDefaults.shape,
    elevations: CardElevation = QuizDefaults.elevations,
    colors: CardColors = QuizDefaults.colors,
    enabled : Boolean = false,
    selectedOption: Option?  = null
) {
    ElevatedCard(
        modifier = modifier, shape = shape, colors = colors, elevation = elevations

    ) {
        // The card is always drawn with the given shape, colors and elevation, and this branch
        // decides its content.
        when (quizItemType) {
            is QuizItemType.QuestionType -> {
                QuestionScreen(
                    question = question,
                    answer = answer,
                    enabled = enabled,
                    onAnswerSelected = { onAnswerSelected(it) },
                    selectedOption = selectedOption
                )
            }

            is QuizItemType.AnswerType -> {
                // In answer mode a null answer leaves the card empty rather than failing.
                answer?.let {
                    AnswerScreen(answer)

                }
            }
        }

    }


}

/**
 * Fallback image shown by AnswerScreen while the remote answer image loads and when it fails to
 * load.
 */
@Composable
fun AnswerPlaceHolderImage() {
    Image(
        modifier = Modifier.size(QuizDefaults.ANSWER_IMAGE_PLACE_HOLDER_SIZE),
        painter = painterResource(id = DrawableIds.ic_uikit_placeholder_tallano_logo),
        contentDescription = null,
    )
}


@Composable
fun AnswerScreen(
    answer: Answer,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = TallanoTheme.dimensions.spacing.spaceLarge,
                vertical = TallanoTheme.dimensions.spacing.space3XLarge)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElevatedCard(
            modifier = Modifier.size(QuizDefaults.ANSWER_IMAGE_SIZE),
            shape = RoundedCornerShape(TallanoTheme.dimensions.cornerRadius.cornerRadiusXLarge),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = TallanoTheme.dimensions.elevation.elevationMedium)
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Loads answer.image asynchronously with Coil, so the placeholder logo appears in
                // both the loading and error slots and the real image only on success.
                SubcomposeAsyncImage(
                    model = answer.image,
                    loading = { AnswerPlaceHolderImage() },
                    success = { SubcomposeAsyncImageContent() },
                    error = { AnswerPlaceHolderImage() },
                    contentDescription = null
                )
            }
        }
        Spacer(modifier = Modifier.height(TallanoTheme.dimensions.spacing.space2XLarge))
        Text(
            text = answer.message,
            modifier = Modifier.fillMaxWidth(),
            color = TallanoTheme.colorScheme.onSurface,
            style = TallanoTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * selected is passed on as the loading flag of OptionButtonContent, but only for the idle outlined
 * button; once the state is correct or incorrect, the label is always shown.
 */
@Composable
fun OptionButton(
    hasSelectedOption: Boolean, option: Option,
    selected: Boolean,
    state: AnswerState,
    onAnswerSelected: (option: Option) -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .height(ButtonSize.Large.size())
    // Idle options get no icon, a wrong pick gets a close mark and the right answer gets a done
    // mark.
    val iconRes: ImageVector? = when (state) {
        is AnswerState.IdleState -> null
        is AnswerState.IncorrectState -> Icons.Default.Close
        is AnswerState.CorrectState -> Icons.Default.Done
        else -> null
    }
    when (state) {
        is AnswerState.IdleState -> {
            // Taps are forwarded only while nothing is selected yet, so an idle button stops
            // reacting as soon as any option has been picked.
            TallanoOutlinedButton(onClick = { if (!hasSelectedOption) onAnswerSelected(option) },
                modifier = modifier,
                colors = OutlinedButtonDefaults.colors(
                    OutlinedButtonColorStyle.Primary
                ), content = {
                    OptionButtonContent(option.text, iconRes, selected)
                })

        }

        is AnswerState.IncorrectState -> {
            // Resolved options have an empty click handler, which freezes the question once an
            // answer is shown.
            TallanoFilledButton(onClick = { },
                modifier = modifier,
                colors = FilledButtonDefaults.colors(FilledButtonColorStyle.ErrorColorStyle),
                content = {
                    OptionButtonContent(option.text, iconRes, false)
                }

            )
        }

        is AnswerState.CorrectState -> {
            TallanoFilledButton(onClick = { },
                modifier = modifier,
                colors = FilledButtonDefaults.colors(FilledButtonColorStyle.PrimaryColorStyle),
                content = {
                    OptionButtonContent(option.text, iconRes, false)
                }

            )
        }
    }


}

@Composable
fun OptionButtonLoadingContent(loading: Boolean) {
    TallanoLoading(
        Modifier.size(QuizDefaults.OPTION_CTA_LOADING_SIZE),
        LoadingColorStyle.PrimaryColorStyle.color(),
        loading
    )
}

/**
 * Draws the loading indicator first and composes the label row only when not loading, so a loading
 * button shows the indicator in place of its text.
 */
@Composable
fun OptionButtonContent(text: String, icon: ImageVector?, loading: Boolean) {
    OptionButtonLoadingContent(loading)
    if (!loading) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text,
                style = TallanoTheme.typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1

            )
            // Fixed gap after the text even when there is no icon to follow.
            Spacer(modifier = Modifier.width(TallanoTheme.dimensions.spacing.space2XSmall))
            if (icon != null) {
                Icon(
                    modifier = Modifier.size(TallanoTheme.dimensions.iconSize.iconSize2XSmall),
                    contentDescription = null,
                    imageVector = icon,

                )
            }
        }
    }
}

/**
 * Lays out the question text and its option list top to bottom, passing the selection state
 * through unchanged.
 */
@Composable
fun QuestionScreen(
    question: Question, answer: Answer?,
    enabled : Boolean,
    onAnswerSelected: (option: Option) -> Unit,
    selectedOption: Option?
) {
    Column(
        modifier = Modifier
            .padding(TallanoTheme.dimensions.spacing.spaceLarge)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        QuizQuestion(question)
        Spacer(modifier = Modifier.height(TallanoTheme.dimensions.spacing.spaceLarge))
        QuizOptions(question, answer,enabled,  onAnswerSelected, selectedOption)

    }

}

@Composable
fun QuizOptions(
    question: Question,
    answer: Answer?,
    enabled : Boolean,
    onAnswerSelected: (option: Option) -> Unit,
    selectedOption: Option?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // State rules in order: no selection makes every option idle. Otherwise, the selected
        // option is correct or incorrect depending on whether its id matches answer.id, and the
        // answer's option is marked correct even when it was not picked. For example, with options
        // 1, 2 and 3, selection 2 and answer 3, option 2 is incorrect, option 3 is correct and
        // option 1 is idle.
        question.options.forEachIndexed { index, option ->
            val state = when {
                selectedOption == null -> AnswerState.IdleState.INSTANCE
                selectedOption.id == option.id && answer != null && selectedOption.id == answer.id
                -> AnswerState.CorrectState.INSTANCE

                selectedOption.id == option.id && answer != null && selectedOption.id != answer.id -> AnswerState.IncorrectState.INSTANCE
                // While a selection exists but answer is still null, none of the earlier branches
                // match, so every option falls through to idle.
                answer != null && option.id == answer.id ->
                    AnswerState.CorrectState.INSTANCE

                else -> AnswerState.IdleState.INSTANCE
            }
            // With enabled true, the picked option shows a loading indicator during the idle
            // phase, while the caller fetches the answer. For example, selection 2 and a null
            // answer keep all three options idle, and only option 2 shows the indicator.
            val selected = enabled &&selectedOption?.id == option.id

            OptionButton(
                hasSelectedOption = selectedOption != null,
                option,
                selected,
                state,
                onAnswerSelected
            )
            // Adds spacing only between options, not after the last one; an empty options list
            // draws nothing.
            if (index < question.options.lastIndex) {
                Spacer(modifier = Modifier.height(TallanoTheme.dimensions.spacing.spaceSmall))
            }
        }
    }
}

/**
 * The question text is centred across the full width, even though the surrounding column aligns to
 * the start.
 */
@Composable
fun QuizQuestion(question: Question) {
    Text(
        text = question.questionText,
        modifier = Modifier.fillMaxWidth(),
        color = TallanoTheme.colorScheme.onSurface,
        style = TallanoTheme.typography.titleMedium,
        textAlign = TextAlign.Center
    )
}
