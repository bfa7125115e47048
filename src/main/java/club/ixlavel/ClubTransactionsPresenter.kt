/*
 * Sits between ClubTransactionsView and ClubTransactionsInteractor: user actions go to the
 * interactor, and TransactionState values go to the view. Each forwarding method uses a safe call,
 * so it returns null and does nothing when the interactor or view is not attached.
 */
package club.ixlavel

import app.club.items.FilterItem
import app.connection.error.BasePresenter2
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView
import transactions.TransactionState

/**
 * Club transactions presenter
 */
class ClubTransactionsPresenter : BasePresenter<ClubTransactionsView, ClubTransactionsInteractor>(),
    BasePresenter2 {

    fun onClickBackButton(): Unit? {
        return interactor?.backButtonClicked()
    }

    fun onClickFilter(filterItem: FilterItem): Unit? {
        return interactor?.onClickFilter(filterItem)
    }

    /**
     * The interactor's state collector calls this for each state while the unit is resumed.
     */
    fun onTransactionViewState(viewState: TransactionState): Unit? {
        return view?.handleTransactionViewState(viewState)
    }

    override fun onClickRetryFetchingData(): Unit? {
        return super.onClickRetryFetchingData()
    }

    override fun onClickRetryConnection(): Unit? {
        return super.onClickRetryConnection()
    }

    override fun onClickRoaming(): Unit? {
        return super.onClickRoaming()
    }

    override fun onClickWiFi(): Unit? {
        return super.onClickWiFi()
    }

    override fun onRefreshContent(): Unit? {
        return super.onRefreshContent()
    }

    override fun reportShowConnectionError(): Unit? {
        return super.reportShowConnectionError()
    }

    override fun reportShowServerError(): Unit? {
        return super.reportShowServerError()
    }

    fun reportSwipeRefresh(isNormalState: Boolean): Unit? {
        return interactor?.reportSwipeRefresh(isNormalState)
    }

    /**
     * Gives the handlers inherited from BasePresenter2 access to this presenter's interactor.
     */
    override val baseInteractor: ClubTransactionsInteractor?
        get() = interactor
}
