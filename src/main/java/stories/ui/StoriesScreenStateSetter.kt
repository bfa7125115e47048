/*
 * Writes values into a Compose MutableState for the stories screen, with the constructor's type
 * code choosing how the incoming value is cast and stored.
 */
package stories.ui

import androidx.compose.runtime.MutableState
import quiz.QuizItemType
import app.ui.extensions.round

// One class for several state setters of the stories screen; [type] selects which one runs.
internal class StoriesScreenStateSetter(
    @JvmField val state: MutableState<Any?>,
    @JvmField val type: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts p1 unchecked, so a wrong type throws ClassCastException, and codes above 3
     * store a Boolean.
     */
    override fun invoke(p1: Any?) {
        if (type == 0) {
            state.value = (p1 as Boolean)
            return@invoke
        }
        if (type == 1) {
            state.value = (p1 as Boolean)
            return@invoke
        }
        if (type == 2) {
            (p1 as QuizItemType).also { quizItemType ->
                state.value = quizItemType
                return@invoke
            }
        }
        // Only a rounded progress exactly equal to 0.6f sets AnswerType; any other value leaves
        // the state unchanged.
        if (type == 3) {
            val roundedProgress = (p1 as Float).round(1)
            if (roundedProgress == 0.6f) {
                state.value = QuizItemType.AnswerType.INSTANCE
            }
            return@invoke
        }
        (p1 as Boolean).also { value ->
            state.value = value
        }
    }
}
