/*
 * Backs the hotel search result screen. It keeps the app bar title animation values, one shared
 * HotelSearchOption object, the paged result list and the loading flags, and exposes each as
 * read-only LiveData. Filter, sort and date setters change the shared option object. searchCity
 * sends that object, together with the destination from setArgs, to SearchResultDataProvider, and
 * appends each returned page to the list. setArgs must run before searchCity, because the
 * destination is read with a non-null assertion.
 */
package com.fenmetor.hotel_module.units.hotel.search.result

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.data.network.model.response.HotelSearch
import com.fenmetor.hotel_module.units.hotel.search.SearchValues
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.extentions.coroutine.io
import com.fenmetor.utils.livedata.SingleEventLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class HotelSearchResultViewModel @Inject constructor(private val dataProvider: SearchResultDataProvider) :
    ViewModel() {

    /**
     * Ends of the title font-size range. appBarOffsetChange interpolates between them, and the
     * title starts at the larger value.
     */
    private val titleSizeMax: Float = 22f
    private val titleSizeMin: Float = 12f

    private var _appBarStateExpanded = MutableLiveData(true)
    val appBarStateExpanded: LiveData<Boolean> get() = _appBarStateExpanded

    private var _appbarEndState = MutableLiveData(true)
    val appbarEndState: LiveData<Boolean> get() = _appbarEndState

    private var _searchTitleTextSize = MutableLiveData(titleSizeMax)
    val searchTitleTextSize: LiveData<Float> get() = _searchTitleTextSize

    private var _searchTitleTextBias = MutableLiveData(0f)
    val searchTitleTextBias: LiveData<Float> get() = _searchTitleTextBias

    private var _searchDateTextBias = MutableLiveData(0f)
    val searchDateTextBias: LiveData<Float> get() = _searchDateTextBias

    private var _searchResultTitle = MutableLiveData<String>()
    val searchResultTitle: LiveData<String> get() = _searchResultTitle

    private var _searchHotels = MutableLiveData<List<HotelSearch>>()
    val searchHotels: LiveData<List<HotelSearch>> get() = _searchHotels

    private var _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private var _isNextPageLoading = MutableLiveData<Boolean>()
    val isNextPageLoading: LiveData<Boolean> get() = _isNextPageLoading

    private var _exception = SingleEventLiveData<FenmeTorException>()
    val exception: LiveData<FenmeTorException> get() = _exception

    private var _searchQueryReady = SingleEventLiveData<Boolean>()
    val searchQueryReady: LiveData<Boolean> get() = _searchQueryReady

    private var _filtered = MutableLiveData<Boolean>()
    val filtered: LiveData<Boolean> get() = _filtered

    /**
     * This is the single option instance that is sent to the provider. The LiveData below holds
     * the same reference, so a write through _hotelSearchOptionsLiveData.value changes this object
     * too, but observers are only notified when the value is reassigned.
     */
    private var _hotelSearchOption = HotelSearchOption()
    private var _hotelSearchOptionsLiveData = MutableLiveData<HotelSearchOption>()
    val hotelSearchOptionsLiveData: LiveData<HotelSearchOption> get() = _hotelSearchOptionsLiveData

    private var _searchDateText = MutableLiveData<String>()
    val searchDateText: LiveData<String> get() = _searchDateText

    private var _searchNightsCount = MutableLiveData<String>()
    val searchNightsCount: LiveData<String> get() = _searchNightsCount

    private var _changeSearch = SingleEventLiveData<Boolean>()
    val changeSearch: LiveData<Boolean> get() = _changeSearch

    private var _filterEvent = SingleEventLiveData<Boolean>()
    val filterEvent: LiveData<Boolean> get() = _filterEvent

    private var _hotelCategories = MutableLiveData<List<HotelCategory>>()
    val hotelCategories: LiveData<List<HotelCategory>> get() = _hotelCategories

    /**
     * The destination is set from the fragment arguments. searchCity passes it as is, and
     * fetchHotelCategories parses it as an Int.
     */
    private var destinationCity = MutableLiveData<String>()


    val notFoundText: Int = R.string.hotel_no_result_found
    val notFoundWithFilterText: Int = R.string.hotel_no_result_found_with_filter

    /**
     * These are the categories ticked in the filter UI. searchCity copies them into the options
     * only when the list is non-empty, so an empty list leaves earlier categories, such as those
     * from setSearchValues, in place.
     */
    var selectedHotelCategories = mutableListOf<HotelCategory>()


    /**
     * Loads the categories for the destination on the main-scope coroutine, or for city 0 when no
     * destination is set. A FenmeTorException is swallowed and leaves hotelCategories unset.
     */
    fun fetchHotelCategories() {

        viewModelScope.launch {
            try {
                _hotelCategories.value =
                    dataProvider.getHotelCategories(destinationCity.value?.toInt() ?: 0)
            } catch (e: FenmeTorException) {
                // categories stay unset when loading fails
            }
        }
        }


    // Scales the title and shifts its bias as the app bar collapses
    val appBarOffsetChange: (Boolean, Int, Int) -> Unit = { endState, verticalOffset, totalScrollRange ->
        val halfTotalRange = totalScrollRange / 2f
        val titleSizeRange = (titleSizeMax - titleSizeMin)
        val persent = (verticalOffset + halfTotalRange) / halfTotalRange
        _appBarStateExpanded.value = persent > 0
        if (_appbarEndState.value != endState) {
            // endState is recorded only when the bar rests at either end: offset 0 when fully
            // expanded, or offset equal to minus totalScrollRange when fully collapsed.
            // Intermediate scroll positions never flip it.
            if (verticalOffset == 0 || verticalOffset + totalScrollRange == 0)
                _appbarEndState.value = endState
        }
        _searchTitleTextSize.value = titleSizeMin + (titleSizeRange * (persent))
        _searchTitleTextBias.value = (0.5f * (1 - (persent)))
        _searchDateTextBias.value = (0.5f * (1 - (persent)))
    }

    /**
     * Publishes the shared option object so observers see it before any setter runs.
     */
    init {
        _hotelSearchOptionsLiveData.value = _hotelSearchOption
    }

    var selectedSortType = 0

    /**
     * Reads the destination from the navigation arguments and re-publishes the options object.
     */
    fun setArgs(bundle: Bundle) {
        val args = HotelSearchResultFragmentArgs.fromBundle(bundle)
        destinationCity.value = args.destinationCity
        _hotelSearchOptionsLiveData.value = _hotelSearchOption
    }

    /**
     * Changes the sort order in place without notifying the options observers, then raises
     * searchQueryReady.
     */
    fun onSearchByOrder(order: String) {
        _hotelSearchOptionsLiveData.value?.orderBy = order
        this._searchQueryReady.value = true
    }

    /**
     * Restarts paging. The page is set to 1 and the list is emptied, so the next searchCity
     * replaces the results instead of appending to them.
     */
    fun clearAndSearch() {
        _hotelSearchOptionsLiveData.value?.page = 1
        this._searchHotels.value = mutableListOf()

        searchCity()
    }

    /**
     * Loads a later page. Results from searchCity are appended to the current list.
     */
    fun search(nextPage: Int) {
        _hotelSearchOptionsLiveData.value?.page = nextPage
        searchCity()
    }

    /**
     * Runs one page request. Page null, 0 or 1 counts as a first page: it clears the list and sets
     * isLoading. Any other page keeps the list and sets isNextPageLoading.
     */
    fun searchCity() {
        if (selectedHotelCategories.isNotEmpty()) {
            _hotelSearchOption.categories = selectedHotelCategories.toSet()
        }
        viewModelScope.launch {
            if (_hotelSearchOptionsLiveData.value?.page == null || _hotelSearchOptionsLiveData.value?.page == 0 || _hotelSearchOptionsLiveData.value?.page == 1) {
                _searchHotels.value = mutableListOf()
                _isLoading.value = true
            } else
                _isNextPageLoading.value = true
            try {
                // The network call runs on the io context. The list handling and LiveData writes
                // after it run back on the viewModelScope context.
                val result = withContext(io) {
                    dataProvider.searchHotelByCity(destinationCity.value!!, _hotelSearchOption)
                }
                // Builds a new list from the current results plus the new page, so observers
                // receive a fresh list object. For example, 20 items plus a page of 10 gives 30.
                val searchHotels: MutableList<HotelSearch> = mutableListOf()
                this@HotelSearchResultViewModel.searchHotels.value?.let {
                    searchHotels.addAll(it)
                }
                searchHotels.addAll(result)
                _searchHotels.value = searchHotels
                _isLoading.value = false
                _isNextPageLoading.value = false

            } catch (ex: FenmeTorException) {
                _isLoading.value = false
                _isNextPageLoading.value = false
                _exception.value = ex
            }
        }
    }

    fun filterClick() {
        _filterEvent.value = true
    }

    fun changeSearch() {
        _changeSearch.value = true
    }

    /**
     * Applies the values from the search form. The check-in and check-out dates are stored on the
     * options and re-published, and the screen texts are built from them.
     */
    fun setSearchValues(searchValues: SearchValues) {
        val checkInDate = searchValues.checkInDate
        val checkOutDate = searchValues.checkOutDate
        _hotelSearchOption.dateFrom = DateUtils.toGregorianDate(checkInDate)
        _hotelSearchOption.dateTo = DateUtils.toGregorianDate(checkOutDate)
        _hotelSearchOptionsLiveData.value = _hotelSearchOption
        _searchDateText.value = with(DateUtils) {
            // The non-null assertions require both dates to convert. The night count is the day
            // difference between the two dates and is shown in Persian digits.
            val fromDate = getPersianDate(toGregorianDate(checkInDate)!!)
            val toDate = getPersianDate(toGregorianDate(checkOutDate)!!)
            val nightCount = fromDate.numberOfDays(toDate)
            _searchNightsCount.value = TextUtils.toPersianNumber(nightCount)
            "${fromDate.shortDate()} - ${toDate.shortDate()} "
        }
        // The title defaults to the destination city. It is replaced by the first category's name
        // when categories are supplied.
        _searchResultTitle.value = searchValues.cityDest?.fa_title

        searchValues.categories?.let {
            _hotelSearchOption.categories = it
            if (it.isNotEmpty()) {
                _searchResultTitle.value = it.first().name
            }
        }
    }

    /**
     * Updates the dates in place without notifying the options observers, then raises
     * searchQueryReady.
     */
    fun setCheckIn(checkIn: DateTime, checkOut: DateTime) {
        _hotelSearchOptionsLiveData.value?.dateFrom = DateUtils.toGregorianDate(checkIn)
        _hotelSearchOptionsLiveData.value?.dateTo = DateUtils.toGregorianDate(checkOut)
        this@HotelSearchResultViewModel._searchQueryReady.value = true
    }

    /**
     * Adds or removes the category from the selection and copies the selection into the options.
     * filtered is raised when the selection is non-empty but is not cleared when the last category
     * is removed.
     */
    fun selectCategory(hotelCategory: HotelCategory, checked: Boolean) {
        if (checked)
            selectedHotelCategories.add(hotelCategory)
        else
            selectedHotelCategories.remove(hotelCategory)
        this._hotelSearchOptionsLiveData.value?.categories = selectedHotelCategories.toSet()
        if (selectedHotelCategories.isNotEmpty())
            this._filtered.value = true
    }

    /**
     * Each filter setter below stores its value, re-publishes the same options object so observers
     * are notified, and marks the screen as filtered, even when the value is null.
     */
    fun setPriceFrom(integer: Int?) {
        _hotelSearchOption.priceFrom = integer
        this._hotelSearchOptionsLiveData.value = _hotelSearchOption
        this@HotelSearchResultViewModel._filtered.value = true
    }

    fun setPriceTo(integer: Int?) {
        _hotelSearchOption.priceTo = integer
        this._hotelSearchOptionsLiveData.value = _hotelSearchOption
        this@HotelSearchResultViewModel._filtered.value = true
    }

    fun setStars(stars: Set<Int>?) {
        _hotelSearchOption.stars = stars
        this._hotelSearchOptionsLiveData.value = _hotelSearchOption
        this@HotelSearchResultViewModel._filtered.value = true
    }

    fun setAccommodation(amenities: Set<String>?) {
        _hotelSearchOption.accommodation = amenities
        this._hotelSearchOptionsLiveData.value = _hotelSearchOption
        this@HotelSearchResultViewModel._filtered.value = true
    }

    /**
     * Clears every filter on the shared object and reassigns it to notify observers. The selection
     * list is replaced with a new empty list rather than cleared in place.
     */
    fun resetFilters() {
        this._hotelSearchOptionsLiveData.value = _hotelSearchOption.apply {
            priceFrom = null
            priceTo = null
            stars = null
            accommodation = null
            categories = null
            priceFrom = null
            priceTo = null
        }
        selectedHotelCategories = mutableListOf()
        _filtered.value = false
    }
}
