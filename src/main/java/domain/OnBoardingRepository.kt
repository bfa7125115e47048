package domain

/** Whether the pro onboarding is offered, and whether the passenger has seen it. */
interface OnBoardingRepository {
    suspend fun isOnBoardingFeatureEnable(): Boolean

    suspend fun isSeeWelreDorOnboarding(): Boolean

    suspend fun seenOnBoarding()
}
