package cab.tallano.map.area_gateway.impl.unit

import app.base.FeatureComponentProvider
import app.gateway.AreaGatewayContract
import area.gateway.AreaGatewayComponent
import area.gateway.presenter.AreaGatewayPresenter
import area.gateway2.Gate
import cab.snapp.map.area_gateway.impl.unit.Type
import cab.tallano.arch.protocol.BaseInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The gate picker of the area under the pin: the area's name and gates, the nearest gate (or the
 * one chosen last) first; a gate chosen moves the pin to it, and the confirmation hands the chosen
 * gate to the map's area gateway, whose unit takes the pin there.
 */
class AreaGatewayInteractor : BaseInteractor<AreaGatewayRouter, AreaGatewayPresenter>() {
    @Inject
    lateinit var areaGatewayContract: AreaGatewayContract

    private var gates: List<Gate>? = null
    private var selectedGate: Gate? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        ((activity.application as FeatureComponentProvider).cabComponent() as AreaGatewayComponent).inject(this)
        presenter?.onInitialize(arguments?.getSerializable(AreaGatewayController.KEY_TYPE) as? Type ?: Type.ORIGIN)
        // The pin finder's answers come on its IO thread; the picker is shown on the main thread.
        addDisposable(areaGatewayContract.areaGatewayObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it.gates != null) showAreaGateway() })
    }

    override fun onUnitResume() {
        super.onUnitResume()
        showAreaGateway()
    }

    /**
     * Shows the latest area: without one the picker closes; a gate listed again keeps its place.
     */
    private fun showAreaGateway() {
        val (areaGateway, latestGate) = areaGatewayContract.latestAreaGateway
        if (areaGateway == null) {
            router?.navigateUp()
            return
        }
        presenter?.showFormattedAddress(areaGateway.name)
        val gates = areaGateway.gates?.takeIf { it.isNotEmpty() } ?: return
        val index = gates.indexOf(latestGate).takeIf { it != -1 }
            ?: areaGatewayContract.findNearestGateOrNull(gates)?.second ?: return
        this.gates = gates
        if (selectedGate == gates[index]) return
        selectedGate = gates[index]
        presenter?.showGates(gates, index)
        areaGatewayContract.movePinToSelectedGate(gates[index])
    }

    fun handleNewSelection(gateId: String?) {
        gates?.firstOrNull { it.id == gateId }?.let { gate ->
            selectedGate = gate
            areaGatewayContract.movePinToSelectedGate(gate)
        }
    }

    fun handleSearch() {
        areaGatewayContract.dispatchAreaGatewaySearchClick()
    }

    fun handleSubmit() {
        selectedGate?.let { areaGatewayContract.dispatchAreaGatewayConfirmClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }
}
