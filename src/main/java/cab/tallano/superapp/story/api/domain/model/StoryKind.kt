/*
 * Story content types, matched from the raw kind string.
 */
package cab.tallano.superapp.story.api.domain.model

enum class StoryKind(val key: String) {
    IMAGE(key = "IMAGE"),
    VOUCHER(key = "VOUCHER"),
    DATA(key = "DATA"),
    QUIZ(key = "QUIZ"),
    UNKNOWN(key = "UNKNOWN");

    companion object {
        fun getStoryKindByKey(key: String?): StoryKind {
            // Case-sensitive exact match; null, lowercase or unlisted kinds all give UNKNOWN.
            return entries.firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
