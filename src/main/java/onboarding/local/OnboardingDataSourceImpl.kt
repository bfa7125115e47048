/*
 * Supplies the fixed three onboarding pages, each built from resource ids alone.
 */
package onboarding.local

import cab.snapp.superapp.units.onboarding.data.OnboardingItem
import cab.tallano.passenger.R
import javax.inject.Inject

/** The pro onboarding's three slides: each an illustration with its title and description. */
class OnboardingDataSourceImpl @Inject constructor() : OnboardingDataSource {
    /**
     * A new list is built on every call. Slide n uses the illustration, title and description
     * numbered n, so a fourth slide needs a matching set of three resources.
     */
    override fun getOnBoardingData(): List<OnboardingItem> = listOf(
        OnboardingItem(R.drawable.common_illus_onboarding_image_1, R.string.pro_onboarding_title_1, R.string.pro_onboarding_description_1),
        OnboardingItem(R.drawable.common_illus_onboarding_image_2, R.string.pro_onboarding_title_2, R.string.pro_onboarding_description_2),
        OnboardingItem(R.drawable.common_illus_onboarding_image_3, R.string.pro_onboarding_title_3, R.string.pro_onboarding_description_3),
    )
}
