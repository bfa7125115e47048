/*
 * Plugs the phone-number entry screen into the base controller framework by handing it the layout
 * id, a view binding, a presenter, a router and the interactor class. No override holds state.
 * Each call to buildPresenter or buildRouter makes a new instance.
 */
package cab.snapp.authentication.units.loginByOTP.phoneNumberEntry

import android.view.LayoutInflater
import android.view.ViewGroup

import app.authentication.phonenumberentry.PhoneNumberEntryInteractor
import app.authentication.phonenumberentry.PhoneNumberEntryPresenter
import app.authentication.phonenumberentry.PhoneNumberEntryRouter

import cab.tallano.passenger.LayoutIds

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter

import otp.binding.PhoneNumberEntryBinding

class PhoneNumberEntryController :
    BaseControllerWithBinding() {
    override fun getLayout(): Int {
        return LayoutIds.view_phone_number_entry
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneNumberEntryBinding {
        // The false flag inflates the layout without adding it to container, leaving attachment to
        // the caller.
        return PhoneNumberEntryBinding.inflate(inflater, container, false)
    }

    override fun buildPresenter(): PhoneNumberEntryPresenter {
        return PhoneNumberEntryPresenter()
    }

    override fun buildRouter(): PhoneNumberEntryRouter {
        return PhoneNumberEntryRouter()
    }

    /**
     * Returns the class object, not an instance, so whoever calls this decides how to create the
     * interactor.
     */
    override fun getInteractorClass(): Class<PhoneNumberEntryInteractor> {
        return PhoneNumberEntryInteractor::class.java
    }
}
