/*
 * Vertical placement of a data story's box, matched from a raw key.
 */
package cab.tallano.superapp.story.api.domain.model

enum class StoryDataBoxPosition(val key: String) {
    TOP(key = "TOP"),
    CENTER(key = "CENTER"),
    BOTTOM(key = "BOTTOM");

    companion object {
        fun getStoryDataBoxPositionByKey(key: String?): StoryDataBoxPosition {
            // Exact match only; null or unmatched keys such as "top" fall back to CENTER rather
            // than failing.
            return StoryDataBoxPosition.entries.firstOrNull { it.key == key } ?: CENTER
        }
    }
}
