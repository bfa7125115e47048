/*
 * Models a quiz request as loading, succeeded with an Answer, failed or idle, and gives each state
 * a short toString label.
 */
package app.story.model

import quiz.Answer

sealed class QuizState {
    data object QuizLoading : QuizState() {
        override val isLoading: Boolean = true
        override fun toString() = "Loading"
    }

    data class QuizSuccess(val answerModel: Answer) : QuizState() {
        override val isLoading: Boolean
            get() = false

        override fun toString() = "Success(answerModel=$answerModel)"
    }

    data object QuizFailed : QuizState() {
        override val isLoading: Boolean
            get() = false

        override fun toString() = "Failed"
    }

    data object QuizIdle : QuizState() {
        override val isLoading: Boolean
            get() = false

        override fun toString() = "Idle"
    }

    /**
     * Defaults to false, and only QuizLoading overrides it to return true.
     */
    open val isLoading: Boolean
        get() = false
}
