/*
 * Models the cancel reason list rows as a sealed hierarchy of parent reasons and their action or
 * input child rows, with each row passing its view type constant up through the constructor.
 */
package cancelreasons

import cab.tallano.core.data.model.responses.cancelride.ActionId

sealed class CancelReasonItem(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_PARENT = 1
        const val VIEW_TYPE_ACTION_ROW = 2
        const val VIEW_TYPE_INPUT_ROW = 3
    }

    /**
     * isExpanded and isSelected are var so the adapter can toggle them on the instance stored in
     * its list.
     */
    data class ParentItem(val id: Int, val title: String, val childItems: List<ChildItem> = emptyList(), var isExpanded: Boolean = false, var isSelected: Boolean = false) :
        CancelReasonItem(VIEW_TYPE_PARENT) {
        val isExpandable: Boolean
            get() = childItems.isNotEmpty()
    }

    sealed class ChildItem(viewType: Int) : CancelReasonItem(viewType) {
        data class ActionRow(val actionId: ActionId, val actionTitle: String) : ChildItem(VIEW_TYPE_ACTION_ROW)

        data class InputRow(val hint: String = "") : ChildItem(VIEW_TYPE_INPUT_ROW)
    }
}
