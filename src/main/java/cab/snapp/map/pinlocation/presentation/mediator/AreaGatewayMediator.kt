/*
 * Keeps a gate selector view and the map in sync with the manager's area gateway stream.
 * Construction subscribes to gateway updates and registers the selector's change listener, and
 * both feed the chosen gate to moveToGateAfterSelection. dispose must be called to release both.
 */
package cab.snapp.map.pinlocation.presentation.mediator

import cab.snapp.core.data.model.areagateway.AreaGateway
import cab.snapp.core.data.model.areagateway.Gate
import cab.snapp.map.pinlocation.managers.MapAreaGatewayManager
import cab.snapp.map.pinlocation.presentation.view.AreaGatewayView
import io.reactivex.disposables.Disposable

class AreaGatewayMediator(
    val mapId: Int,
    private val areaGatewayManager: MapAreaGatewayManager,
    private val areaGatewayView: AreaGatewayView
) {

    companion object {
        const val ANIMATION_AREA_GATEWAY_DURATION = 300L
    }

    private val areaGatewayDisposable: Disposable

    init {
        // Null gateways or ones without gates are ignored; otherwise the selector is rebuilt, and
        // the map and selector both move to the nearest gate.
        areaGatewayDisposable = areaGatewayManager.areaGatewayListener.subscribe { gateway ->
            val gates = gateway?.gates
            if (!gates.isNullOrEmpty()) {
                handleGatewaySelector(gates)
                val pair = areaGatewayManager.getNearestGateWithIndex(gates)
                if (pair != null) {
                    areaGatewayManager.moveToGateAfterSelection(pair.first)
                    areaGatewayView.value = pair.second
                }
            }
        }

        // newIndex is used directly on currentAreaGateway's gates, so it relies on the selector
        // range matching that list.
        areaGatewayView.setOnValueChangedListener { _, _, newIndex ->
            //User is selecting an area gate.
            areaGatewayManager.currentAreaGateway?.gates?.get(newIndex)?.let { gate ->
                areaGatewayManager.moveToGateAfterSelection(gate)
            }
        }
    }

    fun dispose() {
        areaGatewayView.setOnValueChangedListener(null)
        areaGatewayDisposable.dispose()
    }

    private fun handleGatewaySelector(gates: List<Gate>) {
        // Labels are cleared before the range changes, so the old labels never have to fit the new
        // range; for example, three gates give range 0..2 with three names.
        areaGatewayView.displayedValues = null
        areaGatewayView.minValue = 0
        areaGatewayView.maxValue = gates.size - 1
        areaGatewayView.run {
            wrapSelectorWheel = false
            displayedValues = gates.map { gate ->
                gate.name
            }.toTypedArray()
        }
    }

    fun showAreaGateway(areaGateway: AreaGateway, selectedGate: Gate? = null) {
        areaGateway.gates?.let { gates ->
            handleGatewaySelector(gates)
            // A null or absent selectedGate gives indexOf -1, which is assigned as is.
            areaGatewayView.value = gates.indexOf(selectedGate)
        }
    }
}
