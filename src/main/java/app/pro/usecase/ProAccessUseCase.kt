/*
 * Grants pro access when the subscription is IS_PRO or EXPIRE_SOON, or when the user is eligible
 * for pro charity; any other status without that eligibility returns false.
 */
package app.pro.usecase

import cab.tallano.superapp.pro.data.SubscriptionStatus
import javax.inject.Inject

class ProAccessUseCase @Inject constructor() {

    fun execute(
        isEligibleForProCharity: Boolean,
        subscription: SubscriptionStatus,
    ): Boolean {
        return (subscription == SubscriptionStatus.IS_PRO ||
            subscription == SubscriptionStatus.EXPIRE_SOON ||
            isEligibleForProCharity)
    }
}
