package app.banning;

/**
 * Handles the identification of deep links related to banning functionalities.
 */
public interface BanningDeepLinkChecker {
    /**
     * This is a general check. The methods below each test for one specific destination.
     */
    boolean isRelatedToBanningDeepLink(String link);

    // Deep link checks for banning scenarios
    boolean isSettingsDeepLink(String link);
    boolean isProfileDeepLink(String link);
    boolean isDebtsDeepLink(String link);
    boolean isSupportDeepLink(String link);
    boolean isAddCreditDeepLink(String link);
}
