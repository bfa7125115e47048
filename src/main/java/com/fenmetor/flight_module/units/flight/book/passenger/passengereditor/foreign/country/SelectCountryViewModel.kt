/*
 * State for the country search. The loaded list and the typed text are combined into the filtered
 * result, and the hint depends on which country is being chosen.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Country
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.FlightPassengerDataProvider
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.livedata.SingleEventLiveData
import com.fenmetor.utils.livedata.zipLiveData
import javax.inject.Inject

/**
 * Choosing a foreign passenger's birth country or passport's country: the countries whose Persian
 * or English name holds the text typed.
 */
class SelectCountryViewModel @Inject constructor(val dataProvider: FlightPassengerDataProvider) : ViewModel() {

    /**
     * Must be set before setHintText runs; that method reads it once, so a later change does not
     * update the hint.
     */
    var isBirthCountry = true
    val hint = MutableLiveData<Int>()
    /**
     * Starts empty, and blank text keeps every country.
     */
    val searchText = MutableLiveData("")
    val countries = MutableLiveData<List<Country>>()
    val exception = SingleEventLiveData<FenmeTorException>()

    /**
     * The text is trimmed first; name is matched as typed and nameEn ignoring case. For example,
     * "ger" keeps a country whose English name is Germany.
     */
    val countriesResult: LiveData<List<Country>> = zipLiveData(countries, searchText) { list, text ->
        list.filter { text.isNullOrBlank() || it.name.contains(text.trim()) || it.nameEn.contains(text.trim(), true) }
    }

    fun setHintText() {
        // Posts a string resource id, which the view has to resolve.
        hint.value = if (isBirthCountry) R.string.flight_birth_country else R.string.flight_issue_place_country
    }
}
