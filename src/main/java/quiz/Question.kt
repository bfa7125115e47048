/*
 * One quiz question: its text and the list of options offered.
 */
package quiz

data class Question(
    val questionText: String,
    val options: List<Option>
)
