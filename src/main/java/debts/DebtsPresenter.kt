/*
 * Relays user actions from the debts view to the interactor and turns load results into view
 * states: loading, error, empty page, or a list with its total.
 */
package debts

import app.debt2.DebtsListResponse
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.fintech.units.debts.DebtsView

class DebtsPresenter : BasePresenter<DebtsView, DebtsInteractor>() {

    fun retryRequest() {
        interactor?.retryFetchDebtsRequest()
    }

    fun onBeforeDataRequest() {
        view?.showLoading()
    }

    /**
     * Hides both the list and the spinner before showing the error, so only the error state is
     * visible.
     */
    fun onDataRequestError() {
        view?.run {
            hideRecycler()
            hideLoading()
            showRequestError()
        }
    }

    fun onDebtClicked(id: String) {
        interactor?.onDebtClicked(id)
    }

    fun onDebtsLoadSuccess(debtsListResponse: DebtsListResponse) {
        view?.run {
            hideLoading()
            // An empty arrears list shows the empty page, and the total is set only when there are
            // items.
            if (debtsListResponse.arrears.isEmpty()) {
                showEmptyPage()
            } else {
                showRecycler()
                setupRecyclerView(debtsListResponse.arrears)
                setTotalDebt(debtsListResponse.totalArrears)
            }
        }
    }

    fun onPayClicked() {
        interactor?.onPayClicked()
    }

    fun onBackPressed() {
        interactor?.navigateUp()
    }
}
