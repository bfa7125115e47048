/*
 * Builds the side-menu pro entry from a subscription status. Active states show the supplied
 * remaining-time text with the status's own badge, WAS_PRO and NO_PURCHASE get a subscribe prompt,
 * and INVALID gets a description only. Any other status yields null, and every non-null result
 * gets the shared pro icon, title and status.
 */
package app.pro.usecase

import android.content.Context
import app.navigation.WelreDorProfileModel as ProfileModel
import app.res.DrawableResources
import app.res.StringResources
import cab.tallano.superapp.pro.data.SubscriptionStatus
import javax.inject.Inject

class ProMenuItemUseCase @Inject constructor() {
    fun execute(subscriptionStatus: SubscriptionStatus, remainingDayDisplayText: String, context: Context): ProfileModel? {
        val menuItem: ProfileModel? = when (subscriptionStatus) {
            // The badge comes from the status's own displayText resource, so IS_PRO and
            // EXPIRE_SOON can show different badges.
            SubscriptionStatus.IS_PRO, SubscriptionStatus.EXPIRE_SOON ->
                ProfileModel(
                    description = remainingDayDisplayText,
                    badge = context.getString(subscriptionStatus.displayText)
                )
            SubscriptionStatus.WAS_PRO ->
                ProfileModel(
                    description = context.getString(StringResources.pro_side_menu_description),
                    badge = context.getString(StringResources.pro_subscription_side_bar_badge_subscribe)
                )
            SubscriptionStatus.NO_PURCHASE ->
                ProfileModel(
                    description = context.getString(StringResources.pro_side_menu_description),
                    badge = context.getString(StringResources.pro_subscription_side_bar_badge_subscribe)
                )
            // No badge is passed, so the model keeps its default for that field.
            SubscriptionStatus.INVALID ->
                ProfileModel(description = context.getString(StringResources.pro_side_menu_description))

            else -> null
        }

        // apply sets the common fields on the built model and returns it. For null, the safe call
        // skips this, so the method returns null.
        return menuItem?.apply {
            icon = DrawableResources.uikit_ic_tallano_pro_logo_24
            title = StringResources.tallano_pro
            this.subscriptionStatus = subscriptionStatus
        }
    }
}
