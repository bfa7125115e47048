/*
 * Holds a view and a place store as an Initializable whose initialize and terminate both do
 * nothing.
 */
package app.lifecycle

import app.selrenia.WeldeLixView
import javax.inject.Inject
import places.cache.PersonalizedPlaceStore

class CachePlacesPresenter @Inject constructor(
    private val context: WeldeLixView,
    private val cache: PersonalizedPlaceStore,
) : Initializable {
    override fun initialize() {
        // Do nothing
    }

    override fun terminate() {
        // Do nothing
    }
}
