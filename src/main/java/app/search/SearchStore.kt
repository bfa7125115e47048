/*
 * Holds search screen state: picked places in a LiveData map keyed by int id, the last query,
 * search context and autocomplete response, and the selected city mirrored into a LiveData.
 * Results are take-once, because getResult removes what it returns. searchResults is written with
 * setValue, which LiveData allows only on the main thread, including the reset run at
 * construction.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import geo.place.AutoCompleteResponse
import geo.place.City
import geo.place.GeoPlaceEntity
import javax.inject.Inject

class SearchStore @Inject constructor() {

    val searchResults = MutableLiveData<HashMap<Int, GeoPlaceEntity>>()
    var lastUserInput: String? = null
        private set
    var lastSearchContext: String? = null
        private set
    var lastAutoCompleteResponse: AutoCompleteResponse? = null
        private set
    private val _selectedCity = MutableLiveData<City?>(null)
    val selectedCityLiveData: LiveData<City?> = _selectedCity
    /**
     * postValue hands the city to observers asynchronously, so the LiveData can lag behind this
     * field; reset leaves the city unchanged.
     */
    var selectedCity: City? = null
        set(value) {
            field = value
            _selectedCity.postValue(value)
        }

    init {
        reset()
    }

    fun addResult(id: Int, resultModel: GeoPlaceEntity) {
        // Mutates the map held by the LiveData in place, then sets it again so observers are
        // notified; a repeated id overwrites the earlier entry, and a null map makes this a no-op.
        val result = searchResults.getValue()

        if (result != null) {
            result.put(id, resultModel)
            searchResults.setValue(result)
        }
    }

    fun getResult(id: Int): GeoPlaceEntity? {
        val result: GeoPlaceEntity?

        val results = searchResults.getValue()
        if (results == null) {
            return null
        }

        if (!results.containsKey(id)) {
            return null
        }

        result = results[id]
        // Removes the entry, so addResult(3, p) followed by getResult(3) twice gives p and then
        // null.
        results.remove(id)
        searchResults.setValue(results)
        return result
    }

    fun saveCurrentUserInput(searchQuery: String?) {
        lastUserInput = searchQuery
    }

    fun reset() {
        searchResults.setValue(HashMap<Int, GeoPlaceEntity>())
        lastUserInput = null
        lastSearchContext = null
        lastAutoCompleteResponse = null
    }

    fun setCurrentSearchContext(searchContext: String?) {
        // A new or empty context drops the cached input and response
        if (searchContext == null || searchContext.length == 0 || searchContext != lastSearchContext) {
            lastUserInput = null
            lastSearchContext = null
            lastAutoCompleteResponse = null
        }

        // Repeating the same non-empty context, e.g. "a" then "a", keeps the cached input and
        // response; a null or empty context clears them even when repeated.
        lastSearchContext = searchContext
    }

    fun saveCurrentAutoCompleteResponse(autoCompleteResponse: AutoCompleteResponse?) {
        lastAutoCompleteResponse = autoCompleteResponse
    }
}
