/*
 * Turns footer UI events into lambdas that forward to the view's presenter or to the view itself.
 * Each factory method builds a fresh lambda capturing the same view, while the properties hold one
 * shared lambda. The presenter is read with a safe call only when a lambda runs, so an event that
 * arrives while it is null does nothing.
 */
package app.footer.driverassigned

import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView
import cab.tallano.core.data.model.responses.cancelride.ActionId
import app.snackbar.TallanoSnackbar

/**
 * DriverAssignedFooterClickHandler is responsible for clicking to subviews of sheet footer
 */
class DriverAssignedFooterClickHandler(private val view: DriverAssignedFooterView) {
    fun payCostClicked(): (Unit) -> Unit = {
        view.presenter?.onPayCostClicked()
    }

    fun safetyId(): (Unit) -> Unit = {
        view.presenter?.onTalviViaClicked()
    }

    fun callId(): (Unit) -> Unit = {
        view.presenter?.onCallDriverClicked()
    }

    /**
     * Goes through the view class's own onFooterActionClicked, passing the view, instead of
     * through the presenter, so it runs even when the presenter is null.
     */
    fun footerActionClicked() = { _: Unit ->
        DriverAssignedFooterView.onFooterActionClicked(view)
    }

    fun shareRideClicked(): (Unit) -> Unit = {
        view.presenter?.onShareRideClicked()
    }

    fun chatViewClicked(): (Unit) -> Unit = {
        view.presenter?.onChatViewClicked()
    }

    fun driverAvatarClicked(): (Unit) -> Unit = {
        view.presenter?.onDriverAvatarClicked()
    }

    fun promoClicked(): (Unit) -> Unit = {
        view.presenter?.onPromoClicked()
    }

    fun changeDestinationClicked(): (Unit) -> Unit = {
        view.presenter?.onChangeDestinationClicked()
    }

    fun closeAction() : (Unit) -> Unit = {
        view.presenter?.onOptionsClicked()
    }

    /**
     * Toggles the sheet. An expanded sheet moves to its start state, and any other sheet moves to
     * its end state.
     */
    fun openClick()  = { _: Unit ->
        if (view.isSheetExpanded) view.transitionToStart() else view.transitionToEnd()
    }

    /**
     * Notifies the presenter, then dismisses the snackbar that triggered it. The dismiss happens
     * even when the presenter is null.
     */
    val shareCurrentRideLocation : (TallanoSnackbar) -> Unit = { snackbar ->
        view.presenter?.onShareLiveLocationClicked()
        snackbar.dismiss()
    }

    val stopSharingCurrentRideLocation : (TallanoSnackbar) -> Unit = { snackbar ->
        view.presenter?.onStopSharingLiveLocationClicked()
        snackbar.dismiss()
    }

    /**
     * Unlike the two location lambdas, this one ignores the snackbar argument and does not dismiss
     * it.
     */
    fun missedCallsClicked() = { _: TallanoSnackbar ->
        view.presenter?.onMissedCallsConfirmed()
    }

    fun ratingSelected() = { rating: Int ->
        view.presenter?.onRatingSelected(rating)
    }

    /**
     * Hides the cancellation-fee dialog before handing the chosen action id to the view.
     */
    fun cancelReasonSelected() = { actionId: ActionId ->
        view.hideCancellationFeeDialog()
        view.handleCancelReasonAction(actionId)
    }

    val dismiss: (Unit) -> Unit = {
        view.cancellationReasonsDialog?.dismiss()
    }
}
