/*
 * Acts as a snackbar action callback. For every type value, it notifies the presenter of the
 * no-detail snackbar action and then dismisses the snackbar given at construction.
 */
package ordercenter

import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.superapp.ordercenter.impl.OrderCenterView

class SnackActionListener(private val view: OrderCenterView, private val action: TallanoSnackbar, private val type: Int) :
    (TallanoSnackbar) -> Unit {

    override fun invoke(init: TallanoSnackbar) {
        when (type) {
            0 -> {
                view.presenter?.onNoDetailSnackActionClicked()
                action.dismiss()
            }
            else -> {
                view.presenter?.onNoDetailSnackActionClicked()
                action.dismiss()
            }
        }
    }
}
