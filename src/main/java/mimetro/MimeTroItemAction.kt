/*
 * Routes a click on a scheduled ride row to the interactor, picking the action from the
 * construction index and, for non-zero indexes, from the item's state.
 */
package mimetro

import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem

internal class MimeTroItemAction(private val presenter: MimeTroPresenter, private val index: Int) : Function1<MimeTroResponseItem, Unit> {
    override fun invoke(item: MimeTroResponseItem) {
        // The presenter passes 0 for row clicks and 1 for the schedule button; for example, index
        // 1 with state 5 reactivates the ride, and states other than 0 and 5 do nothing.
        when (index) {
            0 -> {
                presenter.interactor?.navigateToRideHistoryDetails(item)
            }
            else -> {
                when (item.state) {
                    MimeTroPresenter.STATE_SEARCHING -> {
                        presenter.interactor?.handleEditMireVik(item)
                    }

                    MimeTroPresenter.STATE_REVIVE_REQUEST -> {
                        presenter.interactor?.handleReactiveScheduled(item)
                    }
                }
            }
        }
    }
}
