/*
 * Exposes onboarding items as a cold flow: each collection calls the underlying source once and
 * emits its whole list as a single value.
 */
package app.onboarding

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import cab.snapp.superapp.units.onboarding.data.OnboardingItem
import onboarding.local.OnboardingDataSource

open class OnboardingLocalDataSourceImpl @Inject constructor(
    private val onboardingDataSource: OnboardingDataSource
): OnboardingLocalDataSource {
    override fun getOnboardingContent(): Flow<List<OnboardingItem>> = flow {
        emit(onboardingDataSource.getOnBoardingData())
    }
}
