/*
 * Reads the driver info passed in the unit's arguments when the unit is created and hands it to
 * the presenter, while onClose asks the router to navigate up.
 */
package app.ui2

import android.os.Build
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.responses.DriverInfo

/**
 * Interactor for driver extra info.
 */
class DriverInfoInteractor() : BaseInteractor<DriverExtraInfoRouter, DriverExtraInfoPresenter>() {

    /**
     * Driver-extra-info package to show
     */
    private var driverInfo: DriverInfo? = null

    fun onClose() {
        router?.navigateUp()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // The router gets the over-the-map navigation controller here, before onClose can call
        // navigateUp through it.
        router?.setNavigationController(controller?.overtheMapNavigationController)

        // API 33 added the typed getParcelable overload, and older versions use the deprecated
        // untyped one. arguments!! throws if the unit has no arguments, and a missing key gives
        // null, which the presenter receives as is.
        driverInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments!!.getParcelable(KEY_DRIVER_INFO, DriverInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments!!.getParcelable<DriverInfo?>(KEY_DRIVER_INFO)
        }

        presenter?.onDataReady(driverInfo)
    }

    companion object {
        /**
         * keys using for send driver-info to this interactor
         */
        internal const val KEY_DRIVER_INFO = "KEY_DRIVER_INFO"
    }
}
