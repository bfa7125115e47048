/*
 * Backs a hotel destination autocomplete screen in two modes, domestic and international, chosen
 * by hotelType. Each text change goes to onSearch, which cancels the previous search. An empty
 * query loads the static city list. Otherwise it runs a provider search on the io dispatcher and
 * hands the answer to a handler that fills result or ihAutoCompleteCities and toggles
 * resultNotFound. setArgs should run before setHint and any search, since both read hotelType.
 */
package com.fenmetor.hotel_module.units.hotel.search.autocomplete

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteData
import com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelSearchAutoCompleteViewModel @Inject constructor(private val dataProvider: AutoCompleteDataProvider) :
    ViewModel() {

    private val _searchIcon = MutableLiveData(R.drawable.hotel_ic_search)
    val searchIcon: LiveData<Int>
        get() = _searchIcon

    private val _resultNotFound = MutableLiveData(false)
    val resultNotFound: LiveData<Boolean>
        get() = _resultNotFound


    /**
     * Holds cities followed by hotels as Any, so the list consumer must tell the items apart by
     * type. It starts as an empty list so the non-null assertions in loadStaticCities never meet
     * null.
     */
    private val _result = MutableLiveData<MutableList<Any>>(arrayListOf())
    val result: LiveData<MutableList<Any>>
        get() = _result

    /**
     * Only emits an empty query; it neither cancels searchJob nor changes the result lists itself.
     */
    fun clearQuery() {
        _query.value = ""
    }

    private val _query = MutableLiveData<String>()
    val query: LiveData<String>
        get() = _query

    private val _exception = SingleEventLiveData<FenmeTorException>()
    val exception: LiveData<FenmeTorException>
        get() = _exception

    private val _ihAutoCompleteCities = MutableLiveData<List<IHAutoCompleteCity>>()
    val ihAutoCompleteCities: LiveData<List<IHAutoCompleteCity>>
        get() = _ihAutoCompleteCities

    /**
     * Values other than the two constants make onSearch and loadStaticCities do nothing and give
     * setHint its generic hint.
     */
    var hotelType = ARG_DH_HOTEL

    /**
     * Keeps the latest query search so the next keystroke can cancel it; the static-list coroutine
     * in loadStaticCities is not stored here.
     */
    private var searchJob: Job? = null

    private val _hintLiveData = MutableLiveData<Int>()
    val hintLiveData: LiveData<Int>
        get() = _hintLiveData

    /**
     * shows the international cities, or the not found state if the result list is empty
     */
    private fun handleIHSearchResult(result: List<IHAutoCompleteCity>?) {
        if (result.isNullOrEmpty()) {
            _resultNotFound.value = true
        } else {
            _resultNotFound.value = false
            _ihAutoCompleteCities.value = result
        }
    }

    /**
     * shows cities and hotels, or the not found state if both lists are empty
     */
    private fun handleSearchResult(result: AutoCompleteData) {

        // The not found state is shown only when both lists are null or empty; one non-empty list
        // is enough to show results.
        if (result.cities.isNullOrEmpty() && result.hotels.isNullOrEmpty()) {
            _resultNotFound.value = true
        } else {
            _resultNotFound.value = false

            // Cities come first, then hotels: 2 cities and 3 hotels give 5 items, with positions 0
            // to 1 being cities.
            val finalResult = arrayListOf<Any>()
            finalResult.addAll(result.cities)
            finalResult.addAll(result.hotels)
            _result.value = finalResult
        }
    }

    /**
     * shows the static cities, or the not found state if the list is empty
     */
    private fun handleStaticResult(result: AutoCompleteData) {

        if (result.cities.isNullOrEmpty()) {
            _resultNotFound.value = true
        } else {
            _resultNotFound.value = false

            val finalResult = arrayListOf<Any>()
            finalResult.addAll(result.cities)
            _result.value = finalResult
        }
    }

    /**
     * when the query is empty the static cities are reloaded,
     * otherwise the previous result is cleared and a search is started
     */
    fun onSearch(query: CharSequence, start: Int, before: Int, count: Int) {

        // Cancelling first keeps a slow response for an older query from overwriting the results
        // of the newer one.
        searchJob?.cancel()
        when {
            hotelType == ARG_DH_HOTEL -> {
                when {
                    query.isEmpty() -> {
                        _searchIcon.value = R.drawable.hotel_ic_search
                        _resultNotFound.value = false
                        loadStaticCities()
                    }
                    query.isNotEmpty() -> {
                        // A new empty list is posted so observers drop the previous query's items
                        // while the search is pending.
                        _result.value = arrayListOf() //cleaning list before searching
                        _searchIcon.value = R.drawable.trip_ic_clear
                        searchJob = viewModelScope.launch {
                            try {
                                // The provider call runs off the main thread; the handler
                                // afterwards runs back on viewModelScope's main dispatcher, where
                                // setting value is allowed.
                                val result = withContext(io) {
                                    dataProvider.search(query)
                                }
                                handleSearchResult(result)
                            } catch (exception: FenmeTorException) {
                                // A search that a newer one cancelled arrives here wrapped by the repository.
                                if (isActive) _exception.value = exception
                            }
                        }
                    }
                }
            }

            // Same flow as the domestic branch, but results go to ihAutoCompleteCities while
            // _result is still emptied.
            hotelType == ARG_IH_HOTEL -> {
                if (query.isEmpty()) {
                    _searchIcon.value = R.drawable.hotel_ic_search
                    _resultNotFound.value = false
                    loadStaticCities()
                } else if (query.isNotEmpty()) {
                    // cleaning list before searching
                    _result.value = arrayListOf()
                    _searchIcon.value = R.drawable.trip_ic_clear
                    searchJob = viewModelScope.launch {
                        try {
                            val result = withContext(io) {
                                dataProvider.searchIH(query)
                            }
                            handleIHSearchResult(result)
                        } catch (exception: FenmeTorException) {
                            _exception.value = exception
                        }
                    }
                }
            }

        }

    }

    /***
     *  setArgs with navigation args
     */
    fun setArgs(bundle: Bundle) {
        // Reads the mode from the navigation arguments bundle.
        hotelType = HotelSearchAutoCompleteFragmentArgs.fromBundle(bundle).hotelType
    }

    fun loadStaticCities() {
        when {

            hotelType == ARG_DH_HOTEL -> {
                // Clears the current list in place without emitting, so observers see the change
                // only when handleStaticResult posts the new list.
                if (result.value!!.size > 0) {
                    result.value!!.clear()
                }
                // This job is not kept in searchJob, so a later onSearch does not cancel it.
                viewModelScope.launch {
                    val result = loadStaticList(dataProvider)
                    handleStaticResult(result)
                }
            }

            hotelType == ARG_IH_HOTEL -> {
                // International static cities are fetched directly on the calling thread, without
                // a coroutine.
                val ihCities = dataProvider.loadStaticIHCities()
                _resultNotFound.value = false
                _ihAutoCompleteCities.value = ihCities
            }
        }
    }

    fun setHint() {
        // Picks the hint text resource from hotelType, falling back to the generic destination
        // hint.
        _hintLiveData.value = when (hotelType) {
            ARG_DH_HOTEL -> {
                R.string.hotel_search_for_domestic
            }
            ARG_IH_HOTEL -> {
                R.string.hotel_search_for_international
            }
            else -> {
                R.string.hotel_search_for_destination
            }

        }
    }

    /**
     * These values are the ones that arrive as hotelType through the navigation arguments.
     */
    companion object {
        const val ARG_DH_HOTEL = 0
        const val ARG_IH_HOTEL = 1
    }


}
