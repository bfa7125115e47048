/*
 * One selectable quiz choice: a string id paired with its display text.
 */
package quiz

data class Option(
    val id: String,
    val text: String
)
