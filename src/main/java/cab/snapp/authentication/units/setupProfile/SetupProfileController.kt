/*
 * Wires the profile-setup screen into the base controller. It supplies the presenter, the router
 * and the interactor class, inflates the setup-profile view binding and reports its layout id. The
 * companion builds the argument bundle that callers pass in, which carries whether email is
 * mandatory and the verified phone number under the two keys declared there.
 */
package cab.snapp.authentication.units.setupProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import authbinding.ViewSetupProfileBinding
import cab.tallano.passenger.LayoutIds
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import app.setupprofile.ProfileSetupRouter
import app.setupprofile.SetupProfileInteractor
import app.setupprofile.SetupProfilePresenter

class SetupProfileController : BaseControllerWithBinding() {

    override fun buildPresenter(): BasePresenter<*, *> {
        return SetupProfilePresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return ProfileSetupRouter()
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and the base
     * class decides when the view is attached.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ViewSetupProfileBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun getInteractorClass(): Class<SetupProfileInteractor> {
        return SetupProfileInteractor::class.java
    }

    override fun getLayout(): Int {
        return LayoutIds.view_setup_profile
    }

    /**
     * Answers true for every back press, whatever the field or loading state.
     */
    override fun handleBack(): Boolean {
        return true
    }

    companion object {
        const val ARGS_PHONE_NUMBER = "ARGS_PHONE_NUMBER"
        const val MANDATORY_EMAIL_KEY = "ARGS_MANDATORY_EMAIL"

        /**
         * build a new data bundle for setup profile fragment, settings email as mandatory
         *
         * @param mandatoryEmail is email mandatory or not
         * @param phoneNumber    number which verified
         * @return bundle of data
         */
        @JvmStatic
        fun newDataBundle(mandatoryEmail: Boolean, phoneNumber: String?): Bundle {
            // A null phoneNumber is still stored under its key with a null value, so readers must
            // handle a missing number.
            val bundle = Bundle()
            bundle.putBoolean(MANDATORY_EMAIL_KEY, mandatoryEmail)
            bundle.putString(ARGS_PHONE_NUMBER, phoneNumber)
            return bundle
        }
    }
}
