/*
 * Holds the state of the flight results filter screen: selectable time, type, class, airline and
 * promotion options, plus a price range. Each option item gets a checkChange callback that writes
 * into a selection map keyed by the item's index. The matching AsList copy is what filterOption
 * packages into FilterOptions. The two observers rebuild the airline and promotion items whenever
 * flightsByAirlines or flightsWithPromotions change, which also clears those selections. restore
 * reapplies a saved FilterOptions by selecting matching items and calling their callbacks, so
 * those lists must already be filled.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.AirlineName
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.DayTime
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FilterOptions
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightClass
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightType
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.PriceLimit
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.Promotion
import com.fenmetor.flight_module.units.flight.search.result.filter.item.AirlineItemModel
import com.fenmetor.flight_module.units.flight.search.result.filter.item.FilterTimeModel
import com.fenmetor.flight_module.units.flight.search.result.filter.item.PromotionItemModel
import com.fenmetor.flight_module.units.flight.search.result.filter.item.SelectableItemModel

import javax.inject.Inject

class FlightSearchFilterViwModel @Inject constructor() : ViewModel() {

    /**
     * Selection maps keyed by item index. Each has an AsList copy below that must be refreshed
     * after every change, since filterOption and checkSelection read only the copies.
     */
    val selectedTimes = mutableMapOf<Int, DayTime>()
    val selectedFlightTypes = mutableMapOf<Int, FlightType>()
    val selectedFlightClasses = mutableMapOf<Int, FlightClass>()
    val selectedAirlines = mutableMapOf<Int, AirlineName>()
    val selectedPromotions = mutableMapOf<Int, Promotion>()

    var selectedTimesAsList: List<DayTime> = listOf()
    var selectedFlightTypesAsList: List<FlightType> = listOf()
    var selectedFlightClassesAsList: List<FlightClass> = listOf()
    var selectedAirlinesAsList: List<AirlineName> = listOf()
    var selectedPromotionsAsList: List<Promotion> = listOf()
    var selectedPrices: PriceLimit = PriceLimit()

    val flightsByAirlines = MutableLiveData<List<Flight>>()
    var airlines = MediatorLiveData<List<AirlineItemModel>>()
    var promotionTags = MediatorLiveData<List<PromotionItemModel>>()
    var flightsWithPromotions = MutableLiveData<List<Flight>>()

    var minPrice = MutableLiveData<Int>()
    var maxPrice = MutableLiveData<Int>()
    /**
     * Follows minPrice, so setting a new minimum resets the lower bound and makes priceFromReal
     * null; priceTo does the same with maxPrice.
     */
    val priceFrom = MediatorLiveData<Int>()
    // null while the lower bound is untouched
    val priceFromReal = priceFrom.map { if(it == minPrice.value) null else it }
    val priceTo = MediatorLiveData<Int>()
    // null while the upper bound is untouched
    val priceToReal = priceTo.map { if( it == maxPrice.value) null else it }

    init {
        priceFrom.addSource(minPrice) { amount -> priceFrom.value = amount }
        priceTo.addSource(maxPrice) { amount -> priceTo.value = amount }
        promotionTags.addSource(flightsWithPromotions, PromotionTagsObserver(this))
        // As MediatorLiveData, airlines and promotionTags receive source updates only while they
        // are observed; until then their value stays null and restore skips those filters.
        airlines.addSource(flightsByAirlines, AirlineObserver(this))
    }

    companion object {
        /**
         * Offset from midnight: for example, (4, 59) gives 59*60000 + 4*3600000 = 17,940,000 ms.
         * The product is computed in Int before toLong.
         */
        fun timeToMilliSeconds(hour: Int, minute: Int) = ((minute * 60 * 1000) + (hour * 60 * 60 * 1000)).toLong()
    }

    /**
     * Four day-part ranges by index: 00:00–04:59, 05:00–11:59, 12:00–17:59 and 18:00–23:59.
     */
    val timeFilters = mutableListOf<FilterTimeModel>(
        FilterTimeModel(0, timeToMilliSeconds(0, 0), timeToMilliSeconds(4, 59)),
        FilterTimeModel(1, timeToMilliSeconds(5, 0), timeToMilliSeconds(11, 59)),
        FilterTimeModel(2, timeToMilliSeconds(12, 0), timeToMilliSeconds(17, 59)),
        FilterTimeModel(3, timeToMilliSeconds(18, 0), timeToMilliSeconds(23, 59))
    )

    init {
        // Init blocks run in declaration order, so this block must stay below timeFilters for the
        // items to exist when callbacks are attached.
        timeFilters.forEach { item -> item.checkChange = TimeFilterCheckChange(item, this) }
    }

    // Both values are offsets from the minimum price
    val changePriceRange = { minValue: Int, maxValue: Int ->
        priceFrom.value = minPrice.value!! + minValue
        priceTo.value = minPrice.value!! + maxValue
    }

    val flightTypes = mutableListOf<SelectableItemModel>(
        SelectableItemModel("system", R.string.flight_ticket_type_system),
        SelectableItemModel("charter", R.string.flight_ticket_type_charter)
    )

    init {
        flightTypes.forEachIndexed { index, item -> item.checkChange = FlightTypeCheckChange(index, this) }
    }

    fun flightTypeModels() = flightTypes

    /**
     * Keys are the class titles that restore compares with cabinTitle, ignoring case.
     */
    val flightClasses = mutableListOf<SelectableItemModel>(
        SelectableItemModel("اکونومی", R.string.flight_ticket_class_economy),
        SelectableItemModel("بیزنس", R.string.flight_ticket_class_business)
    )

    init {
        flightClasses.forEachIndexed { index, item -> item.checkChange = FlightClassCheckChange(index, this) }
    }

    fun flightClassModels() = flightClasses

    fun timeModels() = timeFilters

    /**
     * Copies the current selection snapshots into new lists, so later toggles don't alter the
     * returned FilterOptions.
     */
    fun filterOption() = FilterOptions(
        dayTimes = selectedTimesAsList.toMutableList(),
        flightTypes = selectedFlightTypesAsList.toMutableList(),
        fligthClasses = selectedFlightClassesAsList.toMutableList(),
        airlines = selectedAirlinesAsList.toMutableList(),
        priceLimit = selectedPrices,
        promotions = selectedPromotionsAsList.toMutableList()
    )

    fun restore(filterOptions: FilterOptions){
        filterOptions.dayTimes?.forEach { item ->
            val models = timeFilters.filter { filter -> filter.start == item.start }
            models.forEach { model ->
                model.selected.value = true
                // Sets the selected flag and then calls the callback, so the selection is recorded
                // through the same path as a user tap.
                model.checkChange(model.timeIndex, true)
            }
        }

        filterOptions.flightTypes?.forEach { item ->
            val models = flightTypes.filter { filter -> filter.key.equals(item.isCharter, true) }
            models.forEach { model ->
                model.selected = true
                model.checkChange(model.key, true)
            }
        }

        filterOptions.fligthClasses?.forEach { item ->
            val models = flightClasses.filter { filter -> filter.key.equals(item.cabinTitle, true) }
            models.forEach { model ->
                model.selected = true
                model.checkChange(model.key, true)
            }
        }

        filterOptions.airlines?.forEach { item ->
            val models = airlines.value?.filter { filter -> filter.key.equals(item.airlineName, true) }
            models?.forEach { model ->
                model.selected = true
                model.checkChange(model.key, true)
            }
        }

        filterOptions.promotions?.forEach { item ->
            val models = promotionTags.value?.filter { filter -> filter.type.equals(item.promotionType, true) }
            models?.forEach { model ->
                model.selected = true
                model.checkChange(model.type, true)
            }
        }

        // Only positive bounds are written, and 0 means unset. For example, min 0 and max 5000 set
        // only priceTo to 5000 and leave priceFrom unchanged.
        filterOptions.priceLimit?.let { priceLimit ->
            if(priceLimit.min > 0){
                priceFrom.value = priceLimit.min
            }
            if(priceLimit.max > 0){
                priceTo.value = priceLimit.max
            }
        }
    }

    /**
     * Returns true only when no filter is set: every selection copy is empty and both
     * selectedPrices bounds are 0.
     */
    fun checkSelection(): Boolean {
        return selectedTimesAsList.isEmpty() &&
                selectedFlightTypesAsList.isEmpty() &&
                selectedFlightClassesAsList.isEmpty() &&
                selectedAirlinesAsList.isEmpty() &&
                selectedPromotionsAsList.isEmpty() &&
                selectedPrices.min == 0 &&
                selectedPrices.max == 0
    }
}
