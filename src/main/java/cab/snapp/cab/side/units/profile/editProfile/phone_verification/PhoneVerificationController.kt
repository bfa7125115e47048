/*
 * Supplies the base controller with the phone-verification parts: a PhoneVerificationListener as
 * presenter, a PhoneVerificationRouter, the PhoneVerificationInteractor class, the
 * view_phone_verification layout and its binding, and it shows the screen with the passenger
 * bottom-sheet dialog theme. newDataBundle builds the argument bundle that carries the phone
 * number under ARGS_PHONE_NUMBER.
 */
package cab.snapp.cab.side.units.profile.editProfile.phone_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.binding.PhoneVerificationViewBinding
import app.resources16.LayoutResources
import app.resources.StyleResources
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import phoneverification.PhoneVerificationInteractor
import phoneverification.PhoneVerificationListener
import phoneverification.PhoneVerificationRouter

class PhoneVerificationController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        // PhoneVerificationListener serves as the presenter here, and PhoneVerificationView takes
        // the same type in setPresenter.
        return PhoneVerificationListener()
    }

    override fun buildRouter(): BaseRouter<*> {
        return PhoneVerificationRouter()
    }

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return PhoneVerificationViewBinding.inflate(inflater, parent, false)
    }

    override fun getInteractorClass(): Class<PhoneVerificationInteractor> {
        return PhoneVerificationInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutResources.view_phone_verification
    }

    override fun onCreate(savedViewState: Bundle?) {
        super.onCreate(savedViewState)
        setStyle(0, StyleResources.Theme_Base_Passenger_BottomSheetDialog)
    }

    companion object {

        const val ARGS_PHONE_NUMBER = "ARGS_PHONE_NUMBER"

        @JvmStatic
        fun newDataBundle(phone: String?): Bundle {
            return bundleOf(ARGS_PHONE_NUMBER to phone)
        }
    }
}
