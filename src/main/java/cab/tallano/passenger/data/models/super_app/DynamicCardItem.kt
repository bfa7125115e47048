/*
 * A section of dynamic cards whose state holds HomeDynamicCardState values, starting idle.
 */
package cab.tallano.passenger.data.models.super_app

data class DynamicCardItem(
    var id: String? = "",
    var state: Int = HomeDynamicCardState.STATE_IDLE,
    var size: Int = 2,
    var items: MutableList<DynamicCard>? = null
) : SectionItem()
