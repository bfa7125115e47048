/*
 * Holds an answer's optional image and message; both fields may be null.
 */
package app.story.model2

data class AnswerEntity(
    val image: String?,
    val message: String?,
)
