/*
 * Relays data between ActiveTicketsInteractor and SupportActiveTicketsView. It forwards paged
 * tickets, categories and the empty-list illustration to the view, hands the view's click streams
 * to the interactor and passes reload requests back. Every call does nothing or returns null when
 * the view or interactor is absent.
 */
package support.ui

import androidx.paging.PagingData
import app.support2.CategoryModel
import app.support2.TicketItem
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.support.impl.units.support_active_tickets.SupportActiveTicketsView
import illustration.IllustrationResource
import io.reactivex.Observable

class ActiveTicketsPresenter : BasePresenter<SupportActiveTicketsView?, ActiveTicketsInteractor?>() {
    fun getTickets() {
        interactor?.getTickets()
    }

    fun submitTicket(tickets: PagingData<TicketItem>) {
        view?.submitData(tickets)
    }

    fun onInitialize(categories: Map<Int, CategoryModel>, illustrationResource: IllustrationResource) {
        view?.onInitialize(categories, illustrationResource)
    }

    fun onTicketClicked(): Observable<TicketItem>? = view?.onTicketClicked()

    fun onCategoryClicked(): Observable<CategoryModel>? = view?.onCategoryClicked()
}
