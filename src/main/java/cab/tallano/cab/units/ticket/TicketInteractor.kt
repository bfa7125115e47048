package cab.tallano.cab.units.ticket

import androidx.lifecycle.viewModelScope
import app.network2.TallanoDataLayer
import app.support.tickets.TicketRepository
import app.support2.CreateTicketRequest
import app.support2.SubcategoryModel
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.R
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.units.ticket.TicketRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import support.di.SupportComponentProvider

/**
 * Interactor of the older ticket form: reads the subcategory, its relation and texts from the
 * same arguments as the support ticket unit, sends the ticket through the support ticket
 * repository, and loads the recent rides that the form's ride picker lists.
 */
class TicketInteractor : BaseInteractor<TicketRouter, TicketPresenter>() {

    /** The relation value sent with the ticket (a ride id once a ride is picked). */
    var relation: String? = null

    /** The ride the ticket is about, when one is known. */
    var rideHistoryInfo: RideHistoryInfo? = null

    private var subcategory: SubcategoryModel? = null
    var ticketRepository: TicketRepository? = null
    private var rideDataLayer: TallanoDataLayer? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        val activity = activity ?: return
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        rideDataLayer = TallanoDataLayer(BaseApplication.get(activity).networkModules())
        val subcategoryId = arguments?.getInt("support_subcategory_id")
        if (subcategoryId == null) {
            pressBack()
            return
        }
        subcategory = ticketRepository?.subcategories?.get(subcategoryId)
        relation = arguments?.getString("support_relation")
        presenter?.onInitialize()
        presenter?.onShowTicketDetails(
            arguments?.getString("support_parent_title") ?: subcategory?.title,
            arguments?.getString("support_ticket_caption"),
            rideHistoryInfo?.title,
            relation ?: "",
            rideHistoryInfo != null
        )
    }

    fun pressBack() {
        router?.popTicketController(navigationController)
    }

    /** With no subcategory nothing is sent. */
    fun sendTicket(description: String?) {
        val request = subcategory?.let { CreateTicketRequest(it.id, description, relation) } ?: return
        val repository = ticketRepository ?: return
        val context = activity ?: return
        viewModelScope.launch {
            repository.createTicket(request)
                .then { presenter?.onSendSuccess(context.getString(R.string.support_submit_ticket_success_title)) }
                .catchServerError { presenter?.onSendFail(it.errorModel?.data?.message ?: context.getString(R.string.error)) }
                .catchConnectionError { presenter?.onSendFail(context.getString(R.string.no_internet_connection)) }
                .catchUnknownError { presenter?.onSendFail(context.getString(R.string.error)) }
        }
    }

    /** The first page of the ride history; the picker lists it anew on each opening. */
    fun requestRecentRides() {
        val dataLayer = rideDataLayer ?: return
        presenter?.onBeforeRequestRecentRides()
        addDisposable(
            dataLayer.getRideHistory(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ presenter?.onRequestRecentRidesSuccess(it) }, { presenter?.onRequestRecentRidesError() })
        )
    }
}
