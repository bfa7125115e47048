/*
 * Keeps one list of map observers, each tied to a map id, and routes per-map calls to them. The
 * start methods create an address, area gateway or DraveDor manager for a map, add it to the list
 * and register it with the map module wrapper. The other per-map methods look up the manager by
 * map id and type and pass the call on; if no manager exists, they do nothing or return null. The
 * stop and dispose methods unregister observers from the wrapper before removing them from the
 * list, so the wrapper and the list stay in step. Three click callbacks are stored apart from the
 * managers and fired through the dispatch methods.
 */
package cab.snapp.map.pinlocation.api

import android.content.Context
import cab.snapp.core.data.data_managers.TallanoRideDataManager
import cab.snapp.core.data.model.areagateway.AreaGateway
import cab.snapp.core.data.model.areagateway.Gate
import cab.snapp.core.helper.MapModuleWrapper
import cab.snapp.core.helper.MapObserver
import cab.snapp.map.pinlocation.managers.MapAddressManager
import cab.snapp.map.pinlocation.managers.MapAreaGatewayManager
import cab.snapp.map.pinlocation.managers.MapDraveDorManager
import cab.snapp.map.pinlocation.managers.DraveDorListener
import cab.tallano.mapmodule.MapModule
import cab.snapp.report.analytics.Analytics
import preferences.SharedPreferencesManager
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Pin location to manage address, area gateway and snap to road managers per map
 *
 * @see PinLocation
 */
