package supporttransactionlist

import app.transaction.TransactionInfo
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.Transaction
import cab.tallano.support.impl.units.support_transaction_list.SupportTransactionListView
import illustration.IllustrationResource
import io.reactivex.Observable

/**
 * Shows the wallet's transactions that a ticket can be about: loading, then the list, its empty
 * state or the error with its retry.
 */
class SupportTransactionListPresenter : BasePresenter<SupportTransactionListView, SupportTransactionListInteractor>() {

    fun onGetTransactionData() {
        view?.showLoading()
        interactor?.getTransactionData()
    }

    fun onTransactionsFetched(transactions: List<Transaction>, emptyIllustration: IllustrationResource) {
        view?.hideLoading()
        if (transactions.isEmpty()) view?.showEmptyList(emptyIllustration) else view?.showList(transactions)
    }

    fun onTransactionsError() {
        view?.hideLoading()
        view?.showError()
    }

    /**
     * Null when there is no view, so no click subscription is made.
     */
    fun onTransactionItemClick(): Observable<TransactionInfo>? = view?.onTransactionItemClick()

    fun onBackPressed() {
        interactor?.onBackPressed()
    }
}
