/*
 * Story call-to-action types, each matched by its key string.
 */
package cab.tallano.superapp.story.api.domain.model

enum class CtaType(val key: String) {
    SHARE(key = "SHARE"),
    LINK(key = "LINK"),
    UNKNOWN(key = "UNKNOWN");

    companion object {
        /**
         * Exact, case-sensitive match; null or "share" give UNKNOWN.
         */
        fun getStoryCtaTypeByKey(key: String?): CtaType {
            return entries.firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
