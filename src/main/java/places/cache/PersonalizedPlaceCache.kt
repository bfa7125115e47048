/*
 * Keeps personalized places in memory, keyed by id, along with at most one selected place id per
 * selection type. Selections only point into the id map, so a lookup resolves the stored id back
 * to a place and yields null once that place is no longer stored. `saveAll` replaces the entire
 * contents and drops every selection.
 */
package places.cache

import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class PersonalizedPlaceCache @Inject constructor() : PersonalizedPlaceStore {

    private val placesById = ConcurrentHashMap<String, PersonalizedPlace>()
    private val selectedIdsByType =
        ConcurrentHashMap<PersonalizedPlace.SelectionType, String>()

    override fun getAll() = placesById.values.toList()

    override fun getSelectedOrNull(selectionType: PersonalizedPlace.SelectionType) =
        selectedIdsByType[selectionType]?.let(placesById::get)

    override fun getByIdOrNull(id: String) = placesById[id]

    override fun markAsSelected(place: PersonalizedPlace, selectionType: PersonalizedPlace.SelectionType) {
        // Only places already stored can be selected; if the place is absent, nothing changes. The
        // cached instance's id is the one recorded.
        placesById[place.id]?.let { selectedIdsByType[selectionType] = it.id }
    }

    override fun removeSelectedPlace(selectionType: PersonalizedPlace.SelectionType): Boolean {
        return selectedIdsByType.remove(selectionType) != null
    }

    /**
     * Scans all selections and returns true if the place is selected for any type.
     */
    override fun isSelected(place: PersonalizedPlace) = selectedIdsByType.containsValue(place.id)

    override fun saveAll(places: List<PersonalizedPlace>) {
        selectedIdsByType.clear()
        placesById.clear()
        places.forEach { place ->
            placesById[place.id] = place
        }
    }

    override fun clear() {
        placesById.clear()
        selectedIdsByType.clear()
    }

    override fun isEmpty() = placesById.isEmpty()
}
