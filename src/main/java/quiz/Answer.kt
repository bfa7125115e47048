/*
 * Holds one quiz answer: an optional id, its message and an image string.
 */
package quiz

data class Answer(
    val id: String? = null,
    val message: String,
    val image: String
)
