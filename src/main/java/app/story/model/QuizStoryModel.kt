/*
 * Pairs a quiz Question with the chosen Answer, which may be null, and an answered flag.
 */
package app.story.model

import quiz.Answer
import quiz.Question

data class QuizStoryModel(
    var answer: Answer?,
    val question: Question,
    val answered: Boolean,
)
