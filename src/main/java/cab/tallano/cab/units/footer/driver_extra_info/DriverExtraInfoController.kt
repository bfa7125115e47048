/*
 * Configures the driver extra info unit for BaseControllerWithBinding by pairing
 * DriverInfoInteractor with the DriverExtraInfo presenter, router, layout and binding. Once the
 * view is created, it opens the hosting bottom sheet fully expanded.
 */
package cab.tallano.cab.units.footer.driver_extra_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.resources11.LayoutRes

import app.ui.binding2.DriverExtraInfoBinding

import app.ui2.DriverExtraInfoPresenter
import app.ui2.DriverExtraInfoRouter
import app.ui2.DriverInfoInteractor

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DriverExtraInfoController : BaseControllerWithBinding() {
    override fun getInteractorClass(): Class<DriverInfoInteractor> {
        return DriverInfoInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutRes.view_driver_extra_info
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        return DriverExtraInfoPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return DriverExtraInfoRouter()
    }

    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated unattached (false), so the possibly null container only provides layout params.
        return DriverExtraInfoBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        // Safe cast: if the inherited dialog is null or not a BottomSheetDialog, the result is
        // null and the expansion below is skipped.
        val dialog = dialog as? BottomSheetDialog

        // STATE_EXPANDED opens the sheet at full height instead of its collapsed peek height.
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
