/*
 * Sends side-menu and deeplink analytics events through the injected reporter's nested-event
 * sender. Every public method sends a three-level event whose first level is "SuperApp". The menu
 * methods share the side-menu level and differ only in the last value. The deeplink methods use
 * the deeplink level with a menu or wallet value.
 */
package profile.menu

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import javax.inject.Inject

internal class SuperAppAnalytics
@Inject
constructor(
    private val analytics: AnalyticsReporter
) {

    // For example, reportTapOnWallet sends ("SuperApp", "Side menu", "TapOnWallet").
    private fun reportSideMenu(side: String) {
        analytics.sendAppMetricaNestedEvent("SuperApp", SUPER_APP_SIDE_MENU, side)
    }

    fun reportSideMenuShow() {
        reportSideMenu(SUPER_APP_SIDE_MENU_SHOW)
    }

    fun reportTapOnSettings() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_SETTINGS)
    }

    fun reportTapOnUserBadge() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_ACHIEVEMENT)
    }

    fun reportTabOnVouchers() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_VOUCHERS)
    }

    fun reportTapOnGuides() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_GUIDES)
    }

    fun reportTapOnUserInfo() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_PERSONAL_INFO)
    }

    fun reportTapOnPro() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_TALLANO_PRO)
    }

    fun reportTapOnWallet() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_WALLET)
    }

    fun reportTapOnClub() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_TALLANO_CLUB)
    }

    fun reportTapOnMessages() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_MESSAGES)
    }

    fun reportTapOnReferral() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_REFERRAL)
    }

    fun reportTapOnAbout() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_ABOUT)
    }

    fun reportTapOnTerms() {
        reportSideMenu(TAP_ON_SUPER_APP_SIDE_MENU_TERMS)
    }

    // Unlike the side-menu reports, these put the deeplink marker at the second level and the
    // opened screen at the third.
    fun reportOpenMenuThroughDeeplink() {
        analytics.sendAppMetricaNestedEvent("SuperApp", VALUE_DEEPLINK, VALUE_MENU)
    }

    fun reportOpenWalletThroughDeeplink() {
        analytics.sendAppMetricaNestedEvent("SuperApp", VALUE_DEEPLINK, VALUE_WALLET)
    }

    // These strings are the exact event text sent, so changing one changes what gets recorded.
    companion object {
        // Base category
        const val SUPER_APP_SIDE_MENU = "Side menu"

        // Base events
        const val SUPER_APP_SIDE_MENU_SHOW = "SideMenuShow"
        /**
         * Each constant is the last level of one side-menu tap event, and each is sent by exactly
         * one report method.
         */
        const val TAP_ON_SUPER_APP_SIDE_MENU_SETTINGS = "TapOnSetting"
        const val TAP_ON_SUPER_APP_SIDE_MENU_ACHIEVEMENT = "TapOnAchievements"
        const val TAP_ON_SUPER_APP_SIDE_MENU_VOUCHERS = "TapOnVouchers"
        const val TAP_ON_SUPER_APP_SIDE_MENU_TALLANO_PRO = "TapOnWelreDor"
        const val TAP_ON_SUPER_APP_SIDE_MENU_WALLET = "TapOnWallet"
        const val TAP_ON_SUPER_APP_SIDE_MENU_GUIDES = "TapOnGuide"
        const val TAP_ON_SUPER_APP_SIDE_MENU_PERSONAL_INFO = "TapOnProfile"
        const val TAP_ON_SUPER_APP_SIDE_MENU_TALLANO_CLUB = "TapOnTallanoClub"
        const val TAP_ON_SUPER_APP_SIDE_MENU_MESSAGES = "TapOnMessageCenter"
        const val TAP_ON_SUPER_APP_SIDE_MENU_REFERRAL = "TapOnReferral"
        const val TAP_ON_SUPER_APP_SIDE_MENU_ABOUT = "TapOnAbboutTallano"
        const val TAP_ON_SUPER_APP_SIDE_MENU_TERMS = "TapOnTermsAndConditions"

        // Deeplink
        const val VALUE_DEEPLINK = "Deeplink"
        const val VALUE_MENU = "Menu"
        const val VALUE_WALLET = "Wallet"
    }
}
