/*
 * Pairs each home pager tab with a string tag, and findOrNull turns a tag back into its tab, or
 * null if no tab matches.
 */
package cab.tallano.superapp.homepager

enum class SuperAppTab(val tag: String) {
    HOME("TAB_HOME"),
    LOYALTY("TAB_LOYALTY"),
    PROMOTION_CENTER("TAB_PROMOTION_CENTER"),
    ORDER_CENTER("TAB_ORDER_CENTER");

    companion object {
        fun findOrNull(tag: String): SuperAppTab? {
            return entries.firstOrNull { tab ->
                tab.tag == tag
            }
        }
    }
}
