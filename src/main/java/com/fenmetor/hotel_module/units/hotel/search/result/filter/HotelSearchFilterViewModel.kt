/*
 * Holds the filter state for hotel search results: the price bounds, the chosen residence types
 * and star ratings, and whether the full list of types is shown. Each type and star item model
 * gets a checkChange callback. The callback adds or removes its key in a private mutable set and
 * republishes that set through LiveData, so toggles in the item views drive the selection. restore
 * replays an earlier HotelSearchOption through those same callbacks. Price bounds reach observers
 * raw or through the null-mapped Real views.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.units.hotel.search.result.filter.item.FilterStarModel
import com.fenmetor.hotel_module.units.hotel.search.result.filter.item.ResidenceTypeModel
import javax.inject.Inject

class HotelSearchFilterViewModel @Inject constructor() : ViewModel() {

    private var _priceFrom = MutableLiveData(MIN_PRICE)
    private var _priceTo = MutableLiveData(MAX_PRICE)
    // The bounds of the range count as "no limit" and map to null
    val priceFromReal = _priceFrom.map { if (it == MIN_PRICE) null else it }
    val priceToReal = _priceTo.map { if (it == MAX_PRICE) null else it }

    /**
     * Has no value until the first checkChange call, so observers receive nothing before a type is
     * toggled or restored.
     */
    private var _selectedResidenceTypeAsList: MutableLiveData<Set<String>> = MutableLiveData()
    private var _selectedStarsAsList: MutableLiveData<Set<Int>> = MutableLiveData()
    private var _showFullTypesList: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The same set instance is published on every change, so observers read its current contents.
     */
    private val selectedResidenceTypes = mutableSetOf<String>()
    private val selectedStars = mutableSetOf<Int>()



    companion object {
        const val MIN_PRICE = 0
        const val MAX_PRICE = 2500000
    }

    /**
     * The keys are what restore matches against the option's accommodation entries. apply returns
     * the same model, so the list holds these instances with their callbacks attached.
     */
    private val hotelTypes = mutableListOf(
        ResidenceTypeModel("Hotel", R.string.hotel_hotel),
        ResidenceTypeModel("Motel", R.string.hotel_motel),
        ResidenceTypeModel("Apartments", R.string.hotel_hotel_apartmant),
        ResidenceTypeModel("Guesthouse", R.string.hotel_guest_house),
        ResidenceTypeModel("TraditionalHouse", R.string.hotel_traditional_house),
        ResidenceTypeModel("TallanoRoom", R.string.hotel_tallano_room),
        ResidenceTypeModel("Ecolodge", R.string.hotel_ecolodge),
        ResidenceTypeModel("TourismComplex", R.string.hotel_tourism_complex),
        ResidenceTypeModel("PassengerHouse", R.string.hotel_passenger_house),
        ResidenceTypeModel("BoutiqueHotel", R.string.hotel_boutique_hotel)
    ).map { hotelTypeModel ->
        hotelTypeModel.apply {
            // Adding a key that is already present, or removing one that is absent, leaves the set
            // unchanged but still republishes it.
            checkChange = { key: String, checked: Boolean ->
                if (checked)
                    selectedResidenceTypes.add(key)
                else
                    selectedResidenceTypes.remove(key)
                _selectedResidenceTypeAsList.value = selectedResidenceTypes
            }
        }
    }.toMutableList()

    private val starModels: MutableList<FilterStarModel> = mutableListOf(
        FilterStarModel(1),
        FilterStarModel(2),
        FilterStarModel(3),
        FilterStarModel(4),
        FilterStarModel(5)
    ).map { filterStarModel ->
        filterStarModel.apply {
            checkChange = { data: Int, checked: Boolean ->
                if (checked)
                    selectedStars.add(data)
                else
                    selectedStars.remove(data)
                _selectedStarsAsList.value = selectedStars
            }
        }
    }.toMutableList()

    fun hotelTypeModels(): List<ResidenceTypeModel> = hotelTypes
    fun filterStarsModels(): List<FilterStarModel> = starModels
    fun getPriceFrom(): LiveData<Int> = _priceFrom
    fun getPriceTo(): LiveData<Int> = _priceTo
    fun getSelectedResidenceTypeAsList(): LiveData<Set<String>> = _selectedResidenceTypeAsList
    fun getSelectedStarsAsList(): LiveData<Set<Int>> = _selectedStarsAsList
    fun getShowFullTypesList(): LiveData<Boolean> = _showFullTypesList

    /**
     * Only marks matches as selected and never clears earlier selections. Null option fields are
     * skipped and keep their current state.
     */
    fun restore(hotelSearchOption: HotelSearchOption) {
        hotelSearchOption.also {
            it.accommodation?.apply {
                hotelTypes.filter {
                    this.contains(it.key)
                }.forEach {
                    // The selected flag is set before the callback so the item view and the
                    // published set agree.
                    it.selected = true
                    it.checkChange.invoke(it.key, true)
                }
            }
            it.stars?.apply {
                starModels.filter {
                    this.contains(it.stars.value)
                }.forEach {
                    it.selected.value = true
                    it.checkChange.invoke(it.stars.value!!, true)
                }
            }
            // A restored value equal to MIN_PRICE or MAX_PRICE reads back as null through
            // priceFromReal or priceToReal.
            it.priceFrom?.apply {
                _priceFrom.value = this.toInt()
            }
            it.priceTo?.apply {
                _priceTo.value = this.toInt()
            }
        }
    }

    /**
     * Example: (0, 2500000) makes both Real values null, while (100000, 2500000) gives
     * priceFromReal 100000 and priceToReal null. The start is set first, so an observer of the
     * start briefly sees it paired with the old end.
     */
    val changePriceRange = { start: Int, end: Int ->
        _priceFrom.value = start
        _priceTo.value = end
    }

    /**
     * Nothing here sets the flag back to false.
     */
    fun showTypesFullList() {
        _showFullTypesList.value = true
    }

}
