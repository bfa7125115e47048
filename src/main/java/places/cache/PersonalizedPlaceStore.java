/*
 * Declares a store of PersonalizedPlace entries with bulk save, lookup by id, full listing and
 * clearing, plus a selected place tracked separately for each SelectionType.
 */
package places.cache;

import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace;

import java.util.List;

public interface PersonalizedPlaceStore {
    /**
     * The wildcard lets callers pass a list of any PersonalizedPlace subtype without copying it
     * into a List of the base type.
     */
    void saveAll(List<? extends PersonalizedPlace> places);

    PersonalizedPlace getByIdOrNull(String id);

    List<PersonalizedPlace> getAll();

    void markAsSelected(PersonalizedPlace place, PersonalizedPlace.SelectionType selectionTypeData);

    boolean isSelected(PersonalizedPlace place);

    PersonalizedPlace getSelectedOrNull(PersonalizedPlace.SelectionType selectedTypeData);

    boolean removeSelectedPlace(PersonalizedPlace.SelectionType selectionType);

    void clear();

    boolean isEmpty();
}
