/*
 * Button style of a story: share, link, both, or unknown.
 */
package cab.tallano.superapp.story.api.domain.model

enum class StoryStyle(val key: String) {
    SHARE_STYLE(key = "SHARE_STYLE"),
    LINK_STYLE(key = "LINK_STYLE"),
    LINK_AND_SHARE_STYLE(key = "LINK_AND_SHARE_STYLE"),
    UNKNOWN(key = "UNKNOWN");

    companion object {
        fun getStoryStyleByKey(key: String?): StoryStyle {
            // Exact match only; null or an unlisted value such as "LINK_SHARE" gives UNKNOWN.
            return StoryStyle.entries.firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
