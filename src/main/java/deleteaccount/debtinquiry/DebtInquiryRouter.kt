/*
 * Navigation for the debt-inquiry screen: forward to the OTP screen, back to settings, or up
 * through the activity's back handling.
 */
package deleteaccount.debtinquiry

import android.app.Activity
import android.os.Bundle
import app.resources16.R
import cab.tallano.arch.protocol.BaseRouter

class DebtInquiryRouter : BaseRouter<DebtInquiryInteractor>() {

    fun navigateToDeleteAccountOtp(bundle: Bundle) {
        navigateTo(
            R.id.action_deleteAccountDebtInquiryController_to_deleteAccountOtpController,
            bundle
        )
    }

    fun navigateToSettingController() {
        // With inclusive set to false, entries above settingController are popped and settings
        // stays on top.
        navigationController.popBackStack(R.id.settingController, false)
    }

    fun navigateUp(activity: Activity?) {
        activity?.onBackPressed()
    }
}
