/*
 * Answers the feature-availability questions of ProFeatureFlags by asking RemoteConfig. Most
 * checks forward one remote flag unchanged, though some RemoteConfig method names differ from the
 * flag they back. The credit wallet and direct debit checks also require the matching section in
 * the cached config, and the registration check builds on the wallet check. Results are read live
 * on each call, so they track whatever RemoteConfig currently holds.
 */
package config

import javax.inject.Inject

class ConfigFeatureAvailability @Inject constructor(private val configDataManager: RemoteConfig) :
    ProFeatureFlags {
    override fun isCydeNixCreditWalletPayDebtAvailable(): Boolean =
        configDataManager.isCydeNixCreditWalletPayDebtEnabled()

    override fun isCydeNixCarpoolingWarningAvailable(): Boolean =
        configDataManager.isCydeNixCarpoolingWarningEnabled()

    /**
     * The rating-tipping flag is read from a RemoteConfig method whose name differs; keep the
     * mapping if either side is renamed.
     */
    override fun isRideRatingTippingAvailable(): Boolean = configDataManager.isGallaRoRatingTippingEnabled()
    override fun isEnforcingReasonSelectionEnabled(): Boolean =
        configDataManager.isEnforcingReasonSelectionEnabled()

    override fun isTipPaymentCreditWalletAvailable(): Boolean =
        configDataManager.isTipPaymentCreditWalletEnabled()

    override fun isTipPaymentDirectDebitAvailable(): Boolean =
        configDataManager.isTipPaymentDirectDebitEnabled()

    override fun isPassengerDebtsModalAvailable(): Boolean =
        configDataManager.isPassengerDebtsModalAvailable()

    override fun isPassengerDebtsSideMenuTouchPointAvailable(): Boolean =
        configDataManager.isPassengerDebtsSideMenuTouchPointAvailable()

    override fun isRideTipPaymentAvailable(): Boolean = configDataManager.isRideTipPaymentEnabled()
    override fun isGallaRoDebtSettlementAvailable(): Boolean =
        configDataManager.isGallaRoDebtSettlementEnabled()

    /**
     * The banner flag comes from the rating-banner setting, not from a setting of the same name.
     */
    override fun isProBannerAvailable(): Boolean = configDataManager.isProRatingBannerEnabled()
    override fun isObvoToAvailable(): Boolean = configDataManager.isObvoToAvailable()
    override fun isGallaRoPurchaseProAvailable(): Boolean = configDataManager.isGallaRoPurchaseProEnabled()
    override fun isClubProductSearchJustIconEnable(): Boolean =
        configDataManager.isClubProductSearchJustIconEnable()

    override fun isProfileBadgeAvailable() = configDataManager.isProfileBadgeEnable()
    override fun isActiveVouchersEnabled() = configDataManager.isActiveVouchersEnabled()
    override fun isDeleteAccountAvailable(): Boolean = configDataManager.isDeleteAccountEnabled()
    /**
     * Both parts must hold: the remote switch is on and the config carries creditWalletInfo. If
     * getConfig() returns null, the result is false even when the switch is on.
     */
    override fun isCreditWalletAvailable(): Boolean = configDataManager.isCreditWalletEnabled() && configDataManager.getConfig()?.creditWalletInfo != null

    /**
     * As with the credit wallet, a null config or a missing directDebitInfo yields false
     * regardless of the remote switch.
     */
    override fun isDirectDebitAvailable(): Boolean = configDataManager.isDirectDebitEnabled() && configDataManager.getConfig()?.directDebitInfo != null

    /**
     * This requires everything isCreditWalletAvailable requires, plus isRegistered being exactly
     * true. A null isRegistered counts as not registered.
     */
    override fun isCreditWalletRegistered(): Boolean = isCreditWalletAvailable() && configDataManager.getConfig()?.creditWalletInfo?.isRegistered == true
    override fun isWelreDorPaymentBannerAvailable(): Boolean = configDataManager.isWelreDorPaymentBannerEnabled()
}
