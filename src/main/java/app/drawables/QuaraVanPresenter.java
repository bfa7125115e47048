/*
 * Contract for a map presenter: it exposes a stream of map draw commands and a pin listener, has
 * start and stop calls, and takes UI events such as footer, gate, location, search, place and ride
 * changes.
 */
package app.drawables;

import app.pin2.PinResponseListener;
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace;

import map.weldelix.MapCommand;

import io.reactivex.Observable;

public interface QuaraVanPresenter {
    Observable<MapCommand> drawCommandObservable();

    PinResponseListener getPinObserver();

    void onAppComesInForeground();

    void onFooterFavoriteClicked();

    void onFooterFrequentPinClicked();

    void onGateConfirmed();

    void onGateSelected(boolean selected);

    void onMyLocationClicked();

    void onNewSearchResult();

    void onRideFinished();

    void onRideHistoryRepeated();

    void start();

    void stop();

    void onPlaceClicked(PersonalizedPlace place);
}
