/*
 * Injects the map module through the map component from the application context when the unit is
 * created, then passes the create, pause and resume lifecycle events on to the presenter, if one
 * is attached.
 */
package map.pickup.ui

import app.map.MapModule
import app.map.di.MapComponentAccessor
import cab.tallano.arch.protocol.BaseInteractor
import javax.inject.Inject

class MapPickupInteractor :
    BaseInteractor<MapRouter, MapPresenter>() {

    @Inject
    lateinit var mapModule: MapModule

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection runs before presenter?.onCreate(), so it is complete when the presenter is
        // created.
        activity.applicationContext.let { context ->
            MapComponentAccessor.getMapComponent(context).inject(this)
        }
        presenter?.onCreate()
    }

    override fun onUnitPause() {
        super.onUnitPause()
        presenter?.onPause()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        presenter?.onResume()
    }
}
