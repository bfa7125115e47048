/*
 * Sets up the transaction list screen. On creation it injects itself, reads the subcategory id and
 * parent title from its arguments, and leaves if there are no arguments; otherwise it asks the
 * presenter to load. getTransactionData fetches the history on an IO thread and delivers it on the
 * main thread. Each click builds a caption from the transaction and routes to the ticket page.
 */
package supporttransactionlist

import app.resources21.R
import app.support.tickets.TicketRepository
import cab.tallano.arch.protocol.BaseInteractor
import illustration.IllustrationApi
import illustration.IllustrationKeyRegistry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import rxextensions.safeSubscription
import support.di.SupportComponentProvider

/**
 * The wallet's transactions for a ticket of a transaction subcategory: the chosen one opens the
 * ticket page with the transaction as its relation.
 */
class SupportTransactionListInteractor : BaseInteractor<SupportTransactionListRouter, SupportTransactionListPresenter>() {
    @Inject
    lateinit var dataManager: TicketRepository

    @Inject
    lateinit var illustrationApi: IllustrationApi

    var subcategoryId: Int? = null
    var parentTitle: String? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        // Bundle.getInt returns 0 for a missing key, so subcategoryId is null only when arguments
        // itself is null.
        subcategoryId = arguments?.getInt("support_subcategory_id")
        parentTitle = arguments?.getString("support_parent_title")
        // Returning here also skips the presenter's load call and the click subscription.
        subcategoryId ?: run {
            onBackPressed()
            return
        }
        // The presenter shows loading, then calls back into getTransactionData.
        presenter?.onGetTransactionData()
        observeTransactionClicks()
    }

    fun getTransactionData() {
        addDisposable(
            dataManager.getTransactionHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null transactionList becomes empty, which the presenter shows as the empty
                    // state with this illustration.
                    presenter?.onTransactionsFetched(
                        it.transactionList.orEmpty(),
                        illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(R.string.ss_support_empty_transaction_list))
                    )
                }, { presenter?.onTransactionsError() })
        )
    }

    private fun observeTransactionClicks() {
        // A transaction with value 5000 and action X gets the caption "5000 - X - time - date",
        // and its reference is passed as the ticket's relation.
        presenter?.onTransactionItemClick()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.safeSubscription(onNext = { info ->
                // Without a parent title or a subcategory id, a click does nothing.
                val title = parentTitle ?: return@safeSubscription
                val caption = "${info.value} - ${info.action} - ${info.time} - ${info.date}"
                subcategoryId?.let { router?.goToTicketPage(title, it, info.reference, caption) }
            })
            ?.let { addDisposable(it) }
    }

    /**
     * This is also the exit path when the arguments are missing.
     */
    fun onBackPressed() {
        router?.navigateBack()
    }
}
