/*
 * Navigation for the phone number entry unit: back press, opening an external link, and moving to
 * OTP verification.
 */
package app.authentication.phonenumberentry

import android.app.Activity
import app.resources18.ViewIds
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter

class PhoneNumberEntryRouter : BaseRouter<PhoneNumberEntryInteractor>() {
    /**
     * A null activity makes this a no-op.
     */
    fun navigateBack(activity: Activity?) {
        activity?.onBackPressed()
    }

    /**
     * onException is passed through to openExternalLink unchanged.
     */
    fun routeToBrowser(activity: Activity, nextLink: String?, onException: (Exception) -> Unit) {
        activity.openExternalLink(nextLink, onException)
    }

    fun routeToVerifyOtp() {
        navigateTo(ViewIds.action_phoneNumberEntryController_to_otpVerifyController)
    }
}
