/*
 * Passes calls between the referral view and its interactor: loading state and response display go
 * to the view, while back presses and plan clicks go to the interactor. Each call is skipped when
 * its target is null.
 */
package referral.superapp

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.responses.ReferralPlan
import cab.tallano.core.data.model.responses.SuperAppReferralInfoResponse
import cab.tallano.retention.referral.impl.units.superappreferral.SuperAppReferralView

class SuperAppReferralPresenter : BasePresenter<SuperAppReferralView, SuperAppReferralInteractor>() {
    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }

    fun display(superAppReferralInfoResponse: SuperAppReferralInfoResponse) {
        view?.display(superAppReferralInfoResponse)
    }

    fun onReferralPlanClicked(referralPlan: ReferralPlan) {
        interactor?.onReferralPlanClicked(referralPlan)
    }
}
