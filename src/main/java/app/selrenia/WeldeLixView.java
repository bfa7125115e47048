/*
 * View contract for personalized places on a map: switch state, run draw commands, and show place
 * markers by zoom level.
 */
package app.selrenia;

import app.lifecycle.Initializable;

import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace;

import java.util.List;

import map.weldelix.MapCommand;

public interface WeldeLixView {
    void changeState(Initializable initializable);

    void dispatchDrawCommand(MapCommand mapCommand);

    void displayMarkersBasedOnZoomLevel(List<? extends PersonalizedPlace> places, boolean enabled);
}
