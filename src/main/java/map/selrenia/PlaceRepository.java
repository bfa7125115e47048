package map.selrenia;

import cab.snapp.map.personalized_places.api.domain.PersonalizedPlace;

import java.util.List;

import vz.z_2;

public interface PlaceRepository {
    z_2<List<PersonalizedPlace>> observeAll();
    List<PersonalizedPlace> getAll();
    /**
     * Returns a BaseRank for the given place, not an int position.
     */
    base.rank.BaseRank indexOf(PersonalizedPlace place);
}
