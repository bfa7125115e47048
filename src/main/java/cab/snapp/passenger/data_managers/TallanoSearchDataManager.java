/*
 * Keeps in-memory search state: the last typed term, the search context it belongs to, the last
 * autocomplete reply, a selected city, and a map of geocode results keyed by integer and published
 * through LiveData. Changing the context clears the cached term and reply, so they are not reused
 * under another context. Results are added with addResult and taken out once with getResult, which
 * removes them. Each change posts the same map instance again so that observers rerun.
 */
package cab.snapp.passenger.data_managers;

import androidx.lifecycle.MutableLiveData;

import cab.snapp.passenger.data.models.City;
import cab.snapp.passenger.data.models.GeocodeMasterModel;
import cab.snapp.passenger.data_access_layer.network.responses.AutocompletePredictionResponse;

import java.util.HashMap;

import javax.inject.Inject;

public final class TallanoSearchDataManager {

    /**
     * keeps user latest input!
     */
    private String lastUserInput = null;

    /**
     * keeps current search-context!
     */
    private String lastSearchContext = null;

    /**
     * caches the last auto-complete response!
     */
    private AutocompletePredictionResponse lastAutoCompleteResponse = null;

    /**
     * Starts with the empty map set in the constructor; reset replaces it with a new empty map.
     */
    private MutableLiveData<HashMap<Integer, GeocodeMasterModel>> searchResults = new MutableLiveData<>();

    private City selectedCity = null;

    @Inject
    public TallanoSearchDataManager() {
        searchResults.setValue(new HashMap<>());
    }

    public final String getLastUserInput() {
        return lastUserInput;
    }

    public final String getLastSearchContext() {
        return lastSearchContext;
    }

    public final AutocompletePredictionResponse getLastAutoCompleteResponse() {
        return lastAutoCompleteResponse;
    }

    public final void saveCurrentUserInput(String term) {
        lastUserInput = term;
    }

    public final void setCurrentSearchContext(String context) {
        // The state is cleared when the context is null, empty, or different from the stored one.
        // For example, storing origin and then origin again keeps the term and the reply, while
        // switching to destination clears them. A null or empty context clears the state every
        // time, even when repeated.
        boolean shouldResetIt = (context == null
                || context.isEmpty()
                || !context.equals(lastSearchContext));
        if (shouldResetIt) {
            lastUserInput = null;
            lastSearchContext = null;
            lastAutoCompleteResponse = null;
        }
        // Assigned after the clearing step so that the new context is kept.
        lastSearchContext = context;
    }

    public final void saveCurrentAutoCompleteResponse(AutocompletePredictionResponse result) {
        lastAutoCompleteResponse = result;
    }

    public final MutableLiveData<HashMap<Integer, GeocodeMasterModel>> getSearchResults() {
        return searchResults;
    }

    public final GeocodeMasterModel getResult(Integer key) {
        if (searchResults == null) {
            return null;
        }
        HashMap<Integer, GeocodeMasterModel> map = searchResults.getValue();
        GeocodeMasterModel result = null;
        // The entry is taken once: it is removed after being read and the map is posted again. A
        // missing key returns null and leaves the LiveData untouched.
        if (map != null && map.containsKey(key)) {
            result = map.get(key);
            map.remove(key);
            searchResults.setValue(map);
        }
        return result;
    }

    public final void addResult(Integer key, GeocodeMasterModel value) {
        HashMap<Integer, GeocodeMasterModel> map = searchResults.getValue();
        if (map != null) {
            map.put(key, value);
            // LiveData.setValue must run on the main thread. It posts the same map instance, which
            // still notifies observers.
            searchResults.setValue(map);
        }
    }

    public final void reset() {
        // A new instance, so any map obtained earlier from getSearchResults().getValue() is no
        // longer the one being changed.
        searchResults.setValue(new HashMap<>());
    }

    public final void setSelectedCity(City selectedCity) {
        this.selectedCity = selectedCity;
    }

    public final City getSelectedCity() {
        return selectedCity;
    }
}
