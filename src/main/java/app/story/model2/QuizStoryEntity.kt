/*
 * Quiz story data: a nullable question, option list and answer.
 */
package app.story.model2

data class QuizStoryEntity(
    var answer: AnswerEntity?,
    val options: List<OptionEntity>?,
    val question: String?,
) {

    /**
     * Computed once at construction as true only when the answer message is non-empty; reassigning
     * answer later leaves it unchanged.
     */
    var answered: Boolean = !answer?.message.isNullOrEmpty()
}
