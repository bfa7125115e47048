/*
 * Turns one flight of a purchase into fixed values for a detail row; the flight is the first part
 * of a pair of a FlightSolution and its tickets. A recycler item then hands those values to the
 * row's data binding in bind. All values are read once, when the view model is built, so changing
 * the flight afterwards changes nothing on screen.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.FlightSolution
import com.fenmetor.flight_module.data.model.domestic.response.Tickets
import com.fenmetor.flight_module.databinding.ItemDomesticFlightDetailTicketBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.utils.DateUtils

/**
 * One flight of a bought ticket as its detail page shows it: route, airline, number, class, times
 * and stops.
 */
class DomesticPurchaseViewModel(val solution: Pair<FlightSolution, List<Tickets>>) {
    private val flight = solution.first

    /**
     * For example, origin city Tehran and destination Mashhad give "Tehran - Mashhad".
     */
    val solutionTitle: LiveData<String> = MutableLiveData("${flight.origin.city} - ${flight.destination.city}")
    val airlineName: LiveData<String> = MutableLiveData(flight.airline.name)
    val flightNumber = ObservableField(flight.flightNumber)
    val flightClassType = ObservableField(flight.cabinTitle)
    val departureDate = ObservableField(DateUtils.shortDateTime(flight.departure))
    val arrivalDate = ObservableField(DateUtils.shortDateTime(flight.arrival))
    val stopNumber = ObservableField(flight.numberOfStops)
}

class DomesticPurchaseDetailItem(val viewModel: DomesticPurchaseViewModel) : BaseRecyclerItem() {

    /**
     * The cast holds only because holderType names DomesticPurchaseDetailHolder; any other holder
     * would throw ClassCastException.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as DomesticPurchaseDetailHolder).binding.viewModel = viewModel
    }

    /**
     * The binding class, the holder class and the layout here belong together, so changing one
     * means changing the others.
     */
    override fun bindingType(): Class<*> = ItemDomesticFlightDetailTicketBinding::class.java
    override fun holderType(): Class<*> = DomesticPurchaseDetailHolder::class.java
    override fun layoutId(): Int = R.layout.item_domestic_flight_detail_ticket
}

class DomesticPurchaseDetailHolder(itemView: View, binding: ItemDomesticFlightDetailTicketBinding) :
    BaseBindingViewHolder<ItemDomesticFlightDetailTicketBinding>(itemView, binding)
