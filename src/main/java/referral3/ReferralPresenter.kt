package referral3

import android.app.Activity
import app.referral.R
import app.ui.extensions.DeviceUtils
import app.ui.extensions.getString
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.retention.referral.impl.units.referral.ReferralView
import referral.ReferralInfo
import theme.getColor

class ReferralPresenter : BasePresenter<ReferralView, ReferralInteractor>() {

    /**
     * shows the referral error and closes the referral page if referral content is not fetched.
     */
    fun onFetchContentError() {
        view?.apply {
            showError(getString(R.string.fetch_data_error_title))
            // The page closes through the interactor's finish, so the back event is reported here
            // too.
            onBackPressed()
        }
    }

    /**
     * sets the toolbar title and shows the loading state of the page.
     */
    fun onLoadPage(pageTitle: String) {
        view?.setToolbarTitle(pageTitle)
        view?.showLoading()
    }

    fun onBackPressed() {
        interactor?.finish()
    }

    fun onShareClicked() {
        interactor?.shareReferralCode()
    }

    fun actionButtonText(actionButtonText: String?) {
        view?.apply {
            setActionButtonText(
                if (actionButtonText.isNullOrEmpty()) {
                    getString(R.string.cab_referral_invite_friends)
                } else {
                    actionButtonText
                }
            )
        }
    }

    /**
     * fills the page with the received referral data
     * and hides the loading field of the page's view.
     */
    fun onReferralPageContentsReady(config: ReferralInfo) {
        view?.apply {
            hideLoading()
            // If both title and intro are missing, the default free-ride title is shown instead.
            // If the title is missing but the intro is present, the title is hidden.
            val isFreeRideText = config.title.isNullOrEmpty() && config.intro.isNullOrEmpty()
            handleTitleVisibility(config.title.isNullOrEmpty().not() || isFreeRideText)
            setReferralTitleText(
                if (isFreeRideText) {
                    getString(R.string.cab_referral_free_ride_for_inviting_friends)
                } else {
                    config.title
                }
            )
            // A null intro is shown as an empty string.
            setReferralIntroText(config.intro ?: "")
            // The button is shown only when there is text to share, which matches the check in
            // shareReferralCode.
            if (config.textToShare.isNullOrEmpty()) {
                handleActionButtonVisibility(false)
            } else {
                handleActionButtonVisibility(true)
                actionButtonText(config.actionButtonText)
            }
        }
    }

    /**
     * should be called to updated the status bar color of the activity.
     */
    fun updateStatusBarColor() {
        view?.apply {
            // The status bar is left unchanged when the view's context is not an Activity.
            if (context is Activity) {
                DeviceUtils.setStatusBarColor(
                    (context as Activity),
                    getColor(this, R.attr.colorSecondary)
                )
            }
        }
    }

    fun onPritaTixIconClicked() {
        interactor?.onPritaTixIconClicked()
    }

    /**
     * should be called to hide guides touch point.
     */
    fun hideGuideTouchPoint() {
        view?.hideGuideTouchPoint()
    }
}
