/*
 * Renders a story's quiz and moves it between the question and answer screens according to the
 * QuizState passed in. All local state is remembered per story id, so it resets when the story
 * changes. Picking an option records it and calls answerQuiz; a later QuizSuccess stores the
 * returned answer and then either plays confetti for a correct pick or reveals the answer after a
 * short delay. A story that is already answered, with no new selection, shows its stored answer
 * directly, and every screen change is reported through onQuizScreenState.
 */
package jalsavo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import lottie.TallanoLottieAnimation
import app.story.model.QuizState
import app.story.model.StoryModel
import quiz.Answer
import quiz.Option
import quiz.Question
import quiz.QuizItemType
import quiz.QuizItemType.AnswerType
import quiz.QuizItemType.QuestionType
import quiz.TallanoQuiz
import storyres.R
import tallano.core.theme.TallanoTheme

@Composable
internal fun QuizType(
    currentStory: StoryModel,
    answerQuiz: (String, String) -> Unit,
    showAnswer: @Composable () -> Unit,
    state: QuizState?,
    onQuizScreenState: (QuizItemType) -> Unit,
) {
    currentStory.quizStory?.let { quizStory ->

        var isLoading by remember(currentStory.id) {
            mutableStateOf(false)
        }

        var selectedOption by remember(currentStory.id) {
            mutableStateOf<Option?>(null)
        }

        var screenItemType by remember(currentStory.id) {
            // selectedOption is still null when this runs, so quizStory.answered alone decides
            // whether a story opens on the answer screen.
            mutableStateOf<QuizItemType>(if (selectedOption == null && quizStory.answered) AnswerType.INSTANCE else QuestionType.INSTANCE)
        }

        var answerModel by remember(currentStory.id) {
            mutableStateOf<Answer?>(null)
        }

        var correctAnimationAnswerShown by remember(currentStory.id) {
            mutableStateOf(false)
        }

        // This runs during composition, so while idle the quiz receives no answer unless the story
        // was already answered.
        if (state == QuizState.QuizIdle) {
            answerModel = null
        }

        // The flag stops showAnswer from running again on later recompositions, and it resets for
        // each new story id.
        if (screenItemType == AnswerType.INSTANCE && !correctAnimationAnswerShown) {
            showAnswer()
            correctAnimationAnswerShown = true
        }

        // Keyed on screenItemType, so the callback fires for the first screen and again after each
        // change.
        LaunchedEffect(key1 = screenItemType) {
            onQuizScreenState(screenItemType)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            TallanoQuiz(
                modifier = Modifier.padding(horizontal = TallanoTheme.dimensions.spacing.space4XLarge)
                    .align(Alignment.Center),
                question = Question(
                    quizStory.question.questionText,
                    quizStory.question.options
                ),
                answer = if (selectedOption == null && quizStory.answered) quizStory.answer else answerModel,
                onAnswerSelected = { option ->
                    selectedOption = option
                    answerQuiz(currentStory.id, option.id)
                },
                quizItemType = if (selectedOption == null && quizStory.answered) AnswerType.INSTANCE else screenItemType,
                enabled = isLoading,
                selectedOption = selectedOption
            )
        }
        // The branches below write state during composition, so each recomposition applies the
        // current QuizState again.
        when (state) {
            is QuizState.QuizFailed -> {
                isLoading = state.isLoading
                // Clearing the selection after a failure lets the user choose again.
                selectedOption = null
            }

            is QuizState.QuizSuccess -> {
                isLoading = state.isLoading
                answerModel = state.answerModel
                selectedOption?.let {
                    when (it.id) {
                        // A correct pick is one whose option id equals the returned answer's id;
                        // for example, choosing "b" when the answer id is "b" plays the confetti.
                        answerModel?.id -> {
                            screenItemType = AnswerType.INSTANCE
                            // The confetti stays on screen only while the state is QuizSuccess
                            // with a matching selection.
                            Box {
                                TallanoLottieAnimation(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .align(Alignment.Center),
                                    lottieRawRes = R.raw.confetti,
                                    onLottieAnimationEnd = {
                                        screenItemType = AnswerType.INSTANCE
                                    }
                                )
                            }
                        }
                        else -> {
                            // Reveal the correct answer a moment after a wrong choice.
                            LaunchedEffect(key1 = currentStory.id) {
                                // The delay is 2000 ms, keyed on the story id, so the answer
                                // screen appears once per story after a wrong pick.
                                delay(2000)
                                screenItemType = AnswerType.INSTANCE
                            }
                        }
                    }
                }
            }

            QuizState.QuizLoading -> {
                isLoading = state.isLoading
            }


            QuizState.QuizIdle -> {
            }

            // With no quiz state yet, loading is reset to false.
            null -> {
                isLoading = false
            }
        }
    }
}
