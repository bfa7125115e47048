/*
 * Shows flight search results: a horizontal list of flight cards and a price table of dates. It
 * gets its data from two view models scoped to the flight navigation graph, plus a search-values
 * view model shared through Koin. When both the flight list and the price-table response are
 * non-null, or when the sorted list emits, the fragment rebuilds both adapters and clears the
 * loading flag. The arrow buttons and price-table taps change the departure date or the return
 * date, based on the current state (0 or 1 versus 2). They then navigate again with the shared
 * search values. A back press in state 2 returns to the outbound list instead of leaving the
 * screen.
 */
package com.fenmetor.flight_module.units.flight.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableItem
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.databinding.FlightSearchResultsBinding
import com.fenmetor.flight_module.units.flight.search.FlightSearchViewModel
import com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class FlightSearchResultFragment : Fragment() {

    /**
     * Scoped to flight_nav_graph, so other destinations in that graph share the same instance and
     * its state while the graph stays on the back stack.
     */
    private val resultViewModel: FlightSearchResultViewModel by navGraphViewModels(R.id.flight_nav_graph)

    private val priceTableViewModel: PriceTableViewModel by navGraphViewModels(R.id.flight_nav_graph)

    /**
     * Koin gives the activity-scoped instance, created lazily on first use. Its searchValues goes
     * into every date change and every navigation call.
     */
    val searchValuesViewModel: FlightSearchViewModel by lazy {
        getSharedViewModel<FlightSearchViewModel>()
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws, so all listeners are wired from
     * onViewCreated.
     */
    private lateinit var viewBinding: FlightSearchResultsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FlightSearchResultsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleBackPress()
        observeFlightAndPriceTable()
        observePriceTableRequirements()
        observeNextAction()
        observePreviousAction()
    }

    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {

                // The callback is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed. A null state, meaning no value yet, takes the else branch.
                override fun handleOnBackPressed() {
                    val currentState = resultViewModel.currentState.value?.peekContent()

                    // state 2: return flights are shown, go back to the outbound list
                    if (currentState == 2) {
                        resultViewModel.setSearchValues(searchValuesViewModel.searchValues)
                        resultViewModel.resetOutbound()
                    } else {
                        // If there is nothing left to pop in this NavController, the whole
                        // activity is finished.
                        if (!findNavController().popBackStack()) {
                            requireActivity().finish()
                        }
                    }
                }
            })
    }

    /**
     * Returns a callback for a sort control to hold. Calling it with a sort type writes that type
     * into selectedSortType.
     */
    fun generateSortRecyclerItem(): (Int) -> Unit = { sortType ->
        resultViewModel.selectedSortType.value = sortType
    }

    /**
     * Pinned items have no list position, so null is passed for it.
     */
    fun mapFlightListToPinSolution(flightList: List<Flight>) = flightList.map { flight ->
        PinSolutionItem(flight) { handleFlightItemClick(it, null) }
    }

    fun mapFlightToFlightItem(flightList: List<Flight>) = flightList.map { flight ->
        FlightItem(flight) { sFlight, position -> handleFlightItemClick(sFlight, position) }
    }

    /**
     * A null response leaves the existing adapter untouched, and null items become an empty table.
     * A tapped entry with a null flightDate is ignored. The safe call skips layouts that lack the
     * recycler.
     */
    fun mapPriceTableItem(priceTableResponse: PriceTableResponse?) {
        var preparedPriceTableItems: List<PriceTableItem> = emptyList()
        priceTableResponse?.let { response ->
            preparedPriceTableItems = response.priceTableItems.orEmpty()
            viewBinding.priceTableRecycler?.adapter = PriceTableAdapter(preparedPriceTableItems) { priceItem ->
                val flightDate = priceItem.flightDate
                if (flightDate != null) {
                    goToTargetData(flightDate)
                }
            }
        }
    }

    fun observeFlightAndPriceTable() {
        // ready once both the flight list and the price table have arrived
        combineLatest(resultViewModel.resultFlightList, priceTableViewModel.responseLiveData) { list: List<Flight>?, response: PriceTableResponse? ->
            response != null && list != null
        }.observe(viewLifecycleOwner) { isReady: Boolean ->
            if (isReady) {
                initResultRecycler()
                resultViewModel.isLoading.value = false
            }
        }

        // The emitted list is ignored. initResultRecycler reads currentFlights instead.
        resultViewModel.sortedFlightList.observe(viewLifecycleOwner) { _: List<Flight>? ->
            initResultRecycler()
            resultViewModel.isLoading.value = false
        }
    }

    fun observeNextAction() {
        viewBinding.imageArrowRight?.setOnClickListener {
            // A null state, or any value other than 0, 1 or 2, makes the arrow do nothing.
            when (resultViewModel.currentState.value?.peekContent()) {
                0, 1 -> nextDepartureDate()
                2 -> nextReturnDate()
            }
        }
    }

    fun observePreviousAction() {
        viewBinding.imageArrowLeft?.setOnClickListener {
            when (resultViewModel.currentState.value?.peekContent()) {
                0, 1 -> previousDepartureDate()
                2 -> previousReturnDate()
            }
        }
    }

    fun observePriceTableRequirements() {
        resultViewModel.minPriceFlight.observe(viewLifecycleOwner) { flight: Flight? ->
            if (flight != null) {
                // Passes true only when currentFlights holds an empty list. A missing value (null)
                // uses the one-argument call.
                val list = resultViewModel.currentFlights.value?.peekContent()
                if (list != null && list.isEmpty()) {
                    priceTableViewModel.setMinPriceFlight(flight, true)
                } else {
                    priceTableViewModel.setMinPriceFlight(flight)
                }
            }
        }

        // Only a true value acts. False does not undo an earlier setMinPriceFlight call.
        resultViewModel.isFlightListEmpty.observe(viewLifecycleOwner, Observer {
            if (it) {
                priceTableViewModel.setMinPriceFlight(null, true)
            }
        })
    }

    private fun handleFlightItemClick(flight: Flight, position: Int?) {
        resultViewModel.onFlightSelected(flight, position)
    }

    private fun initResultRecycler() {
        // With no current value, the adapter is built from an empty list.
        val flights = resultViewModel.currentFlights.value?.peekContent().orEmpty()
        viewBinding.resultFlightRecycler?.adapter = HorizontalFlightCardAdapter(mapFlightToFlightItem(flights))
        mapPriceTableItem(priceTableViewModel.responseLiveData.value)
    }

    private fun goToTargetData(flightDate: String) {
        // With no state yet, it returns before changing any date or navigating.
        val currentState = resultViewModel.currentState.value?.peekContent() ?: return
        if (currentState == 2) {
            // State 2 means the return leg is shown, so a tapped date replaces the return date.
            // Otherwise it replaces the departure date.
            resultViewModel.changeReturnDate(flightDate, searchValuesViewModel.searchValues)
        } else {
            resultViewModel.changeDepartureDate(flightDate, searchValuesViewModel.searchValues)
        }
        findNavController().navigateToFlightSearchResult(searchValuesViewModel.searchValues)
    }

    private fun nextDepartureDate() {
        // Navigates only when plusDayDeparture returns true. On false the screen stays as it is.
        // The other three date steppers below follow the same rule.
        if (resultViewModel.plusDayDeparture(searchValuesViewModel.searchValues)) {
            findNavController().navigateToFlightSearchResult(searchValuesViewModel.searchValues)
        }
    }

    private fun nextReturnDate() {
        if (resultViewModel.plusDayReturn(searchValuesViewModel.searchValues)) {
            findNavController().navigateToFlightSearchResult(searchValuesViewModel.searchValues)
        }
    }

    private fun previousDepartureDate() {
        if (resultViewModel.minusDayDeparture(searchValuesViewModel.searchValues)) {
            findNavController().navigateToFlightSearchResult(searchValuesViewModel.searchValues)
        }
    }

    private fun previousReturnDate() {
        if (resultViewModel.minusDayReturn(searchValuesViewModel.searchValues)) {
            findNavController().navigateToFlightSearchResult(searchValuesViewModel.searchValues)
        }
    }
}