class PinLocationImpl @Inject constructor(
    private val context: Context,
    private val mapModule: MapModule,
    private val mapModuleWrapper: MapModuleWrapper,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val tallanoRideDataManager: TallanoRideDataManager,
    private val analytics: Analytics
) : PinLocation {

    /**
     * list to manage all of the active [MapObserver] in a screen
     * it's used internally to un-register all of the map observers at once
     * or dispose an specific [MapObserver]
     */
    private val registeredMapManagers = ArrayList<MapObserver>()

    /**
     * Each callback slot holds at most one listener. A later set call replaces the earlier
     * listener, and dispatching while the slot is null does nothing.
     */
    private var areaGatewayConfirmClickListener: (() -> Unit)? = null
    private var areaGatewaySearchClickListener: (() -> Unit)? = null
    private var areaGatewayBackClickListener: (() -> Unit)? = null

    override fun startAddress(mapId: Int): Observable<String> {
        // Repeated calls for the same map get the existing manager's addressObserver back, so only
        // one address observer is registered with the wrapper per map.
        val existingPinLocation = registeredMapManagers.findLast {
            it.mapId == mapId && it is MapAddressManager
        }

        return if (existingPinLocation != null) {
            (existingPinLocation as MapAddressManager).addressObserver
        } else {
            // A new manager must go into both the list and the wrapper, because disposeForMap and
            // dispose find what to unregister only through the list.
            val newMapAddressManager = MapAddressManager(mapId = mapId)
            registeredMapManagers.add(newMapAddressManager)
            mapModuleWrapper.registerMapObserver(newMapAddressManager)
            newMapAddressManager.addressObserver
        }
    }

    override fun getNearestGateWithIndex(mapId: Int, gates: List<Gate>): Pair<Gate, Int>? {
        // Each start method refuses to add a second manager of the same type for a map, so this
        // lookup finds at most one match. It yields null when startAreaGateway has not run for
        // mapId, and the result is then null.
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        return gatewayManager?.getNearestGateWithIndex(gates)
    }

    override fun showAreaGatewayOnTheMap(
        mapId: Int,
        areaGateway: AreaGateway,
        gate: Gate?,
        updateMapPadding: Boolean
    ) {
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        gatewayManager?.showAreaGateway(areaGateway, gate, updateMapPadding)
    }

    override fun getGateListener(mapId: Int): Observable<Gate>? {
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        return gatewayManager?.gateListener
    }

    override fun getLatestAreaGateway(mapId: Int): Pair<AreaGateway, Gate>? {
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        return gatewayManager?.latestAreaGateway
    }

    override fun getAreaGatewayListener(mapId: Int): Observable<AreaGateway>? {
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        return gatewayManager?.areaGatewayListener
    }

    override fun hideCurrentAreaGateway(mapId: Int) {
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        gatewayManager?.hideCurrentAreaGateway()
    }

    override fun moveToGateAfterSelection(mapId: Int, gate: Gate) {
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        gatewayManager?.moveToGateAfterSelection(gate)
    }

    override fun startAreaGateway(mapId: Int, topPadding: Int, bottomPadding: Int) {
        // A repeated call is ignored even if its paddings differ. The first call's topPadding and
        // bottomPadding stay in effect until the manager is removed by disposeForMap or dispose.
        val existingAreaGatewayManager = registeredMapManagers.any { it.mapId == mapId && it is MapAreaGatewayManager }
        if (existingAreaGatewayManager)
            return

        val newMapAreaGatewayManager = MapAreaGatewayManager(
            mapId = mapId,
            context,
            mapModule,
            tallanoRideDataManager = tallanoRideDataManager,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            analytics
        )
        registeredMapManagers.add(newMapAreaGatewayManager)
        mapModuleWrapper.registerMapObserver(newMapAreaGatewayManager)
    }

    override fun updateAreaGateway(mapId: Int) {
        // Goes to the PinLocation interface's own body for this one-argument form rather than to
        // the two-argument override below.
        super.updateAreaGateway(mapId)
    }

    override fun updateAreaGateway(mapId: Int, realTime: Boolean) {
        val gatewayManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapAreaGatewayManager } as? MapAreaGatewayManager
        // Does nothing when no area gateway manager has been started for mapId.
        gatewayManager?.updateAreaGateway(realTime = realTime)
    }

    /**
     * The listener is dropped silently if startDraveDor has not run for this map.
     */
    override fun addDraveDorListener(mapId: Int, draveDorListener: DraveDorListener) {
        val draveDorManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapDraveDorManager } as? MapDraveDorManager
        draveDorManager?.addDraveDorListener(draveDorListener)
    }

    override fun removeDraveDorListener(mapId: Int, draveDorListener: DraveDorListener) {
        val draveDorManager = registeredMapManagers
            .findLast { it.mapId == mapId && it is MapDraveDorManager } as? MapDraveDorManager
        draveDorManager?.removeDraveDorListener(draveDorListener)
    }

    override fun startDraveDor(mapId: Int) {
        // Because of this guard, the manager must be removed by stopDraveDor, disposeForMap or
        // dispose before a fresh one can be created for the same map.
        val existingSnapManager = registeredMapManagers.any { it.mapId == mapId && it is MapDraveDorManager }
        if (existingSnapManager)
            return

        val draveDorManager = MapDraveDorManager(
            mapId = mapId,
            tallanoRideDataManager = tallanoRideDataManager,
            sharedPreferencesManager = sharedPreferencesManager,
            analytics,
            mapModule
        )
        registeredMapManagers.add(draveDorManager)
        mapModuleWrapper.registerMapObserver(draveDorManager)
    }

    override fun stopDraveDor(mapId: Int) {
        // filter builds a separate list, so unregistering does not change registeredMapManagers
        // while it is being walked. For example, if map 2 has an address manager and a DraveDor
        // manager, only the DraveDor manager is unregistered and removed, and the address observer
        // keeps running.
        registeredMapManagers.filter {
            it.mapId == mapId && it is MapDraveDorManager
        }.forEach {
            mapModuleWrapper.unregisterMapObserver(it)
        }
        registeredMapManagers.removeAll { it.mapId == mapId && it is MapDraveDorManager }
    }

    override fun disposeForMap(mapId: Int) {
        // Removes every manager type for one map and leaves other maps alone. For example, with
        // managers for maps 1 and 2, disposeForMap(1) leaves map 2's managers registered and in
        // the list.
        registeredMapManagers.filter { it.mapId == mapId }.forEach {
            mapModuleWrapper.unregisterMapObserver(it)
        }
        registeredMapManagers.removeAll { it.mapId == mapId }
    }

    override fun dispose() {
        // Unregisters and clears the managers of every map. The three click callbacks are not
        // touched here; clearAreaGatewayListeners resets them.
        registeredMapManagers.forEach {
            mapModuleWrapper.unregisterMapObserver(mapObserver = it)
        }
        registeredMapManagers.clear()
    }

    override fun setAreaGatewayConfirmClickListener(listener: () -> Unit) {
        areaGatewayConfirmClickListener = listener
    }

    /**
     * A click dispatched before any listener is set, or after clearAreaGatewayListeners, is
     * dropped without error.
     */
    override fun dispatchAreaGatewayConfirmClick() {
        areaGatewayConfirmClickListener?.invoke()
    }

    override fun setAreaGatewaySearchClickListener(listener: () -> Unit) {
        areaGatewaySearchClickListener = listener
    }

    override fun dispatchAreaGatewaySearchClick() {
        areaGatewaySearchClickListener?.invoke()
    }

    override fun setAreaGatewayBackClickListener(listener: () -> Unit) {
        areaGatewayBackClickListener = listener
    }

    override fun dispatchAreaGatewayBackClick() {
        areaGatewayBackClickListener?.invoke()
    }

    override fun clearAreaGatewayListeners() {
        // Only the click callbacks are reset; registered map managers and their observers stay in
        // place.
        areaGatewayConfirmClickListener = null
        areaGatewayBackClickListener = null
        areaGatewaySearchClickListener = null
    }
}
