/*
 * Declares the referral unit's layout, presenter, router, interactor class and view binding for
 * the binding-based controller.
 */
package cab.tallano.retention.referral.impl.units.superappreferral

import android.view.LayoutInflater
import android.view.ViewGroup
import app.referral.R
import cab.tallano.arch.protocol.BaseControllerWithBinding
import referral.binding.ViewSuperAppReferralBinding
import referral.superapp.SuperAppReferralInteractor
import referral.superapp.SuperAppReferralPresenter
import referral.superapp.SuperAppReferralRouter

/** The super-app's referral page, opened from the profile menu's referral row. */
class SuperAppReferralController : BaseControllerWithBinding() {
    override fun getLayout(): Int = R.layout.view_super_app_referral

    override fun buildPresenter() = SuperAppReferralPresenter()

    override fun buildRouter() = SuperAppReferralRouter()

    override fun getInteractorClass(): Class<SuperAppReferralInteractor> = SuperAppReferralInteractor::class.java

    /**
     * Inflated with attachToParent false, so the binding's root is not added to the parent here.
     */
    override fun getBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewSuperAppReferralBinding =
        ViewSuperAppReferralBinding.inflate(layoutInflater, parent, false)
}
