/*
 * Screen state for the guide list; the defaults describe an empty page.
 */
package guide

data class GuideListUiState(val description: String = "", val entities: List<GuideItem> = emptyList())
