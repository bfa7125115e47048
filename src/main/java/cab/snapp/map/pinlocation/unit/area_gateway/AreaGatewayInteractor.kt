/*
 * Picks and shows the selected gate of an area gateway on the map identified by mapId.
 * setAreaGateway reads the latest gateway and its remembered gate from pinLocation. It prefers
 * that gate when it is in the gate list and otherwise falls back to the nearest gate, then sends
 * the list and index to the presenter and moves the map. setGateListener reruns this on every
 * gateway update that has gates. Nothing happens until mapId is set, either from arguments in
 * onUnitCreated or through initializeAreaGateway.
 */
package cab.snapp.map.pinlocation.unit.area_gateway

import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.core.base.FeatureComponentProvider
import cab.snapp.core.data.model.areagateway.AreaGateway
import cab.snapp.core.data.model.areagateway.Gate
import cab.snapp.map.di.MapComponent
import cab.snapp.map.pinlocation.api.PinLocation

import javax.inject.Inject

internal class AreaGatewayInteractor : BaseInteractor<AreaGatewayRouter, AreaGatewayPresenter>() {
    @Inject
    lateinit var pinLocation: PinLocation

    private var areaGateway: AreaGateway? = null
    /**
     * The gate last sent to the presenter. It is compared against the nearest gate to avoid
     * resending the same list.
     */
    private var selectedGate: Gate? = null
    private var latestGate: Gate? = null
    private var mapId: Int? = null

    fun initializeAreaGateway(mapId: Int, type: Type) {
        this.mapId = mapId
        presenter?.onInitialize(type)
        setAreaGateway()
        setGateListener()
    }

    fun setAreaGateway() {
        mapId?.let { mapId ->
            pinLocation.getLatestAreaGateway(mapId)?.let { areaGatewayPair ->
                val areaGateway = areaGatewayPair.first
                // A pair with no gateway closes the unit. If no pair comes back at all, the
                // previously stored gateway is reused.
                if (areaGateway == null) {
                    router?.navigateUp()
                    // This returns from setAreaGateway itself, not only from the lambda.
                    return
                }
                this@AreaGatewayInteractor.areaGateway = areaGateway
                latestGate = areaGatewayPair.second
            }
            areaGateway?.let { areaGateway ->
                presenter?.showFormattedAddress(areaGateway.name)
                areaGateway.gates?.takeIf { it.isNotEmpty() }?.let { gates ->
                    val latestGateIndex = gates.indexOf(latestGate)
                    latestGate?.let { latestGate ->
                        if (latestGateIndex != -1) {
                            pinLocation.moveToGateAfterSelection(mapId, latestGate)
                            presenter?.setGates(gates, latestGateIndex)
                            selectedGate = latestGate
                            return
                        }
                    }
                    pinLocation.getNearestGateWithIndex(mapId, gates)?.let { gateWithIndex ->
                        if (selectedGate != gateWithIndex.first) {
                            presenter?.setGates(gates, gateWithIndex.second)
                            selectedGate = gateWithIndex.first
                        }
                        selectedGate?.let { selectedGate -> pinLocation.moveToGateAfterSelection(mapId, selectedGate) }
                    }
                }
            }
        }
    }

    fun setGateListener() {
        // Each call adds a new subscription, registered with addDisposable.
        mapId?.let { mapId: Int ->
            pinLocation.getAreaGatewayListener(mapId)?.subscribe { areaGateway ->
                if (areaGateway.gates != null) setAreaGateway()
            }?.let { addDisposable(it) }
        }
    }

    fun moveToGateAfterSelection(gate: Gate) {
        mapId?.let { id -> pinLocation.moveToGateAfterSelection(id, gate) }
    }

    fun handleSearch() {
        pinLocation.dispatchAreaGatewaySearchClick()
    }

    fun handleAreaGatewayConfirmation() {
        pinLocation.dispatchAreaGatewayConfirmClick()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Cleared so that the first nearest-gate pass always sends the list to the presenter.
        selectedGate = null
        ((activity.applicationContext as FeatureComponentProvider).mapComponent() as MapComponent).inject(this)
        arguments?.let { bundle ->
            if (bundle.getInt(MAP_ID, 0) != 0) {
                mapId = bundle.getInt(MAP_ID)
                // Defaults to ORIGIN. valueOf throws on an unknown name.
                val type = Type.valueOf(bundle.getString(TYPE, Type.ORIGIN.name))
                presenter?.onInitialize(type)
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        setAreaGateway()
        setGateListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedGate = null
        presenter?.onDestroy()
    }

    companion object {
        /**
         * Bundle keys read in onUnitCreated.
         */
        const val TYPE = "Type"
        const val MAP_ID = "Map Id"
    }
}
