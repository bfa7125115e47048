/*
 * Declares access to personalized places as a live Observable of the full list, a one-off list
 * snapshot and a per-place rank lookup.
 */
package map.selrenia;

import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace;

import java.util.List;

import io.reactivex.Observable;

public interface PlaceRepository {
    Observable<List<PersonalizedPlace>> observeAll();
    List<PersonalizedPlace> getAll();
    /**
     * Returns a BaseRank for the given place rather than a plain int position.
     */
    base.rank.BaseRank indexOf(PersonalizedPlace place);
}
