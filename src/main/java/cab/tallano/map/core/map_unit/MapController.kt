/*
 * Wires the map unit into the arch framework: the base controller asks it for the layout resource,
 * a new MapPresenter and MapRouter, the MapPickupInteractor class and a MapViewBinding.
 */
package cab.tallano.map.core.map_unit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.map.binding.MapViewBinding
import mapresources.R
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import map.pickup.ui.MapPickupInteractor
import map.pickup.ui.MapPresenter
import map.pickup.ui.MapRouter

class MapController : BaseControllerWithBinding() {

    override fun getLayout(): Int = R.layout.view_unit_map

    override fun buildPresenter(): BasePresenter<*, *> {
        return MapPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return MapRouter()
    }

    override fun getInteractorClass(): Class<MapPickupInteractor> {
        return MapPickupInteractor::class.java
    }

    /**
     * attachToParent is false, so the inflated root comes back without being added to parent.
     */
    override fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return MapViewBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * No back handling here: every call returns false without touching any state.
     */
    override fun handleBack(): Boolean = false

}
