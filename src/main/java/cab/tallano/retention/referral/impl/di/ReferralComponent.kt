package cab.tallano.retention.referral.impl.di

import referral.superapp.SuperAppReferralInteractor
import referral.superapp.SuperAppReferralRouter

/** The super-app referral page's injector, as the application hands it out (`referralComponent()`). */
interface ReferralComponent {
    fun inject(interactor: SuperAppReferralInteractor)

    fun inject(router: SuperAppReferralRouter)
}
