/*
 * Moves away from the edit-profile screen: back goes through the activity's back handling, and
 * forward moves use navigation action ids through navigateTo, inherited from BaseRouter.
 */
package editprofile

import android.app.Activity
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R
import cab.snapp.cab.side.units.profile.editProfile.phone_verification.PhoneVerificationController

class EditProfileRouter : BaseRouter<EditProfileInteractor>() {
    fun navigateBack(activity: Activity) {
        activity.onBackPressed()
    }

    fun navigateToEditEmail() {
        navigateTo(R.id.action_editProfileController_to_editEmailController)
    }

    /**
     * The phone number reaches the verification screen in the bundle built by
     * PhoneVerificationController.newDataBundle.
     */
    fun navigateToPhoneNumberVerificationController(phoneNumber: String) {
        navigateTo(
            R.id.action_overTheMapEmptyController_to_phoneNumberVerificationController,
            PhoneVerificationController.newDataBundle(phoneNumber)
        )
    }
}
