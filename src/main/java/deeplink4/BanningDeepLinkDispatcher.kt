/*
 * Turns an app deep link into a side-menu action: the injected checker first confirms the link
 * belongs to the banning link family, then its per-path checks are tried in order.
 */
package deeplink4

import android.app.Activity
import app.banning.BanningDeepLinkChecker
import app.banning.DeepLinkDispatcher
import app.banning.MenuAction
import javax.inject.Inject

public class BanningDeepLinkDispatcher @Inject constructor(private val deepLinkQuery: BanningDeepLinkChecker) :
    DeepLinkDispatcher {
    override fun isBanningDeepLink(link: String): Boolean {
        return deepLinkQuery.isRelatedToBanningDeepLink(link)
    }

    override fun dispatchInternalDeepLink(activity: Activity, link: String): MenuAction? {
        if (isBanningDeepLink(link = link)) {
            // The first matching check wins, so a link passing both the profile and support checks
            // yields Profile; a banning link matching none of them yields null.
            return when {
                deepLinkQuery.isProfileDeepLink(link) -> MenuAction.Profile
                deepLinkQuery.isSupportDeepLink(link) -> MenuAction.Support
                deepLinkQuery.isSettingsDeepLink(link) -> MenuAction.Settings
                deepLinkQuery.isDebtsDeepLink(link) -> MenuAction.Debts
                deepLinkQuery.isAddCreditDeepLink(link) -> MenuAction.AddCredit
                else -> null
            }
        }

        return null
    }
}
