/*
 * Declares boolean switches that callers query one at a time; no shared state or call order is
 * fixed here, and the values come from whichever class implements it.
 */
package config;

public interface ProFeatureFlags {
    boolean isProBannerAvailable();

    /**
     * Same signature as on RemoteConfig, so one class implementing both interfaces satisfies each
     * with a single method; the same holds for several other checks below.
     */
    boolean isActiveVouchersEnabled();

    boolean isClubProductSearchJustIconEnable();

    boolean isProfileBadgeAvailable();

    boolean isWelreDorPaymentBannerAvailable();

    boolean isGallaRoDebtSettlementAvailable();

    boolean isDirectDebitAvailable();

    boolean isCreditWalletAvailable();

    boolean isCreditWalletRegistered();

    boolean isTipPaymentCreditWalletAvailable();

    boolean isTipPaymentDirectDebitAvailable();

    boolean isRideTipPaymentAvailable();

    boolean isEnforcingReasonSelectionEnabled();

    boolean isCydeNixCreditWalletPayDebtAvailable();

    boolean isCydeNixCarpoolingWarningAvailable();

    boolean isGallaRoPurchaseProAvailable();

    boolean isDeleteAccountAvailable();

    boolean isRideRatingTippingAvailable();

    boolean isObvoToAvailable();

    boolean isPassengerDebtsModalAvailable();

    boolean isPassengerDebtsSideMenuTouchPointAvailable();
}
