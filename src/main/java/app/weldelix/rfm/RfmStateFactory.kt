/*
 * Declares one method per personalized-places state, each returning it as an Initializable so
 * callers start any state the same way. Collapsed and expanded take a list of places, selected
 * takes one place, and unselected takes no view.
 */
package app.weldelix.rfm

import app.lifecycle.Initializable
import app.selrenia.WeldeLixView
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace

/** Makes the states of the personalized places while the ride is the passenger's own. */
interface RfmStateFactory {
    fun createCacheState(view: WeldeLixView): Initializable

    fun createFetchState(view: WeldeLixView): Initializable

    fun createCollapsedState(view: WeldeLixView, places: List<PersonalizedPlace>): Initializable

    fun createExpandedState(view: WeldeLixView, places: List<PersonalizedPlace>): Initializable

    fun createSelectedState(view: WeldeLixView, place: PersonalizedPlace): Initializable

    fun createUnselectedState(): Initializable

    fun createHiddenState(view: WeldeLixView): Initializable
}
