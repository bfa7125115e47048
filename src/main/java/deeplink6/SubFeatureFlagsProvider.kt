/*
 * Answers three feature-flag queries from the sub-feature flags entity held by the content use
 * case, reading it again on each call; while that entity is null, every flag reads false.
 */
package deeplink6

import app.superapp.api.FeatureFlags
import app.superapp.usecase.SuperappContentUseCase
import javax.inject.Inject

class SubFeatureFlagsProvider @Inject constructor(
    private val contentUseCase: SuperappContentUseCase,
) : FeatureFlags {

    override fun clubEnabled(): Boolean {
        return contentUseCase.subFeatureFlagsEntity?.clubEnabled ?: false
    }

    override fun orderCenterEnabled(): Boolean {
        return contentUseCase.subFeatureFlagsEntity?.orderCenterEnabled ?: false
    }

    override fun cydaNorEnabled(): Boolean {
        return contentUseCase.subFeatureFlagsEntity?.cydaNorEnabled ?: false
    }
}
