/*
 * Sits between the interactor and the view, exposing the view's ticket and category click streams
 * and pushing category data and ticket pages to the view. Every call goes through a nullable view
 * or interactor, so it returns null or does nothing while unattached.
 */
package app.support.history

import app.support2.CategoryModel
import app.support2.TicketItem
import androidx.paging.PagingData
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.support.impl.units.support_history.SupportHistoryView
import illustration.IllustrationResource
import io.reactivex.Observable

class SupportHistoryPresenter : BasePresenter<SupportHistoryView, SupportHistoryInteractor>() {
    fun onTicketClicked(): Observable<TicketItem>? {
        return view?.onTicketClicked()
    }

    fun getTickets(): Unit {
        interactor?.getTickets()
    }

    fun onCategoryClicked(): Observable<CategoryModel>? {
        return view?.onCategoryClicked()
    }

    fun submitTicket(tickets: PagingData<TicketItem>) {
        view?.submitData(tickets)
    }

    fun onInitialize(categories: Map<Int, CategoryModel>, illustrationResource: IllustrationResource) {
        view?.onInitialize(categories, illustrationResource)
    }
}
