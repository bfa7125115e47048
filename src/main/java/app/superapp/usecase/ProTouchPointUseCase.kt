/*
 * Turns the pro-enabled flag and subscription info into an AutoUpdateState for a home touch point,
 * using tooltip-seen flags kept in the repository. The same repository flags are read while the
 * state is computed and written by the setters, so marking a tooltip seen changes later states.
 * proState zips its two sources, so a state is produced only once both have emitted another value.
 */
package app.superapp.usecase

import app.resources6.SuperAppDeepLinkRouter
import app.superapp.WelreDorFacade as ProFacade
import app.superapp.SuperAppRouter
import cab.tallano.superapp.pro.data.SubscriptionStatus
import javax.inject.Inject
import repository.HomeTooltipRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip
import superapp.model.AutoUpdateState

class ProTouchPointUseCase @Inject constructor(
    private val welreDorTouchPointStateRepository: HomeTooltipRepository,
    private val proApi: ProFacade,
    private val proSuperAppStrategyHandler: SuperAppRouter,
) {

    suspend fun isTouchPointSeen() = welreDorTouchPointStateRepository.isTouchPointSeen()

    suspend fun isExpiredTooltipSeen() = welreDorTouchPointStateRepository.isExpiredTooltipSeen()

    val proState: Flow<AutoUpdateState>
        get() = proApi.isProEnabled
            .zip(proApi.subscriptionInfo) { isProEnabled, subscriptionInfo ->
                if (isProEnabled != true) return@zip AutoUpdateState.DisableState

                subscriptionInfo ?: return@zip AutoUpdateState.DisableState

                return@zip when {
                    // The first-time state needs both an unseen touch point and NO_PURCHASE; a
                    // seen touch point with NO_PURCHASE falls through to AvailableState.
                    !isTouchPointSeen() && subscriptionInfo.subscriptionStatus == SubscriptionStatus.NO_PURCHASE -> AutoUpdateState.SeeFirstTimeState
                    subscriptionInfo.subscriptionStatus == SubscriptionStatus.WAS_PRO -> when {
                        // The expired prompt carries the current time in milliseconds, as a
                        // string.
                        !isExpiredTooltipSeen() -> AutoUpdateState.SeeExpiredState(System.currentTimeMillis().toString())
                        isExpiredTooltipSeen() -> AutoUpdateState.ExpiredState
                        else -> {
                            welreDorTouchPointStateRepository.setExpiredWelreDorTooltipSeen(false)
                            AutoUpdateState.AvailableState
                        }
                    }
                    else -> {
                        // Clearing the expired flag here means that if the status later becomes
                        // WAS_PRO again, the expired prompt is shown again rather than
                        // ExpiredState.
                        welreDorTouchPointStateRepository.setExpiredWelreDorTooltipSeen(false)
                        AutoUpdateState.AvailableState
                    }
                }
            }

    /**
     * After this, WAS_PRO evaluations give ExpiredState instead of SeeExpiredState.
     */
    suspend fun setExpiredWelreDorTooltipSeen() {
        welreDorTouchPointStateRepository.setExpiredWelreDorTooltipSeen(true)
    }

    suspend fun setWelreDorFirstTimeTooltipSeen() {
        welreDorTouchPointStateRepository.setWelreDorFirstTimeTooltipSeen()
    }

    fun setDeeplinkStrategy(deepLinkStrategy: SuperAppDeepLinkRouter) {
        proSuperAppStrategyHandler.setStrategy(deepLinkStrategy)
    }
}
