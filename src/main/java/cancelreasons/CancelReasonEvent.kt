package cancelreasons

import cab.tallano.core.data.model.responses.cancelride.ActionId

/**
 * What the passenger does on the list of reasons ([CancelReasonsAdapter]): a reason chosen (or
 * unchosen: null), a prevention action tapped, the description typed for the chosen reason.
 */
sealed class CancelReasonEvent {
    data class ParentSelected(val selectedParentId: Int?) : CancelReasonEvent()

    data class ActionClicked(val actionId: ActionId) : CancelReasonEvent()

    data class DescriptionChanged(val selectedParentId: Int?, val description: String, val isValid: Boolean) : CancelReasonEvent()
}
