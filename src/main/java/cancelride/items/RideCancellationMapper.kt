/*
 * Converts a cancellation reason into a list parent item. Its children are an optional free-text
 * input row, added when description is enabled, followed by one action row per action. When
 * actions is null, only the input row, or nothing, remains.
 */
package cancelride.items

import cab.tallano.core.data.model.responses.cancelride.RideCancellationReason
import cancelreasons.CancelReasonItem

fun RideCancellationReason.toRideCancellationItem(): CancelReasonItem {
    val infoRow = mutableListOf<CancelReasonItem.ChildItem>()
    if (this.isDescriptionEnabled) {
        infoRow.add(
            CancelReasonItem.ChildItem.InputRow()
        )
    }
    val actionRows = actions
        ?.map { action -> CancelReasonItem.ChildItem.ActionRow(action.id, action.title) }
        ?.toMutableList()
    if (actionRows != null) {
        infoRow.addAll(actionRows)
    }
    return CancelReasonItem.ParentItem(
        id = this.id,
        title = this.reason,
        childItems = infoRow
    )
}
