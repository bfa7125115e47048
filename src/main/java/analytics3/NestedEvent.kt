/*
 * Holds up to five ordered levels and renders them as one-line JSON. In that JSON each level is a
 * key whose value is the next level, and the last present level is a string value. The first null
 * level ends the chain, even if later levels are set.
 */
package analytics3

data class NestedEvent(
    val firstLevel: String,
    val secondLevel: String? = null,
    val thirdLevel: String? = null,
    val forthLevel: String? = null,
    val fifthLevel: String? = null
) {

    /**
     * trimIndent drops the blank first and last lines and the indent, leaving a single line.
     */
    fun toSingleLevelJson(event: String): String =
        """
        {"$firstLevel":"$event"}
    """.trimIndent()

    fun toJsonString() = when (secondLevel) {
        null -> toSingleLevelJson(firstLevel)
        else -> when (thirdLevel) {
            null -> toSingleLevelJson(secondLevel)
            else -> when (forthLevel) {
                null -> """
        {"$firstLevel":{"$secondLevel":"$thirdLevel"}}
    """.trimIndent()
                else -> when (fifthLevel) {
                    // Example: ("a","b","c","d") gives {"a":{"b":{"c":"d"}}}.
                    null -> """
        {"$firstLevel":{"$secondLevel":{"$thirdLevel":"$forthLevel"}}}
    """.trimIndent()
                    else -> """
        {"$firstLevel":{"$secondLevel":{"$thirdLevel":{"$forthLevel":"$fifthLevel"}}}}
    """.trimIndent()
                }
            }
        }
    }

    override fun toString(): String = toJsonString()
}
