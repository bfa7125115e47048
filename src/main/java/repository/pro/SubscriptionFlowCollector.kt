/*
 * Reacts to each subscription value by deciding whether pro is enabled and writing the outcome
 * into the repository's shared state, which feeds back into the flow being collected.
 */
package repository.pro

import kotlinx.coroutines.flow.FlowCollector
import pro.subscription.SubscriptionInfo

class SubscriptionFlowCollector(
    private val subscriptionRepository: SubscriptionRepositoryImpl
) :
    FlowCollector<SubscriptionInfo?> {
    override suspend fun emit(value: SubscriptionInfo?) {
        with(subscriptionRepository) {
            val proRolloutFlag = configDataManager.proRolloutFlag
            // A null or false rollout flag clears state, turning pro off and dropping subscription
            // info.
            if (proRolloutFlag != null && proRolloutFlag) {
                // With the flag on, a null value leaves both states unchanged.
                value?.run {
                    val isEnabled = welreDorAvailabilityUseCase.execute(
                        proRolloutFlag,
                        subscriptionStatus
                    )
                    // The access use case decides from the flag and subscription status; when it
                    // refuses, stored info is cleared.
                    proEnabledState.value = isEnabled
                    if (isEnabled) {
                        subscriptionInfoState.value = value
                    } else {
                        clearSubscriptionState()
                    }
                }
            } else {
                clearSubscriptionState()
            }
        }
    }
}
