/*
 * Section item with an id, state, size and an optional list of dynamic cards.
 */
package cab.tallano.superapp.data.models

data class DynamicCardItem(var id: String = "", var state: Int = 1, var size: Int = 2, var items: List<DynamicCard>? = null) : SectionItem()
