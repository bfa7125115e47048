/*
 * Holds the flight search form's state and republishes it as LiveData for the screen. Cities,
 * dates and settings live in private fields, while trip type lives only in its LiveData. Each
 * setter changes its state and then pushes a fresh snapshot from the searchValues getter into
 * _searchValueLiveData. The origin, destination, passenger and date texts are mapped from that
 * stream, so they refresh after any setter. The return leg is published separately, only once a
 * return date exists.
 */
package com.fenmetor.flight_module.units.flight.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.data.model.international.response.AirportCity
import com.fenmetor.flight_module.units.flight.home.item.CityItem
import com.fenmetor.flight_module.units.flight.home.passengers_sheet.item.InternationalClassTypeModel
import com.fenmetor.flight_module.units.flight.home.passengers_sheet.item.SelectedSettings
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.TextUtils

import javax.inject.Inject

import org.joda.time.DateTime

class FlightSearchValuesViewModel @Inject constructor() : ViewModel() {

    private var _flightType = DOMESTIC_FLIGHT

    /**
     * Changing flight type always resets settings to one adult with no children or infants.
     * International also gets an economy class type, and domestic gets none. Going through the
     * settings setter, this republishes both settings and search values.
     */
    var flightType: Int
        get() = _flightType
        set(flightType) {
            this._flightType = flightType
            if (flightType == INTERNATIONAL_FLIGHT) {
                settings = SelectedSettings(Passengers(1, 0, 0),
                        InternationalClassTypeModel("اکونومی", "ECONOMY"))
            } else
                settings = SelectedSettings(Passengers(1, 0, 0))
        }

    /**
     * Trip type is stored only here, so the searchValues and tripType getters depend on this value
     * never being null.
     */
    private val _tripTypeLiveData: MutableLiveData<Int> = MutableLiveData(ONE_WAY_TRIP)
    private val _settingsLiveData: MutableLiveData<SelectedSettings> = MutableLiveData(SelectedSettings(Passengers(1, 0, 0)))
    private val _searchValueLiveData: MutableLiveData<SearchValues> = MutableLiveData()
    /**
     * Gets a value only from setReturnDate with a non-null date, so it stays empty until a return
     * leg exists.
     */
    private val _returnSearchValuesLiveData: MutableLiveData<SearchValues> = MutableLiveData()


    private val today: DateTime = DateUtils.getToday()
    private var origin: CityItem = CityItem()
    private var destination: CityItem = CityItem()
    private var departureDate: DateTime = today
    private var returnDate: DateTime? = null
    private var selectedSettings: SelectedSettings = SelectedSettings(Passengers(1, 0, 0))

    /**
     * Must stay below the fields above. The searchValues getter reads all of them and dereferences
     * the trip type with !!, so placing this earlier would read uninitialized values.
     */
    init {
        _searchValueLiveData.value = searchValues
    }

    fun setDepartureDate(departureDate: DateTime) {
        this.departureDate = departureDate
        _searchValueLiveData.value = searchValues
    }

    /**
     * Passing null republishes the main snapshot but leaves the last return-leg value in place.
     */
    fun setReturnDate(returnDate: DateTime?) {
        this.returnDate = returnDate
        _searchValueLiveData.value = searchValues
        if (returnDate != null) {
            _returnSearchValuesLiveData.value = getReturnSearchValues()
        }
    }


    /**
     * Only the cities are reset; dates, trip type and settings keep their values.
     */
    fun clearFields() {
        origin = CityItem()
        destination = CityItem()
        _searchValueLiveData.value = searchValues
    }

    fun swap() {
        val tmp = origin
        origin = destination
        destination = tmp
        _searchValueLiveData.value = searchValues
    }

    /**
     * Trip type, passengers and class type are not taken from a new value; they keep their
     * current values.
     */
    var searchValues: SearchValues
        get() = SearchValues(_flightType, _tripTypeLiveData.value!!, origin, destination, departureDate,
                returnDate, selectedSettings.passengers, selectedSettings.classType)
        set(newSearchValues) {
            _flightType = newSearchValues.flightType
            origin = newSearchValues.origin
            destination = newSearchValues.destination
            departureDate = newSearchValues.departureDate
            returnDate = newSearchValues.returnDate
            _searchValueLiveData.value = searchValues
        }

    /**
     * Precondition: returnDate must be non-null, or the !! throws. The leg built here departs on
     * returnDate and has no return date of its own.
     */
    fun getReturnSearchValues(): SearchValues {
        // we are swapping origin to destination and destination to origin for return
        return SearchValues(_flightType, _tripTypeLiveData.value!!, destination, origin, returnDate!!,
                null, selectedSettings.passengers, selectedSettings.classType)
    }

