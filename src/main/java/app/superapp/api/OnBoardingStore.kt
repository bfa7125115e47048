package app.superapp.api

/**
 * The Boolean result arrives through the continuation. The Object return follows the coroutine
 * calling convention.
 */
interface OnBoardingStore {
    /**
     * Checks if the onboarding has been seen.
     * @return true if the onboarding has been seen before, false otherwise
     */
    suspend fun hasSeenOnBoarding(): Boolean
}
