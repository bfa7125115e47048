/*
 * Shows flight search results as a single RecyclerView list: an optional horizontal price table, a
 * sort bar, pinned solutions and flight rows, or a not-found row when nothing matched.
 * initializeViewModel takes the result and price-table ViewModels from a parent store owner and
 * may build new search values from the navigation arguments. onCreateView then observes those
 * values to start searches, and it rebuilds the list through initResultRecycler whenever results
 * arrive. The integer in currentState picks the branch: only state 0 loads a price table, states 1
 * and 2 also move a return date, and state 2 searches return flights. The shared
 * needToUpdateResult flag gates searching: the date helpers set it, and the search observers clear
 * it once they have searched.
 */
package com.fenmetor.flight_module.units.flight.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.FlightEvent
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.databinding.FragmentFlightSearchResultBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.home.item.CityItem
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.units.flight.search.SearchValues
import com.fenmetor.flight_module.units.flight.search.toGreg
import com.fenmetor.flight_module.units.flight.search.toSearchRequestBody
import com.fenmetor.flight_module.units.flight.search.result.emptySearch.NotFoundSearchItem
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItem
import com.fenmetor.flight_module.units.flight.search.result.pinsolution.PinSolutionItem
import com.fenmetor.flight_module.units.flight.search.result.pinsolution.PinSolutionRecyclerItem
import com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel
import com.fenmetor.flight_module.units.flight.search.result.pricetable.items.FlightPriceTableItem
import com.fenmetor.flight_module.units.flight.search.result.pricetable.items.PriceTableRecyclerItem
import com.fenmetor.flight_module.units.flight.search.result.sortItem.FlightSortItem
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.widgets.item.sort.SortItem
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.ScreenUtil
import com.fenmetor.utils.host.interaction.auth.TripAuth
import com.fenmetor.utils.livedata.eventlivedata.Event
import com.fenmetor.utils.livedata.eventlivedata.EventObserver
import com.fenmetor.utils.livedata.singleZipLiveData
import dagger.Lazy
import javax.inject.Inject

/**
 * The navGraphViewModels factory lambdas call viewModelProvider.get(), so inject must have filled
 * viewModelProvider before either delegated ViewModel is first read. resultViewModel and
 * priceTableViewModel are lateinit, so initializeViewModel must have run before onCreateView reads
 * them.
 */
class FlightSearchResultFragment : FlightBaseFragment() {

    /** ViewModelProviderFactory */
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    /** FlightMainActivity's ViewModel */
    val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    /** ViewModel */
    private lateinit var resultViewModel: FlightSearchResultViewModel

    /** ViewModel */
    private lateinit var priceTableViewModel: PriceTableViewModel

    /** ViewModel */
    val searchValuesViewModel: FlightSearchValuesViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    /** GeneralBindableAdapter */
    val adapter = GeneralBindableAdapter()

    /** Binding */
    lateinit var binding: FragmentFlightSearchResultBinding

    /** Horizontal offset of the price table, a third of the window width */
    private var priceTableRecyclerOffset: Int = 0

