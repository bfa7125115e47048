/*
 * Holds the search module's shared state: the selected city, the last typed input, its search
 * context and autocomplete response, plus a map of geocode results keyed by integer id. Each
 * results write stores the map back into its LiveData so observers are notified. Results are read
 * once, since reading one removes it. Changing the search context clears the cached input and
 * response.
 */
package cab.tallano.map.search.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cab.tallano.map.search.domain.AutocompletePredictionResponse;
import geo.place.City;
import cab.tallano.map.search.domain.GeocodeMasterModel;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * TallanoSearchDataManager is responsible for storing all the needed data of
 * the search module.
 * <br/>
 * It is also possible to consider this component as a cache system.
 */
public class TallanoSearchDataManager {
    public final MutableLiveData<City> _selectedCityLiveData = new MutableLiveData<>(null);
    /**
     * Read-only view of the same LiveData object, so callers can observe the city but not set it.
     */
    public final LiveData<City> selectedCityLiveData = this._selectedCityLiveData;

    public City selectedCity = null;
    public String lastUserInput = null;
    public String lastSearchContext = null;
    public AutocompletePredictionResponse lastAutoCompleteResponse = null;
    /**
     * Set to an empty map in the constructor, so adds work at once.
     */
    public final MutableLiveData<HashMap<Integer, GeocodeMasterModel>> searchResults
        = new MutableLiveData<>();

    @Inject
    public TallanoSearchDataManager() {
        searchResults.setValue(new HashMap<>());
    }

    public void addResult(Integer resultId, GeocodeMasterModel result) {
        final HashMap<Integer, GeocodeMasterModel> results
                = searchResults.getValue();
        // Only null if a caller has stored null through getSearchResults; the result is then
        // dropped.
        if (results == null) {
            return;
        }

        results.put(resultId, result);
        // Storing the same map instance again is what triggers observers; put alone does not
        // notify them.
        searchResults.setValue(results);
    }

    public AutocompletePredictionResponse getLastAutoCompleteResponse() {
        return this.lastAutoCompleteResponse;
    }

    public String getLastSearchContext() {
        return this.lastSearchContext;
    }

    public String getLastUserInput() {
        return this.lastUserInput;
    }

    public GeocodeMasterModel getResult(Integer resultId) {
        if (this.searchResults == null) {
            return null;
        }

        final HashMap<Integer, GeocodeMasterModel> results
                = searchResults.getValue();
        GeocodeMasterModel masterModel = null;

        // Reading removes the entry, so getResult(5) returns the model once and then null.
        if (results != null && results.containsKey(resultId)) {
            masterModel = results.get(resultId);
            results.remove(resultId);
            searchResults.setValue(results);
        }

        return masterModel;
    }

    public MutableLiveData<HashMap<Integer, GeocodeMasterModel>> getSearchResults() {
        return searchResults;
    }

    public City getSelectedCity() {
        return selectedCity;
    }

    public LiveData<City> getSelectedCityLiveData() {
        return this.selectedCityLiveData;
    }

    public void reset() {
        this.searchResults.setValue(new HashMap<>());
    }

    public void saveCurrentAutoCompleteResponse(AutocompletePredictionResponse response) {
        this.lastAutoCompleteResponse = response;
    }

    public void saveCurrentUserInput(String currentInput) {
        this.lastUserInput = currentInput;
    }

    public void setCurrentSearchContext(String prefix) {
        // Example: context "a" then "a" keeps the cached input and response; "a" then "b" clears
        // them; null or empty always clears.
        if (prefix == null || prefix.isEmpty() || !prefix.equals(this.lastSearchContext)) {
            this.lastSearchContext = null;
            this.lastUserInput = null;
            this.lastAutoCompleteResponse = null;
        }
        // Stored even when null or empty.
        this.lastSearchContext = prefix;
    }

    public void setSelectedCity(City selectedCity) {
        this.selectedCity = selectedCity;

        // postValue delivers the city to observers later on the main thread, so getSelectedCity
        // can already return it before observers see it.
        this._selectedCityLiveData.postValue(selectedCity);
    }
}
