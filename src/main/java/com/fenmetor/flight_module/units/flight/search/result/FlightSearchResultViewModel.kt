/*
 * Runs flight searches for a results screen and turns the outbound and inbound lists into one
 * displayed list that follows the trip state, the sort type and the filter. currentState holds
 * ONE_WAY, TWO_WAY_DEPARTURE or TWO_WAY_RETURN, and it decides which list is shown, the titles,
 * the order of the city names and the date text. The currentFlights mediator rebuilds the list
 * whenever the state, either flight list, the sort type or the filter changes. When a departure
 * leg is chosen in a round trip, it is stored and the state moves to return, where inbound flights
 * are narrowed to online ones that leave after that leg. Before proceeding, the tokens in
 * FlightInMemoryData are checked, which can ask for a login or refresh the auth token in the
 * background.
 */
package com.fenmetor.flight_module.units.flight.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetor.flight_module.MainDataProvider
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.FlightsSearchResponse
import com.fenmetor.flight_module.data.model.domestic.response.Inbound
import com.fenmetor.flight_module.data.model.domestic.response.Outbound
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.units.flight.search.FlightSearchDataProvider
import com.fenmetor.flight_module.units.flight.search.SearchValues
import com.fenmetor.flight_module.units.flight.search.toSearchRequestBody
import com.fenmetor.flight_module.units.flight.search.result.filter.FilterManager
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FilterOptions
import com.fenmetor.flight_module.utils.extention.coroutine.io
import com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.zipLiveData
import com.fenmetor.utils.livedata.eventlivedata.Event

import java.math.BigInteger

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

