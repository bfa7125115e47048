/*
 * Recognises banning deep links by plain string tests: one prefix test on the whole link and one
 * substring test per section path.
 */
package deeplink4

import app.banning.BanningDeepLinkChecker
import javax.inject.Inject

public class DeepLinkMatcher @Inject constructor() : BanningDeepLinkChecker {

    public override fun isRelatedToBanningDeepLink(link: String): Boolean {
        return link.startsWith(prefix = BANNING_DEEP_LINK_SCHEME + BANNING_DEEP_LINK_HOST + BANNING_DEEP_LINK_MAIN)
    }

    /**
     * These path checks use contains rather than a prefix or exact match, so they ignore the
     * scheme and also accept longer segments such as "/profiles"; the dispatcher applies the
     * prefix test first.
     */
    public override fun isProfileDeepLink(deepLink: String): Boolean {
        return deepLink.contains(other = PROFILE_DEEP_LINK_PATH)
    }

    public override fun isSupportDeepLink(deepLink: String): Boolean {
        return deepLink.contains(other = SUPPORT_DEEP_LINK_PATH)
    }

    public override fun isSettingsDeepLink(deepLink: String): Boolean {
        return deepLink.contains(other = SETTINGS_DEEP_LINK_PATH)
    }

    public override fun isDebtsDeepLink(deepLink: String): Boolean {
        return deepLink.contains(other = DEBTS_DEEP_LINK_PATH)
    }

    public override fun isAddCreditDeepLink(deepLink: String): Boolean {
        return deepLink.contains(other = ADD_CREDIT_DEEP_LINK_PATH)
    }

    internal companion object {

        internal const val BANNING_DEEP_LINK_SCHEME: String = "exampleapp://"

        internal const val BANNING_DEEP_LINK_HOST: String = "open"

        internal const val BANNING_DEEP_LINK_MAIN: String = "/main"

        internal const val SUPPORT_DEEP_LINK_PATH: String = "/support"

        internal const val PROFILE_DEEP_LINK_PATH: String = "/profile"

        internal const val SETTINGS_DEEP_LINK_PATH: String = "/settings"

        internal const val DEBTS_DEEP_LINK_PATH: String = "/debts"

        internal const val ADD_CREDIT_DEEP_LINK_PATH: String = "/addcredit"
    }
}
