/*
 * Holds the drawable and string resource ids that make up one onboarding page.
 */
package cab.snapp.superapp.units.onboarding.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
    @DrawableRes
    var imageRes: Int,
    @StringRes
    var titleRes: Int,
    @StringRes
    var descriptionRes: Int
)