class FlightSearchResultViewModel @Inject constructor(
    private val searchDataProvider: FlightSearchDataProvider,
    private val mainDataProvider: MainDataProvider
) : ViewModel() {
    /**
     * Last request set by search, searchReturnFlights or setSearchValues. searchDateText reads its
     * dates only when currentState emits, so it must be assigned before the state changes for the
     * new date to appear.
     */
    private var currentSearch: SearchRequestBody? = null
    /**
     * List indexes of the last clicked item in each leg. calculateClickedItemOffset sets them
     * after removing header rows from the adapter position.
     */
    var outboundSelectedPosition: Int? = null
    var inboundSelectedPosition: Int? = null
    /**
     * Cheapest outbound flight by totalPrice.amount. It is recomputed each time outboundFlights
     * emits while the state is one-way or departure.
     */
    private val _minPriceFlight = MutableLiveData<Event<Flight?>>()

    private val _hasMinPriceFlightError = MutableLiveData(false)

    /**
     * Departure leg chosen in a round trip. returnLegOptions uses its departure time as the lower
     * bound for return flights, and resetOutbound clears it.
     */
    var selectedOutBound = MutableLiveData<Flight>()
    /**
     * Emits the finished choice as (outbound, inbound), with null inbound for a one-way trip.
     * validToProceed also posts to it once a refreshed auth token arrives.
     */
    val selectedFlights = SingleEventLiveData<Pair<Flight, Flight?>>()
    /**
     * When true and the state is return, calculateClickedItemOffset subtracts one row for the
     * pinned item shown above the list.
     */
    var hasPinSolution: Boolean? = false

    /**
     * notifies UI to enter to login page.
     */
    val needLogin = SingleEventLiveData<Boolean>()


    /**
     * indicates current selecting state (selecting outbound or inbound for round trip).
     * and trip type of flight.
     */
    val currentState = MutableLiveData<Event<Int>>(Event(ONE_WAY))

    /**
     * indicates whether toolbar is expanded or collapsed.
     */
    val appBarStateExpanded = MutableLiveData<Boolean>(true)

    /**
     * indicates whether toolbar material motion animation reach end state.
     */
    val appbarEndState = MutableLiveData(true)

    /**
     * Range for the title text size: titleSizeMax when the app bar is fully expanded, titleSizeMin
     * at the midpoint of the scroll.
     */
    private val titleSizeMax = 22F
    private val titleSizeMin = 12F

    val searchTitleTextSize = MutableLiveData<Float>(titleSizeMax)
    val searchTitleTextBias = MutableLiveData<Float>(0f)
    val searchDateTextBias = MutableLiveData<Float>(0f)

    /**
     * Maps an app bar offset to title size and bias. Example with totalScrollRange 300 in one-way:
     * half is 150. At offset 0 the fraction is 1, giving size 22 and bias 0. At -150 the fraction
     * is 0, giving size 12, bias 0.5 and expanded false. At -300 the fraction is -1, giving size 2
     * and bias 1. In return state half is 200, so the midpoint moves to -200.
     */
    val appBarOffsetChange =
        { endState: Boolean, verticalOffset: Int, totalScrollRange: Int ->
            val half = totalScrollRange / if (currentState.value!!.peekContent() == TWO_WAY_RETURN) {
                1.5f
            } else {
                2f
            }
            val diff = titleSizeMax - titleSizeMin
            val fraction = (verticalOffset + half) / half
            appBarStateExpanded.value = fraction > 0
            if (appbarEndState.value != endState && (verticalOffset == 0 || (totalScrollRange + verticalOffset) == 0)) {
                appbarEndState.value = endState
            }
            searchTitleTextSize.value = (diff * fraction) + titleSizeMin
            val bias = (1 - fraction) * 0.5f
            searchTitleTextBias.value = bias
            searchDateTextBias.value = bias
        }

    /**
     * peekContent reads the state without consuming the Event, so currentFlights still receives it
     * through getContentIfNotHandled.
     */
    val resultTitle: LiveData<Int> = currentState.map {
        when (it.peekContent()) {
            TWO_WAY_DEPARTURE -> R.string.choose_outbound_flight
            TWO_WAY_RETURN -> R.string.choose_inbound_flight
            else -> R.string.choose_your_flight
        }
    }

    val changeDateTitle: LiveData<Int> = currentState.map {
        when (it.peekContent()) {
            TWO_WAY_RETURN -> R.string.change_inbound_date_flight
            else -> R.string.flight_change_date
        }
    }


    /**
     * keeps the name of origin city.
     */
    val originName = MutableLiveData<String>()

    /**
     * keeps the name of destination  city.
     */
    val destinationName = MutableLiveData<String>()

    /**
     * live data that hold the name of source and destination as "source - destination".
     * it is updated when current state changes, in reverse order while selecting the inbound flight.
     */
    val flightCities = MediatorLiveData<String>().apply {
        // In return state the zipped "origin - destination" string is replaced by the reversed
        // order, so name updates made during return selection stay reversed.
        addSource(
            zipLiveData(
                originName,
                destinationName,
                transformer = { origin, destination -> "$origin - $destination" }
            )
        ) {
            value = if (currentState.value?.peekContent() == TWO_WAY_RETURN)
                "${destinationName.value} - ${originName.value}"
            else it
        }
        // Skips the update while either name is null or empty. Otherwise it orders the names by
        // state: origin A and destination B show "A - B" for one-way and departure, and "B - A"
        // for return.
        addSource(currentState) {
            if (originName.value.isNullOrEmpty() || destinationName.value.isNullOrEmpty()) return@addSource
            when (it.peekContent()) {
                TWO_WAY_DEPARTURE, ONE_WAY -> value = "${originName.value} - ${destinationName.value}"
                TWO_WAY_RETURN -> value = "${destinationName.value} - ${originName.value}"
            }
        }

    }

    /**
     * flight search result persian date for search result.
     */
    val searchDateText = MediatorLiveData<String>().apply {
        // Shows the return date in return state when one exists, otherwise the departure date. It
        // makes no update while currentSearch is null.
        addSource(currentState) {
            value = currentSearch?.run {
                if (currentState.value?.peekContent() == TWO_WAY_RETURN) {
                    returnDate?.let { DateUtils.persianWeekDate(it) } ?: DateUtils.persianWeekDate(departDate)
                } else {
                    DateUtils.persianWeekDate(departDate)
                }
            } ?: return@addSource
        }
    }

    /**
     * notifies UI about waiting for search result or not.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * notifies UI about waiting for next page result or not.
     */
    val isNextPageLoading = MutableLiveData<Boolean>(true)

    /**
     * indicates selected sort type.
     */
    var selectedSortType = MutableLiveData<Int>(0)

    /**
     * indicates filter options.
     */
    val filterOption = MutableLiveData<FilterOptions>()

    /**
     * not found text to show for not returning flight search result.
     */
    val notFoundText = R.string.no_flight_result_found_on_date

    /**
     * not found text to show for not returning flight filter search result.
     */
    val notFoundWithFilterText = R.string.no_flight_result_found_with_filter

    /**
     * search id for outbound by source and destination and flight date.
     */
    val searchIdOutbound = MutableLiveData<BigInteger>()

    /**
     * search id for inbound by source and destination and flight date.
     */
    val searchIdInbound = MutableLiveData<BigInteger>()

    /**
     * all inbound flights.
     */
    val inboundFlights = MutableLiveData<List<Flight>>()

    /**
     * all outbound flights.
     */
    val outboundFlights = MutableLiveData<List<Flight>>()

    /**
     * current all flights list.
     */
    val currentFlights = MediatorLiveData<Event<List<Flight>?>>().apply {
        // getContentIfNotHandled lets each new state Event rebuild the list only once. Re-emitting
        // an already handled Event skips the rebuild but still clears the filter below.
        addSource(currentState) {
            when (it.getContentIfNotHandled()) {
                ONE_WAY, TWO_WAY_DEPARTURE -> {
                    value = Event(outboundFlights.value?.sortedWith(getFlightSortComparator(selectedSortType.value)))
                }
                TWO_WAY_RETURN -> {
                    // Return candidates are filtered by returnLegOptions before sorting. The
                    // unsorted copy goes to unsortedCurrentFlight.
                    val filter = inboundFlights.value?.returnLegOptions()
                    unsortedCurrentFlight.value = Event(filter)
                    value = Event(filter?.sortedWith(getFlightSortComparator(selectedSortType.value)))
                }
            }
            // Any state change drops the active filter. The filterOption source ignores null, so
            // clearing it does not overwrite the list just built.
            filterOption.value = null
        }
        // Inbound results only drive the display during return selection. In departure state they
        // are only stored until the state changes.
        addSource(inboundFlights) {
            if (currentState.value?.peekContent() != TWO_WAY_RETURN) return@addSource
            val filteredList = it.returnLegOptions()
            unsortedCurrentFlight.value = Event(filteredList)
            value = Event(filteredList.sortedWith(getFlightSortComparator(selectedSortType.value)))
        }
        // Outbound results are shown only in one-way or departure state. These are also the only
        // updates that recompute the cheapest outbound flight.
        addSource(outboundFlights) {
            val state = currentState.value?.peekContent()
            if (state != ONE_WAY &&
                state != TWO_WAY_DEPARTURE
            ) return@addSource
            unsortedCurrentFlight.value = Event(it)
            value = Event(it.sortedWith(getFlightSortComparator(selectedSortType.value)))
            calcCurrentMinPrice()
        }
        // Re-sorts whatever is currently shown, so a filtered list keeps its filter when the sort
        // type changes.
        addSource(selectedSortType) {
            value = Event(value?.peekContent()?.sortedWith(getFlightSortComparator(it)))
        }
        // Filters the full list of the current state, with return candidates first narrowed by
        // returnLegOptions, rather than the list currently shown. The result is not passed through
        // getFlightSortComparator here.
        addSource(filterOption) {
            it?.let {
                value = Event(
                    FilterManager.filterList(
                        it,
                        if (currentState.value?.peekContent() == TWO_WAY_RETURN) flights?.returnLegOptions() else flights
                    )
                )
            }
        }
    }

    /**
     * Current list before applying the sort comparator. It is set by the state, inbound and
     * outbound sources, but not by the sort, filter or resetFilters paths.
     */
    val unsortedCurrentFlight = MutableLiveData<Event<List<Flight>?>>()

    /**
     * Lowest and highest price of the current list, each divided by 10, as computed by
     * calculateFilters.
     */
    var minMaxPrice: Pair<Double, Double> = Pair(0.0, 0.0)

    /**
     * Cheapest flight of each airline, and flights carrying any tag. Both are filled by
     * calculateFilters.
     */
    var airlinePrices = listOf<Flight>()

    var flightsWithPromotions = listOf<Flight>()

    /**
     * live data to post corresponding exception of network call process.
     */
    val exception = SingleEventLiveData<FenmeTorException>()

    /**
     * Values 0 to 2 are trip states stored in currentState. ONLINE_RESERVATION_TYPE is compared
     * with Flight.reservationType when choosing return flights.
     */
    companion object {
        const val ONE_WAY = 0
        const val TWO_WAY_DEPARTURE = 1
        const val TWO_WAY_RETURN = 2
        const val ONLINE_RESERVATION_TYPE = 3
    }

    /**
     * Null means there are no outbound flights, or the list has not loaded, and that case sets the
     * error flag to true.
     */
    private fun calcCurrentMinPrice() {
        val minOrNull = outboundFlights.value?.minByOrNull { it.totalPrice.amount }
        _minPriceFlight.value = Event(minOrNull)
        _hasMinPriceFlightError.value = minOrNull == null
    }

    /**
     * A return-leg search carries its flights in the outbound part of the response. They become
     * inboundFlights, sorted by price ascending, and the response's searchId becomes the inbound
     * search id. An empty part still assigns an empty list, so observers clear.
     */
    private fun prepareReturnSearchResult(flightsSearchResponse: FlightsSearchResponse) {
        searchIdInbound.value = flightsSearchResponse.searchId
        flightsSearchResponse.outbound
        if (flightsSearchResponse.outbound.size > 0) {
            inboundFlights.value = flightsSearchResponse.outbound
                .flights.sortedWith(FlightSearchComparator.comparatorPriceAscending)
        } else inboundFlights.value = java.util.ArrayList()
    }

    /**
     * The outbound search id is always replaced. The inbound id gets the same searchId in every
     * state except ONE_WAY. inboundFlights changes only when the response contains an inbound
     * part, while outboundFlights is always assigned, as an empty list when the size is 0.
     */
    private fun prepareSearchResult(flightsSearchResponse: FlightsSearchResponse) {
        searchIdOutbound.value = flightsSearchResponse.searchId
        if (currentState.value?.peekContent() != ONE_WAY) {
            searchIdInbound.value = flightsSearchResponse.searchId
        }
        if (flightsSearchResponse.inbound != null) {
            if (flightsSearchResponse.inbound.size > 0) {
                inboundFlights.value =
                    flightsSearchResponse.inbound.flights.sortedWith(FlightSearchComparator.comparatorPriceAscending)
            } else inboundFlights.value = java.util.ArrayList()
        }
        flightsSearchResponse.outbound
        if (flightsSearchResponse.outbound.size > 0) {
            outboundFlights.value = flightsSearchResponse.outbound
                .flights.sortedWith(FlightSearchComparator.comparatorPriceAscending)
        } else outboundFlights.value = java.util.ArrayList()
    }


    /**
     * Converts an adapter position to a list index by removing header rows. The pinned row is
     * removed in return state when hasPinSolution is true, and the price table row in one-way when
     * the table is not empty. Example: a click at 3 in one-way with price tables stores 2. A null
     * click stores null.
     */
    fun calculateClickedItemOffset(clickedItemPosition: Int?, priceTableResponse: PriceTableResponse?) {
        val offsetPosition = clickedItemPosition?.let {
            var offsetItemPosition = it

            //offset for pinned solution
            if (hasPinSolution == true)
                if (currentState.value?.peekContent() == TWO_WAY_RETURN)
                    offsetItemPosition -= 1


            if (currentState.value?.peekContent() == ONE_WAY && priceTableResponse != null && !priceTableResponse.priceTables.isNullOrEmpty()) {
                offsetItemPosition -= 1
            }

            offsetItemPosition
        }

        // The result goes to the outbound slot in one-way and departure states, and to the inbound
        // slot otherwise, including when the state is unset.
        if (currentState.value?.peekContent() == ONE_WAY ||
            currentState.value?.peekContent() == TWO_WAY_DEPARTURE
        )
            outboundSelectedPosition = offsetPosition
        else
            inboundSelectedPosition = offsetPosition

    }

    /**
     * Computes filter data from the full list of the current state. A null or empty list leaves
     * the earlier values in place. Null amounts count as 0 when ranking, and prices are divided by
     * 10, so 1,250,000 becomes 125,000.
     */
    fun calculateFilters() {
        flights?.let {
            if (it.isNotEmpty()) {

                //min max calculations
                val minPrice = it.minByOrNull { f2 -> f2.totalPrice.amount ?: 0.0 }?.totalPrice?.amount ?: 0.0
                val maxPrice = it.maxByOrNull { f2 -> f2.totalPrice.amount ?: 0.0 }?.totalPrice?.amount ?: 0.0

                minMaxPrice = Pair(minPrice / 10.0, maxPrice / 10.0)
                //calc airline names
                it.groupBy { f1 -> f1.airline.name_en }
                    .map { f ->
                        f.value.minByOrNull { f2 ->
                            f2.totalPrice.amount ?: 0.0
                        }
                    }.toList().let {
                        airlinePrices = it as List<Flight>
                    }

                flightsWithPromotions = it.filter { f -> !f.tags.isNullOrEmpty() }

            }
        }
    }

    /**
     * Keeps flights that have at least one tag whose promotionType is "PIN".
     */
    fun filterPinSolutions(flights: List<Flight>): List<Flight> {
        return flights.filter { it.tags.any { tag -> tag.promotionType == "PIN" } }
    }

    /**
     * Sort index from the UI, 0 to 4. Null or any other value falls back to price ascending, the
     * same as index 0.
     */
    fun getFlightSortComparator(selectedItem: Int?): Comparator<Flight> {
        return when (selectedItem) {
            0 -> FlightSearchComparator.comparatorPriceAscending
            1 -> FlightSearchComparator.comparatorPriceDescending
            2 -> FlightSearchComparator.comparatorDiscountDescending
            3 -> FlightSearchComparator.comparatorEarliest
            4 -> FlightSearchComparator.comparatorLatest
            else -> FlightSearchComparator.comparatorPriceAscending
        }
    }


    /**
     * Valid return legs depart strictly after the selected outbound's departure and have
     * reservation type 3.
     */
    private fun List<Flight>.returnLegOptions(): List<Flight> {
        val outboundDeparture = DateUtils.dateLong(selectedOutBound.value?.departure)
        return filter { DateUtils.dateLong(it.departure) > outboundDeparture && it.reservationType == ONLINE_RESERVATION_TYPE }
    }

    /**
     * Full, unfiltered list for the current state: outbound for one-way and departure, inbound for
     * return, and null when no state is set.
     */
    val flights: List<Flight>?
        get() = when (currentState.value?.peekContent()) {
            ONE_WAY, TWO_WAY_DEPARTURE -> outboundFlights.value
            TWO_WAY_RETURN -> inboundFlights.value
            else -> null
        }

    val hasMinPriceFlightError: LiveData<Boolean>
        get() = _hasMinPriceFlightError

    val minPriceFlight: LiveData<Event<Flight?>>
        get() = _minPriceFlight

    fun getNextDay(currentDate: DateTime): DateTime {
        return currentDate.plusDays(1)
    }

    fun getPreviousDay(currentDate: DateTime): DateTime {
        return currentDate.minusDays(1)
    }

    /**
     * Rebuilds the shown list straight from the stored lists with the current sort, then clears
     * the filter. In return state it yields an empty list instead of null when no inbound data
     * exists.
     */
    fun resetFilters() {
        val sort = getFlightSortComparator(selectedSortType.value)
        when (currentState.value?.peekContent()) {
            ONE_WAY, TWO_WAY_DEPARTURE -> currentFlights.value =
                Event(outboundFlights.value?.sortedWith(sort))
            // Like the observer above, this inbound list is narrowed by reservation type.
            TWO_WAY_RETURN -> currentFlights.value =
                Event(inboundFlights.value?.returnLegOptions()?.sortedWith(sort) ?: java.util.ArrayList())
        }
        filterOption.value = null
    }

    /**
     * Goes back to choosing the departure leg. The new Event makes currentFlights show the
     * outbound list again, and clearing selectedOutBound removes the lower bound for return legs.
     */
    fun resetOutbound() {
        currentState.value = Event(TWO_WAY_DEPARTURE)
        appbarEndState.value = true
        selectedOutBound.value = null
    }

    /**
     * A null return date means a one-way trip. Otherwise the state moves to departure unless it is
     * already return, in which case the state is kept and not re-emitted.
     */
    fun search(searchOptions: SearchRequestBody) {
        currentSearch = searchOptions

        if (searchOptions.returnDate == null) {
            currentState.value = Event(ONE_WAY)

        } else if (currentState.value?.peekContent() != TWO_WAY_RETURN) {
            currentState.value = Event(
                TWO_WAY_DEPARTURE
            )
        }
        // Clears the shown list while the request runs.
        currentFlights.value = Event(null)
            viewModelScope.launch {
                isLoading.value = true
                val prepareVar =
                    withContext(io) {
                        // On FenmeTorException the error is posted and a response is built with
                        // search id zero and every numeric field zero. prepareSearchResult then
                        // still runs, emptying both lists and resetting the search ids.
                        val response = try {
                            isLoading.postValue(true)
                            searchDataProvider.getSearchResult(
                                searchOptions
                            )
                        } catch (e: FenmeTorException) {
                            isLoading.postValue(false)
                            exception.postValue(e)
                            FlightsSearchResponse(
                                BigInteger.ZERO,
                                Outbound(
                                    0,
                                    0,
                                    0,
                                    emptyList()
                                ),
                                Inbound(
                                    0 ,0,0, emptyList()
                                )

                            )
                        }
                        response
                    }
                prepareVar
                    ?.let { prepareSearchResult(it) }
                isLoading.value = false
            }
    }

    /**
     * Assigning currentState its own value re-emits it, so the state-based date text and city
     * names recompute for the new currentSearch. On failure the result is null,
     * prepareReturnSearchResult is skipped and inboundFlights keeps its old list.
     */
    fun searchReturnFlights(searchOptions: SearchRequestBody) {
            currentSearch = searchOptions
        currentState.value = currentState.value
            viewModelScope.launch {
                isLoading.value = true
                val prepareVar =
                    withContext(io) {
                        val response = try {
                            isLoading.postValue(true)
                            searchDataProvider.getSearchResult(
                                searchOptions
                            )
                        } catch (e: FenmeTorException) {
                            isLoading.postValue(false)
                            exception.postValue(e)
                            null
                        }
                        response
                    }
                prepareVar
                    ?.let { prepareReturnSearchResult(it) }
                isLoading.value = false
            }
    }

    val selectSolutionEventModel = SingleEventLiveData<Pair<Flight, Int>>()
    /**
     * The state is read once, so the branch follows the state at the time of the click. Choosing a
     * departure leg switches to return, which rebuilds currentFlights from inboundFlights filtered
     * against that leg. Completing a return leg requires selectedOutBound to be set.
     */
    fun selectFlight(f: Flight) {
        val currentState = currentState.value!!.peekContent()
        selectSolutionEventModel.value = Pair(f, currentState)
        sendSelectSolutionEvent(
            f, currentState
        )
        when (currentState) {
            ONE_WAY -> {
                selectedFlights.value = Pair(f, null)

            }
            TWO_WAY_DEPARTURE -> {
                selectedOutBound.value = f
                this.currentState.value = Event(TWO_WAY_RETURN)
                appbarEndState.value = true
            }
            TWO_WAY_RETURN -> {
                selectedFlights.value = Pair(selectedOutBound.value!!, f)
            }
        }
    }

    private fun sendSelectSolutionEvent(flight: Flight, state: Int) {
        viewModelScope.launch {
        }
    }

    /**
     * Replaces the request used for the date text without searching or changing the state.
     */
    fun setSearchValues(searchValues: SearchValues) {
        this.currentSearch = searchValues.toSearchRequestBody()
    }

    /**
     * Does nothing during return selection. Otherwise it sets departure for a non-empty return
     * date and one-way for a null or empty one, assigning only on change, because each new Event
     * rebuilds the list and clears the filter.
     */
    fun setTripType(searchOptions: SearchRequestBody) {
        if (currentState.value?.peekContent() == TWO_WAY_RETURN ) return

        if (!searchOptions.returnDate.isNullOrEmpty()) {
            if (currentState.value?.peekContent() != TWO_WAY_DEPARTURE)
                currentState.value = Event(TWO_WAY_DEPARTURE)
        } else {
            if (currentState.value?.peekContent() != ONE_WAY)
                currentState.value = Event(ONE_WAY)
        }
    }

    /**
     * A null pair fails. A one-way choice needs both tokens: without a host token it may raise
     * needLogin. With a host token but no auth token it refreshes the token in the background and
     * returns false for now, and a non-empty refreshed token then re-posts the choice to
     * selectedFlights.
     */
    fun validToProceed(selectedFlights: Pair<Flight, Flight?>?, couldRaiseLogin: Boolean): Boolean {
        if (selectedFlights == null) return false
        // A pair with an inbound leg passes here; FlightRoundTripSelectionViewModel checks the tokens.
        if (selectedFlights.second != null) return true
        return when {
            FlightInMemoryData.hostToken.isNullOrEmpty() -> {
                if (couldRaiseLogin)
                    needLogin.value = true
                false
            }
            !FlightInMemoryData.hostToken.isNullOrEmpty() && FlightInMemoryData.authToken.isNullOrEmpty() -> {
                viewModelScope.launch(io) {
                    mainDataProvider.getUpdateAuthToken()
                        ?.let {
                            if (it.isNotEmpty())
                                this@FlightSearchResultViewModel.selectedFlights.postValue(
                                    selectedFlights
                                )
                        }
                }
                false
            }
            !FlightInMemoryData.hostToken.isNullOrEmpty() && !FlightInMemoryData.authToken.isNullOrEmpty() -> {
                true
            }
            else ->
                //logic-error
                false
        }
    }

    /**
     * next and prev clickable
     */
    val previousClickable = MutableLiveData(true)
    val nextClickable = MutableLiveData(true)
    /**
     * Next day is disabled only while choosing a departure whose date equals the return date.
     * Example: departure and return both on the same day disables it.
     */
    fun validateNextDay(departureDate: String, returnDate: String? = null) {
        nextClickable.value =
            !(currentState.value?.peekContent() == TWO_WAY_DEPARTURE && returnDate == departureDate)
    }
    /**
     * Previous day is disabled when the departure date equals today in Gregorian form. In return
     * state that result is overwritten: it is disabled only when departureDate equals returnDate.
     */
    fun validatePrevDay(departureDate: String, returnDate: String? = null) {
        val today = DateUtils.toGregorianDate(DateUtils.getToday())
        previousClickable.value = departureDate != today
        if(currentState.value?.peekContent() == TWO_WAY_RETURN)
            previousClickable.value = departureDate != returnDate
    }
}
