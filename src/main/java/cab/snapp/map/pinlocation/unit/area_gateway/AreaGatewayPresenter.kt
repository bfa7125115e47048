/*
 * Drives the area-gateway panel between its view and interactor. onInitialize sets the confirm
 * button's text and the search icon according to the Type, then sends each confirm click to the
 * interactor. setGates fills the view's gate picker with gate names and passes each pick to the
 * interactor. Search clicks and the address text also pass through here. The click subscription is
 * kept in a CompositeDisposable that onDestroy disposes, and every call to onInitialize subscribes
 * once more.
 */
package cab.snapp.map.pinlocation.unit.area_gateway

import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.core.data.model.areagateway.Gate
import cab.tallano.map.R

import io.reactivex.disposables.CompositeDisposable

class AreaGatewayPresenter : BasePresenter<AreaGatewayView, AreaGatewayInteractor>() {
    /**
     * Once disposed, this container also disposes anything added to it later, so clicks subscribed
     * after onDestroy are dropped at once.
     */
    private val disposable = CompositeDisposable()

    fun onDestroy() {
        disposable.dispose()
    }

    fun onInitialize(type: Type) {
        view?.apply {
            when (type) {
                Type.ORIGIN -> {
                    setButtonText(R.string.area_gateway_submit_origin)
                    setSearchIcon(R.drawable.uikit_ic_origin_tallano_24)
                }
                Type.DESTINATION -> {
                    setButtonText(R.string.area_gateway_submit_destination)
                    setSearchIcon(R.drawable.uikit_ic_destination_tallano_24)
                }
                Type.WAYPOINTS -> {
                    setButtonText(R.string.area_gateway_submit_second_destination)
                    setSearchIcon(R.drawable.uikit_ic_second_destination_24)
                }
                Type.CHANGE_DESTINATION -> {
                    setButtonText(R.string.area_gateway_submit_change_destination)
                    setSearchIcon(R.drawable.uikit_ic_destination_tallano_24)
                }
                else -> {
                    // no-op
                }
            }
        }
        // The subscription exists only if a view is attached; its Disposable goes into disposable
        // so that onDestroy ends it.
        view?.confirmButtonClicks
            ?.subscribe { interactor?.handleAreaGatewayConfirmation() }
            ?.let { disposable.add(it) }
    }

    fun onSearchClicked() {
        interactor?.handleSearch()
    }

    fun setGates(gates: List<Gate>, selectedIndex: Int) {
        view?.areaGatewayView?.apply {
            // The picker's value is set to selectedIndex before its names are replaced below.
            value = selectedIndex
            displayedValues = null

            val gateNameArray = arrayOfNulls<String>(gates.size)
            gates.forEachIndexed { index, gate ->
                gateNameArray[index] = gate.name
            }
            val displayedNames = arrayListOf<String>()
            // Names keep the order of gates, so the picker's value indexes gates directly: picking
            // the second name gives 1 and moves to gates[1].
            gates.mapTo(displayedNames) { it.name }
            displayedValues = displayedNames
            setOnValueChangedListener {
                val selectedGate = gates[it]
                interactor?.moveToGateAfterSelection(selectedGate)
            }
        }
    }

    fun showFormattedAddress(address: String) {
        view?.showFormattedAddress(address)
    }
}
