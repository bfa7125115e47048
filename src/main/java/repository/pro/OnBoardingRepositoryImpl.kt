/*
 * Answers onboarding questions by pairing a remote config switch with locally stored progress; the
 * seen flag is read and written through the local data source.
 */
package repository.pro

import domain.OnBoardingRepository
import config.RemoteConfig
import javax.inject.Inject
import datasource.OnboardingLocalDataSource

class OnBoardingRepositoryImpl @Inject constructor(
    private val onboardingLocalDataSource: OnboardingLocalDataSource,
    private val configDataManager: RemoteConfig,
) : OnBoardingRepository {
    override suspend fun isOnBoardingFeatureEnable(): Boolean {
        // Any null step in the config chain, such as config not loaded yet, yields false.
        return configDataManager.config?.subscriptions?.pro?.onboarding ?: false
    }

    override suspend fun isSeeWelreDorOnboarding(): Boolean {
        return onboardingLocalDataSource.isSeeWelreDorOnboarding()
    }

    override suspend fun seenOnBoarding() {
        onboardingLocalDataSource.seenOnBoarding()
    }
}