    /**
     * Each domestic and international overload maps its model's English name, local name, IATA
     * code and full name into the same CityItem positions, then publishes.
     */
    fun setOrigin(airport: Airport) {
        origin = CityItem(airport.enCity, airport.city, airport.iataCode,
                airport.name)
        _searchValueLiveData.value = searchValues
    }

    fun setOrigin(airportCity: AirportCity) {
        origin = CityItem(airportCity.cityName, airportCity.faCityName, airportCity.iataCode,
                airportCity.fullName)
        _searchValueLiveData.value = searchValues
    }

    fun setDestination(airport: Airport) {
        destination = CityItem(airport.enCity, airport.city, airport.iataCode,
                airport.name)
        _searchValueLiveData.value = searchValues
    }

    fun setDestination(airportCity: AirportCity) {
        destination = CityItem(airportCity.cityName, airportCity.faCityName, airportCity.iataCode,
                airportCity.fullName)
        _searchValueLiveData.value = searchValues
    }

    fun setRange(range: DateTime) {}

    /**
     * A null departure date throws at the !!. A null returnDate is accepted, and dateLiveData then
     * shows only the departure.
     */
    fun setRange(departureDate: DateTime?, returnDate: DateTime?) {
        this.departureDate = departureDate!!
        this.returnDate = returnDate
        _searchValueLiveData.value = searchValues
    }

    /**
     * Shows the local city name and falls back to the English name when the local one is null or
     * empty.
     */
    val originLiveData: LiveData<String> = _searchValueLiveData.map { data ->
        with(data.origin) {
            if (faCityName.isNullOrEmpty()) enCityName else faCityName
        }
    }

    val destinationLiveData: LiveData<String> = _searchValueLiveData.map { data ->
        with(data.destination) {
            if (faCityName.isNullOrEmpty()) enCityName else faCityName
        }
    }

    val tripTypeLiveData: LiveData<Int> = _tripTypeLiveData

    /**
     * Setting one-way clears the return date. Any other value sets it to the day after departure,
     * for example a departure on the 10th gives a return on the 11th, and publishes the return
     * leg.
     */
    var tripType: Int
        get() = _tripTypeLiveData.value!!
        set(tripType) {
            _tripTypeLiveData.value = tripType
            if (tripType == ONE_WAY_TRIP)
                setReturnDate(null)
            else
                setReturnDate(departureDate.plusDays(1))
        }

    /**
     * The mapped value is ignored and the current getter is read instead, which matches because
     * every emission comes from that getter. For example, 2 adults, 1 child, 0 infants and economy
     * yields the adult part, the child part and the class title, with no infant part.
     */
    val passengersLiveData: LiveData<String?> = _searchValueLiveData.map {
        val searchValues = searchValues
        val passengers = searchValues.passengers
        val classType = searchValues.classType
        return@map TextUtils.toPersianNumber(StringBuilder("${passengers.adults} بزرگسال")
                .apply {
                    if (passengers.children > 0)
                        append("، ${passengers.children} کودک")
                    if (passengers.infants > 0)
                        append("، ${passengers.infants} نوزاد")
                    if (classType != null)
                        append("، ${classType.faTitle}")
                }.toString())
    }

    /**
     * Two-way output shows the range only when returnDate is set; otherwise only the departure.
     */
    val dateLiveData: LiveData<String> = _searchValueLiveData.map {
        val searchValues = searchValues
        // A two-way trip whose return date is still null falls back to the one-way text instead of
        // failing on the !! below.
        if (searchValues.tripType == ONE_WAY_TRIP || searchValues.returnDate == null)
            DateUtils.shortDate(searchValues.departureDate)
        else
            "${DateUtils.shortDate(searchValues.departureDate)} - ${DateUtils.shortDate(searchValues.returnDate!!)} "
    }

    val searchValueLiveData: LiveData<SearchValues> = _searchValueLiveData
    val returnSearchValuesLiveData: LiveData<SearchValues> = _returnSearchValuesLiveData
    val settingsLiveData: LiveData<SelectedSettings> = _settingsLiveData

    /**
     * Each assignment updates the field and both LiveData, so the passenger text and the search
     * snapshot follow the settings sheet.
     */
    var settings: SelectedSettings
        get() = selectedSettings
        set(selectedSettings) {
            this.selectedSettings = selectedSettings
            _settingsLiveData.value = selectedSettings
            _searchValueLiveData.value = searchValues
        }

    companion object {
        /**
         * Flight type and trip type both use the value 1, so each constant only has meaning within
         * its own property.
         */
        const val DOMESTIC_FLIGHT = 0x00
        const val INTERNATIONAL_FLIGHT = 0x01

        const val ONE_WAY_TRIP = 0x01
        const val TWO_WAY_TRIP = 0x02
    }
}
