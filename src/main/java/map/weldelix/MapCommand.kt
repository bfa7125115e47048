/*
 * Defines a closed set of map instructions as a sealed interface, so a `when` over MapCommand can
 * cover every case without an else branch. Most commands carry a SelectionType, and the marker
 * commands also carry the places they affect. NullCommand and HideAllWeldeLixPinSelector carry no
 * data.
 */
package map.weldelix

import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace.SelectionType

sealed interface MapCommand {
    data object NullCommand : MapCommand
    data class ShowWeldeLixPinSelector(val selectionType: SelectionType) : MapCommand
    data class HideWeldeLixPinSelector(val selectionType: SelectionType) : MapCommand
    data object HideAllWeldeLixPinSelector : MapCommand
    data class ShowCollapsedMarkers(val places: List<PersonalizedPlace>, val selectionType: SelectionType) : MapCommand
    data class ShowExpandedMarkers(val places: List<PersonalizedPlace>, val selectionType: SelectionType) : MapCommand
    /**
     * Unlike the show commands, this carries no SelectionType.
     */
    data class RemoveMarkers(val places: List<PersonalizedPlace>) : MapCommand
    /**
     * Data class equality compares both place and type, so selecting one place as origin and as
     * destination gives unequal commands.
     */
    data class SelectMarker(
        val selectedPlace: PersonalizedPlace,
        val selectionType: SelectionType
    ): MapCommand

    data class UnSelectMarker(
        val selectedPlace: PersonalizedPlace,
        val selectionType: SelectionType
    ): MapCommand

    data class ShowPinSelector(val selectionType: SelectionType) : MapCommand
    data class HidePinSelector(val selectionType: SelectionType) : MapCommand
}