    override fun inject() {
        // Fills the @Inject fields of this fragment from the component built for this context.
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // For example, a 1080 px wide window gives 360, which is passed as currentItemScrollOffset
        // to the price table row.
        priceTableRecyclerOffset = ScreenUtil.getWindowWidth(requireContext()) / 3
        binding = FragmentFlightSearchResultBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets data binding expressions observe the LiveData of
        // flightViewModel.
        binding.lifecycleOwner = this
        binding.flightViewModel = resultViewModel

        // The exception carries a string resource id, which is resolved here and handed to the
        // activity ViewModel's errorMessage.
        resultViewModel.exception.observe(viewLifecycleOwner) {
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        }

        binding.searchResultBackBtn.setOnClickListener {
            // The activity's back press goes through onBackPressedDispatcher, so this reaches the
            // navigateUp callback registered below.
            requireActivity().onBackPressed()
        }

        // LiveData replays its last value to a new observer, so this runs again on every view
        // creation; only needToUpdateResult decides whether that replay searches again.
        searchValuesViewModel.searchValueLiveData.observe(viewLifecycleOwner) {
            resultViewModel.originName.value = it.origin.faCityName
            resultViewModel.destinationName.value = it.destination.faCityName

            // State 2 is searched by the returnSearchValuesLiveData observer instead, so this
            // branch skips it.
            if (resultViewModel.currentState.value?.peekContent() != 2) {
                if (mainActivityViewModel.needToUpdateResult) {
                    resultViewModel.search(
                        it.toSearchRequestBody()
                    )
                    // The state is read after search(), so the price table is requested only when
                    // state 0 holds at that point; otherwise an empty table is posted so no price
                    // columns are shown.
                    if (resultViewModel.currentState.value?.peekContent() == 0) {
                        priceTableViewModel.getPriceTable(
                            it.toSearchRequestBody()
                        )
                    } else priceTableViewModel.preparedPriceTable.value =
                        Event(PriceTableResponse(arrayListOf()))
                    // Clearing the flag means a later replay of the same values only refreshes
                    // names and trip type without another network search.
                    mainActivityViewModel.needToUpdateResult = false
                }

                // setTripType runs on every emission outside state 2, even when no search was
                // started.
                resultViewModel.setTripType(
                    it.toSearchRequestBody()
                )
            }
        }

        resultViewModel.needLogin.observe(viewLifecycleOwner) {
            // Login is asked for only when the flag is true and the hosting activity implements
            // TripAuth; otherwise the request is dropped.
            if (it && requireActivity() is TripAuth)
                (requireActivity() as TripAuth).login()
        }

        searchValuesViewModel.returnSearchValuesLiveData.observe(viewLifecycleOwner) {
            // A return search needs a non-null value, state 2 and a raised needToUpdateResult
            // flag; any of them missing leaves the current results as they are.
            if (it != null && resultViewModel.currentState.value?.peekContent() == 2) {
                if (mainActivityViewModel.needToUpdateResult) {
                    resultViewModel.searchReturnFlights(
                        it.toSearchRequestBody()
                    )
                    mainActivityViewModel.needToUpdateResult = false
                }
            }
        }
        binding.flightResultFilterBtn.setOnClickListener {
            // Filters are calculated before the filter screen opens; the change-filters button
            // below repeats the same two calls.
            resultViewModel.calculateFilters()
            findNavController().navigate(
                FlightSearchResultFragmentDirections.actionFlightSearchResultFragmentToFlightSearchFilterFragment()
            )
        }

        binding.searchResultChangeFiltersBtn.setOnClickListener {
            resultViewModel.calculateFilters()
            findNavController().navigate(
                FlightSearchResultFragmentDirections.actionFlightSearchResultFragmentToFlightSearchFilterFragment()
            )
        }

        binding.searchResultClearFiltersBtn.setOnClickListener {
            // Unlike the two buttons above, clearing filters stays on this screen.
            resultViewModel.resetFilters()
        }

        // The observer is chosen once per view: in state 0 the list is built only when both
        // flights and price table have emitted, in other states flights alone trigger it. A later
        // state change keeps the observer chosen here until the view is recreated.
        if (resultViewModel.currentState.value?.peekContent() == 0)
            singleZipLiveData(
                resultViewModel.currentFlights,
                priceTableViewModel.preparedPriceTable,
                true
            ) { flightList, priceTableList -> Event(flightList to priceTableList) }
                .observe(viewLifecycleOwner, EventObserver {
                    initResultRecycler()
                })
        else resultViewModel.currentFlights.observe(
            viewLifecycleOwner,
            EventObserver {
                initResultRecycler()
            })

        binding.changeDateBtn.setOnClickListener {
            // currentState must hold a value here, because the !! throws otherwise.
            val currentTripType = resultViewModel.currentState.value?.peekContent()!!

            // State 0 passes null as the return date; states 1 and 2 pass the current return date,
            // which may itself be null. Any other state does not navigate.
            when (resultViewModel.currentState.value?.peekContent()) {
                0 -> {
                    findNavController().navigate(
                        FlightSearchResultFragmentDirections.actionFlightSearchResultFragmentToFlightChangeDateFragment(
                            currentTripType,
                            searchValuesViewModel.searchValues.departureDate.toGreg(),
                            null
                        )
                    )
                }

                1, 2 -> {
                    findNavController().navigate(
                        FlightSearchResultFragmentDirections.actionFlightSearchResultFragmentToFlightChangeDateFragment(
                            currentTripType,
                            searchValuesViewModel.searchValues.departureDate.toGreg(),
                            searchValuesViewModel.searchValues.returnDate?.toGreg()
                        )
                    )
                }
            }
        }
        binding.flightResultPrevious.setOnClickListener {
            // Each helper sets needToUpdateResult, so the next search-values emission triggers a
            // new search for the shifted dates; states 1 and 2 shift both dates by one day to keep
            // the trip length.
            when (resultViewModel.currentState.value?.peekContent()) {
                0 -> {
                    previousDepartureDate()
                }

                1, 2 -> {
                    previousDepartureDate()
                    previousReturnDate()
                }
            }
        }

        binding.flightResultNext.setOnClickListener {
            when (resultViewModel.currentState.value?.peekContent()) {
                0 -> {
                    nextDepartureDate()
                }

                1, 2 -> {
                    nextDepartureDate()
                    nextReturnDate()
                }
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view, and it
        // navigates up within the nav graph instead of the default activity back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )

        resultViewModel.selectSolutionEventModel.observe(viewLifecycleOwner) {
            // The pair holds the selected flight and an integer type, both forwarded to the
            // analytics call below.
            trackTripSelectSolutionEvent(it.first, it.second)
        }

        resultViewModel.minPriceFlight.observe(viewLifecycleOwner, EventObserver {
            // The minimum-price flight from the results is handed to the price-table ViewModel.
            priceTableViewModel.setMinPriceFlight(it)
        })

        resultViewModel.hasMinPriceFlightError.observe(viewLifecycleOwner) {
            // without a minimum price flight the price table is shown empty
            if (it == true) {
                priceTableViewModel.preparedPriceTable.value =
                    Event(PriceTableResponse(arrayListOf()))
            }
        }

        return binding.root
    }

    override fun onStop() {
        // Resetting both events to not handled lets their EventObserver callbacks fire again for
        // the same values when the fragment returns, so the list is rebuilt from cached results.
        super.onStop()
        resultViewModel.currentFlights.value?.resetToNotHandled()
        priceTableViewModel.preparedPriceTable.value?.resetToNotHandled()
    }

    override fun initializeViewModel() {
        // Both ViewModels come from the same parent store owner, so they are shared with any other
        // screen that uses that owner rather than being scoped to this fragment.
        resultViewModel = ViewModelProvider(
            findHostLessParentViewModelStoreOwner(),
            viewModelProvider.get()
        ).get(FlightSearchResultViewModel::class.java)

        priceTableViewModel = ViewModelProvider(
            findHostLessParentViewModelStoreOwner(),
            viewModelProvider.get()
        ).get(PriceTableViewModel::class.java)

        val flightSearchResultFragmentArgs = FlightSearchResultFragmentArgs.fromBundle(
            requireArguments()
        )
        val origin = flightSearchResultFragmentArgs.origin
        val destination = flightSearchResultFragmentArgs.destination
        val originName = flightSearchResultFragmentArgs.originName
        val destinationName = flightSearchResultFragmentArgs.destinationName

        // New search values replace the current ones only when all four city arguments are
        // non-blank; otherwise the values already in searchValuesViewModel are kept.
        if (!origin.isNullOrBlank() && !destination.isNullOrBlank() && !originName.isNullOrBlank() && !destinationName.isNullOrBlank()) {
            // An empty departure argument falls back to today plus daysAfter; with daysAfter 3,
            // the search starts three days after today.
            val departureDate = if (flightSearchResultFragmentArgs.departureDate.isNullOrEmpty()) {
                DateUtils.toGregorianDateTime(
                    DateUtils.nDaysAfterTodayGregorian(flightSearchResultFragmentArgs.daysAfter)
                )
            } else {
                DateUtils.toGregorianDateTime(flightSearchResultFragmentArgs.departureDate)
            }
            val originToModel = CityItem(
                name = originName, countryId = origin
            )
            val destinationToModel = CityItem(
                name = destinationName, countryId = destination
            )
            val returnDate = DateUtils.toGregorianDateTime(flightSearchResultFragmentArgs.returnDate)
            val searchValues = SearchValues(
                origin = originToModel, destination = destinationToModel,
                departureDate = departureDate!!, returnDate = returnDate
            )
            searchValuesViewModel.searchValues = searchValues
        }
        // Sorting goes back to the first option each time the ViewModels are set up.
        resultViewModel.selectedSortType.value = 0

    }

    /**
     * Moves the search to a date picked in the price table; if the date string does not convert,
     * the flag stays raised but the departure date is unchanged.
     */
    private fun goToTargetData(dayAfter: String) {
        mainActivityViewModel.needToUpdateResult = true
        val dateTime = DateUtils.toGregorianDateTime(dayAfter)
        dateTime?.let { searchValuesViewModel.setDepartureDate(it) }
    }

    private fun handleFlightItemClick(flight: Flight, offset: Int?) {
        try {
            // The prepared price table is passed with the offset so the click offset can be
            // calculated with it; pinned items pass a null offset.
            val value= priceTableViewModel.preparedPriceTable.value?.peekContent()
            resultViewModel.calculateClickedItemOffset(offset,value)
            findNavController().navigate(
                FlightSearchResultFragmentDirections.actionFlightSearchResultFragmentToFlightDetailFragment(
                    flight,
                    resultViewModel.currentState.value?.peekContent()!!
                )
            )
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initResultRecycler() {
        // The list is rebuilt from scratch in a fixed order: price table, sort bar, pinned
        // solutions, flight rows, or a single not-found row.
        adapter.items.clear()

        if (resultViewModel.currentState.value?.peekContent() == 0) {
            val priceTableResponse = priceTableViewModel.preparedPriceTable.value?.peekContent()
            // The price table is added only in state 0 and only when it has at least one column.
            if (priceTableResponse != null && !priceTableResponse.priceTables.isNullOrEmpty()) {
                adapter.items.add(
                    0,
                    FlightPriceTableItem(
                        priceTableList = priceTableResponse.priceTables.mapIndexed { index, priceTableItem ->

                            PriceTableRecyclerItem(priceTableItem) { item ->
                                if (priceTableViewModel.currentPriceTablePosition.value != index) {
                                    // Tapping the already selected column does nothing; another
                                    // column stores its index and, if it has a flightDate, moves
                                    // the search to that date.
                                    priceTableViewModel.currentPriceTablePosition.value = index
                                    item.flightDate?.let { goToTargetData(it) }
                                }
                            }
                        },
                        currentItemPosition = priceTableViewModel.currentPriceTablePosition.value,
                        currentItemScrollOffset = priceTableRecyclerOffset
                    )
                )
            }
        }

        // Both checks run on each rebuild with the current departure and return dates, so the
        // next/previous day controls follow the dates just searched.
        resultViewModel.validateNextDay(
            searchValuesViewModel.searchValues.departureDate.toGreg(),
            searchValuesViewModel.searchValues.returnDate?.toGreg()
        )
        resultViewModel.validatePrevDay(
            searchValuesViewModel.searchValues.departureDate.toGreg(),
            searchValuesViewModel.searchValues.returnDate?.toGreg()
        )

        if (!resultViewModel.currentFlights.value?.peekContent().isNullOrEmpty()) {
            // The sort bar offers five options, each built from two string resources; the
            // selection comes from selectedSortType, which must hold a value here.
            adapter.items.add(
                FlightSortItem(
                    sortItemList = mutableListOf(
                        SortItem(
                            getString(R.string.flight_min_sum_local_price_off),
                            getString(R.string.flight_min_price)
                        ),
                        SortItem(
                            getString(R.string.flight_max_sum_local_price_off),
                            getString(R.string.flight_max_price)
                        ),
                        SortItem(
                            getString(R.string.flight_max_percent),
                            getString(R.string.flight_max_discount)
                        ),
                        SortItem(
                            getString(R.string.flight_earliest_key),
                            getString(R.string.flight_earliest)
                        ),
                        SortItem(
                            getString(R.string.flight_latest_key),
                            getString(R.string.flight_latest)
                        )
                    ),
                    selectionSortType = resultViewModel.selectedSortType.value!!.toLong(),
                    clickHandler = { sortType ->
                        resultViewModel.selectedSortType.value = sortType
                    }
                )
            )

            val pinSolutionItems = resultViewModel.currentFlights.value?.peekContent()?.let {
                // Pinned solutions are chosen from the full current flight list; a single pin is
                // flagged through the boolean passed to each PinSolutionRecyclerItem.
                resultViewModel.filterPinSolutions(it)
            }
            if (!pinSolutionItems.isNullOrEmpty()) {
                // hasPinSolution is recorded on each rebuild, so it always reflects the list just
                // shown.
                resultViewModel.hasPinSolution = true
                val pinSolutions = pinSolutionItems.map { flight ->
                    PinSolutionRecyclerItem(flight, pinSolutionItems.size == 1) { pinFlight ->
                        handleFlightItemClick(pinFlight, null)
                    }
                }
                adapter.items.add(
                    PinSolutionItem(pinSolutions)
                )
            } else {
                resultViewModel.hasPinSolution = false
            }


            val flightItemList =
                resultViewModel.currentFlights.value?.peekContent()?.map { flightItem ->
                    FlightItem(flightItem) { flight, offset ->
                        handleFlightItemClick(flight, offset)
                    }
                }

            // The flight list was checked non-empty above, so the mapped list is non-null at this
            // point.
            adapter.items.addAll(flightItemList!!)
        } else {
            // A null or empty flight list shows only this row, which gets the result ViewModel
            // itself.
            adapter.items.add(
                NotFoundSearchItem(resultViewModel)
            )
        }
        // The adapter is reassigned after each rebuild, which makes the RecyclerView bind the new
        // item list.
        binding.flightResultRecycler.adapter = adapter
    }

    /**
     * Shifts the departure date one day forward through getNextDay and raises the flag so the next
     * search-values emission searches again.
     */
    private fun nextDepartureDate() {
        mainActivityViewModel.needToUpdateResult = true
        searchValuesViewModel.setDepartureDate(
            resultViewModel.getNextDay(
                searchValuesViewModel.searchValues.departureDate
            )
        )
        if (resultViewModel.currentState.value?.peekContent() == 1 && searchValuesViewModel.searchValues.returnDate?.toGreg()
                ?.isEmpty() == true
        ) {
        }
    }

    /**
     * Requires a return date, which the !! enforces; it is called only from states 1 and 2.
     */
    private fun nextReturnDate() {
        mainActivityViewModel.needToUpdateResult = true
        searchValuesViewModel.setReturnDate(
            resultViewModel.getNextDay(
                searchValuesViewModel.searchValues.returnDate!!
            )
        )
    }

    /**
     * Moves the departure date one day back through getPreviousDay and raises the flag so the
     * change triggers a search.
     */
    private fun previousDepartureDate() {
        mainActivityViewModel.needToUpdateResult = true
        searchValuesViewModel.setDepartureDate(
            resultViewModel.getPreviousDay(
                searchValuesViewModel.searchValues.departureDate
            )
        )
    }

    /**
     * Moves the return date one day back; like nextReturnDate, it needs a return date to be set.
     */
    private fun previousReturnDate() {
        mainActivityViewModel.needToUpdateResult = true
        searchValuesViewModel.setReturnDate(
            resultViewModel.getPreviousDay(
                searchValuesViewModel.searchValues.returnDate!!
            )
        )
    }

    /**
     * The application must implement FenmeTorFlightContract, or the cast throws. The
     * first-checkout event is sent only when it also implements TripContract.
     */
    fun trackTripSelectSolutionEvent(flight: Flight, type: Int) {
        (requireContext().applicationContext as FenmeTorFlightContract).trackTripFlightEvent(
            FlightEvent.selectSolution(
                flight, type
            )
        )

        (requireContext().applicationContext as FenmeTorFlightContract).trackTripFlightEvent(
            TripEvent.generalCheckOutEvent()
        )

        // The select-solution and checkout events are always sent first; the first-checkout event
        // follows only for a TripContract application.
        val applicationContext = requireContext().applicationContext
        if (applicationContext is TripContract) applicationContext.sendTripFirstEvents(
            TripEvent.generalFirstEvent(
                TripEvent.FirstEvent.FLIGHT_FIRST_CHECKOUT_START
            )
        )
    }

}
