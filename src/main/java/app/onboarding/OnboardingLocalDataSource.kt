package app.onboarding

import cab.snapp.superapp.units.onboarding.data.OnboardingItem
import kotlinx.coroutines.flow.Flow

/** The pro onboarding's slides, in page order. */
interface OnboardingLocalDataSource {
    fun getOnboardingContent(): Flow<List<OnboardingItem>>
}
