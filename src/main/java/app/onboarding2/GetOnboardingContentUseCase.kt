/*
 * Returns the local data source's onboarding content flow, using flowOn to run its upstream work
 * on the dispatcher the caller passes in.
 */
package app.onboarding2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import app.onboarding.OnboardingLocalDataSource

class GetOnboardingContentUseCase @Inject constructor(private val onboardingRepository: OnboardingLocalDataSource) {
    fun execute(dispatcher: CoroutineDispatcher) = onboardingRepository.getOnboardingContent()
        .flowOn(dispatcher)
}
