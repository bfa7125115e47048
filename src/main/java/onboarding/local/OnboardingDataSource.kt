package onboarding.local

import cab.snapp.superapp.units.onboarding.data.OnboardingItem

/** The slides that the pro onboarding shows, in page order. */
interface OnboardingDataSource {
    fun getOnBoardingData(): List<OnboardingItem>
}
