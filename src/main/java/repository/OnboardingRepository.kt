package repository

/**
 * Whether the passenger has seen the super-app's onboarding.
 */
interface OnboardingRepository {
    suspend fun hasSeenOnboarding(): Boolean

    suspend fun seenOnboarding()
}
