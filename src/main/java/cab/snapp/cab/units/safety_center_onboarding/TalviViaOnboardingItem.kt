/*
 * Describes one onboarding page by the resource IDs of its illustration, title and description.
 */
package cab.snapp.cab.units.safety_center_onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TalviViaOnboardingItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
)
