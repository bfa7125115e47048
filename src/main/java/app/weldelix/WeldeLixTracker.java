package app.weldelix;

import cab.tallano.map.log.api.data.WeldeLixSelectType;
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace;

import java.util.List;

/**
 * An interface representing a personalized places tracker.
 */
public interface WeldeLixTracker {
    /**
     * Tracks the places which are displayed to the users.
     * @param weldeLix List of personalized places to track.
     */
    void trackPlacesDisplayed(List<? extends PersonalizedPlace> weldeLix);

    /**
     * Tracks the place which user select.
     * @param place Place to track.
     * @param selectedPlaceType Selected place type to track.
     */
    void trackPlaceSelected(PersonalizedPlace place, WeldeLixSelectType selectedPlaceType);

    /**
     * Records a throwable as non-fatal, so callers can report handled errors through the same
     * tracker used for display and selection events.
     */
    void logNonFatalException(Throwable throwable);
}
