/*
 * Holds the app's on/off switches as private fields. Each field has a read-only getter, and the
 * class has no setters and no declared constructor. A fresh instance therefore has every primitive
 * switch false and every boxed switch null until something writes the fields directly, matching
 * each config key to a field name. Callers only read switches through the getters. A primitive
 * getter yields true or false. Each of the eight Boolean getters yields TRUE, FALSE or null and
 * passes null back untouched.
 */
package cab.tallano.core.data.model;

/**
 * The config's A/B switches. A switch that the server leaves out is false; those whose absence the
 * app tells apart from false (the inverted ones, the pro roll-out, the passkey badge) are boxed and
 * stay null. The JSON keys are the fields' names.
 */
public class ABTestBean {
    /**
     * These nine switches are declared ahead of the rest, and their getters come last. Position
     * has no effect on how a field is filled, because keys are matched to field names. A new
     * switch needs only a field, whose name is its key, and a getter.
     */
    private boolean isBrineTorAvailable;
    private boolean isPassengerShareRideAvailable;
    private boolean isCarpoolingShareRideAvailable;
    private boolean isIxsaDexInTalviViaEnable;
    private boolean isIxsaDexTextBannerEnabled;
    private boolean isIxsaDexNumberBannerEnabled;
    private boolean isIxsaDexInSideMenuEnable;
    private boolean isIxsaDexSideMenuDynamicBannerEnabled;
    private boolean isSafetyFromOrderCenterEnabled;
    /**
     * A primitive switch can't record a missing key. Both {"buzzingFlag": false} and {} leave it
     * false, and only an explicit true turns it on.
     */
    private boolean buzzingFlag;
    /**
     * Has three states. A config value of true stores TRUE, false stores FALSE, and a missing key
     * leaves null. The getter hands back whichever of the three it holds.
     */
    private Boolean clientProRollout;
    private boolean deleteAccountFeatureFlag;
    private boolean isActiveVouchersEnabled;
    private boolean isAddToFavoriteSearchHistoryAvailable;
    private boolean isBoxCCAvailable;
    private boolean isCCAvailable;
    private boolean isCabCCAvailable;
    private boolean isCallBookAvailableInNoInternetPage;
    private boolean isCallEmsAvailable;
    private boolean isCallSupportAvailable;
    private boolean isCarIconColorAvailable;
    private boolean isCarpoolingEnabled;
    private boolean isChangeDestinationAvailable;
    private boolean isChatReportMessage;
    private boolean isClassicDialogEnable;
    private boolean isClubProductSearchJustIconEnable;
    private boolean isConvertingFpToFlEnabledForDestination;
    private boolean isConvertingFpToFlEnabledForOrigin;
    private boolean isCorporatePromotionAvailable;
    private boolean isCreditWalletAvailable;
    private boolean isCydaNorAvailable;
    private boolean isCydaNorCategoryCounterAvailable;
    private boolean isCydeNixCarpoolingWarningEnabled;
    /**
     * Boxed, so a config that omits this key leaves null rather than false, and callers can tell
     * "not sent" apart from an explicit false.
     */
    private Boolean isCydeNixCreditWalletPayDebtNotEnabled;
    private boolean isDeleteSearchHistoryAvailable;
    private boolean isDirectDebitAvailable;
    /**
     * This flag is primitive, unlike the boxed switches. It reads false both when the config sends
     * false and when it omits the key. The same holds for the other primitive flags whose names
     * say disable or disabled.
     */
    private boolean isDisableJSFO;
    private boolean isDisableQueryParamToken;
    private boolean isDriverInfoEnabled;
    private boolean isDynamicCarIconAvailable;
    private boolean isDynamicNumberMaskingEnabled;
    private boolean isEnforcingReasonSelectionEnabled;
    private boolean isFAQAvailable;
    private boolean isForegroundServiceEnabled;
    private boolean isGallaRoBannerEnabled;
    private boolean isGallaRoDebtSettlementEnabled;
    /**
     * Boxed like clientProRollout: null when missing, TRUE or FALSE only when the config sends the
     * key.
     */
    private Boolean isGallaRoPurchaseProEnabled;
    private boolean isGallaRoRatingEnabled;
    private boolean isGallaRoRatingTippingEnabled;
    private boolean isGallaRoSupportAvailable;
    /**
     * Boxed, so an absent key leaves null and doesn't quietly become false.
     */
    private Boolean isGalmelorDisabled;
    private boolean isGossiperEnabled;
    private boolean isInAppAboutToExpireMessageEnabled;
    private boolean isInAppCallEnabled;
    private boolean isIncreaseZoomLevelForVehicleEnabled;
    private boolean isIntercityBiddingEnabled;
    private boolean isLiveLocationEnabled;
    private boolean isMap;
    private boolean isMapFavoriteLocationOnTileAvailable;
    private boolean isMapFrequentAddressLogAvailable;
    private boolean isMapFrequentPinOnTileAvailable;
    private boolean isMapOptionalAreaGatewayAvailable;
    private boolean isMapPinguinZoomEnabled;
    /**
     * The key must match this casing exactly, including "ETa". A key spelled with other casing is
     * not matched, and the switch stays false.
     */
    private boolean isMapPricingETaAvailable;
    private boolean isMapReverseAddressDisabled;
    private boolean isMapRideHistoryFavoriteEnabled;
    private boolean isMapSearchDestinationResultPoiHighlighterDisabled;
    private boolean isMapSearchHighlightEnabled;
    private boolean isMapSearchHistoryAvailable;
    private boolean isMapSearchOriginResultPoiHighlighterDisabled;
    private boolean isMapShowBottomSheetForOriginAvailable;
    private boolean isMapTileErrorEventsAvailable;
    private boolean isMapTileMetricEventAvailable;
    private boolean isMapTileNoZoomLimitAvailable;
    /**
     * Boxed, so this switch keeps null when its key is missing, unlike most map switches around
     * it, which fall back to false.
     */
    private Boolean isMapTrafficDisabled;
    private boolean isMapZenleRaAvailable;
    private boolean isMapZenleRaLogAvailable;
    private boolean isMessageCenterAvailable;
    private boolean isMessageCenterDescDoubleLine;
    private boolean isMireVikAvailable;
    private boolean isNotificationsSoundEnabled;
    private boolean isObvoToAvailable;
    private boolean isPassengerBanningEnabled;
    private boolean isPassengerDebtsPaymentModalsEnabled;
    private boolean isPassengerDebtsPaymentSideMenuTouchPointEnabled;
    private boolean isPerformanceReportingEnabled;
    private boolean isPostUpdateDisable;
    private boolean isPritaTixCydaNorEnabled;
    private boolean isPritaTixFeatureEnabled;
    private boolean isPritaTixReferralEnabled;
    private boolean isPritaTixSideMenuEnabled;
    private boolean isRalvaViaAvailable;
    private boolean isRestrictLateRateEnabled;
    /**
     * These three switches are independent fields. Turning one on in the config leaves the other
     * two at whatever the config sent, or false if it sent nothing.
     */
    private boolean isRideCancellationReasonsEnabledInAcceptState;
    private boolean isRideCancellationReasonsEnabledInArrivedState;
    private boolean isRideCancellationReasonsEnabledInBeforeAcceptState;
    private boolean isRideForFriendEnabled;
    private boolean isRideInHurryAvailableInWaitingPage;
    private boolean isRideReorderEnabled;
    private boolean isRideReverseEnabled;
    private boolean isRideWaitingVisualizationEnabled;
    private boolean isSafetyEnabledForBriteTec;
    private boolean isScheduleButtonImprovementAvailable;
    private boolean isSearchDynamicIconEnabled;
    private boolean isSearchObvoToAvailable;
    private boolean isSentryDisabled;
    private boolean isServiceTypeVehiclesAvailable;
    private boolean isShareRideSuggestionOnScreenCaptureEnable;
    private boolean isSuperAppReferralAvailable;
    private boolean isSuperappRideRecommenderV2MapApiEnable;
    private boolean isSuperappRideRecommenderV2OriginEnable;
    private boolean isSupportSearchBoxAvailable;
    private boolean isTallanoGroup;
    private boolean isTalviViaAvailable;
    /**
     * The three tip switches are stored separately, and nothing in this class makes one depend on
     * another. Any combination the config sends is kept as is.
     */
    private boolean isTipCreditWalletEnabled;
    private boolean isTipDirectDebitEnabled;
    private boolean isTipPaymentEnabled;
    private boolean isUserBadgingEnabled;
    private boolean isVelbeViaEnabled;
    private boolean isVoucherCenterAutoApplyAvailable;
    private boolean isVoucherCenterRedirectToVentureAvailable;
    /**
     * Nothing here ties isVoucherSortingEnabled to the five sorting switches that follow. Each is
     * filled from its own key, so any mix of true and false is kept.
     */
    private boolean isVoucherSortingDefaultEnabled;
    private boolean isVoucherSortingEnabled;
    private boolean isVoucherSortingFewestDaysEnabled;
    private boolean isVoucherSortingHighestValueEnabled;
    private boolean isVoucherSortingLeastUsageEnabled;
    private boolean isVoucherSortingNewestEnabled;
    private boolean isVpnNotificationEnabled;
    private boolean isWaitingDynamicMessageEnabled;
    private boolean isWaitingTimerEnabled;
    private boolean isWelreDorPaymentBannerEnabled;
    private boolean isZenlaFenAvailable;
    private boolean isZenlaFenPathAvailable;
    /**
     * Boxed, while passkeyEnabled just below is primitive. With both keys missing, this reads null
     * and passkeyEnabled reads false.
     */
    private Boolean passkeyBadge;
    private boolean passkeyEnabled;
    private boolean proRatingBanner;
    private boolean profileBadgeFlag;
    private boolean showCreatePasskeyPopUpAfterLogin;
    /**
     * Boxed: a missing key gives null, so a caller can treat "not sent" differently from an
     * explicit false.
     */
    private Boolean storyDisable;
    private boolean superAppSettingPrivacyEnable;
    /**
     * Boxed like storyDisable. An absent key leaves null, which getZenmevioDisable() returns
     * unchanged.
     */
    private Boolean zenmevioDisable;

    /**
     * Fields without an "is" prefix get a get-prefixed getter, such as getBuzzingFlag(). Fields
     * that start with "is" keep the field name as the getter name, so isCCAvailable() reads
     * isCCAvailable.
     */
    public boolean getBuzzingFlag() { return buzzingFlag; }
    /**
     * Returns the box itself. Unboxing it, as in if (getClientProRollout()), throws
     * NullPointerException when the key was missing. Test for null first, or compare with
     * Boolean.TRUE, which treats null as not true.
     */
    public Boolean getClientProRollout() { return clientProRollout; }
    public boolean getDeleteAccountFeatureFlag() { return deleteAccountFeatureFlag; }
    public boolean isActiveVouchersEnabled() { return isActiveVouchersEnabled; }
    public boolean isAddToFavoriteSearchHistoryAvailable() { return isAddToFavoriteSearchHistoryAvailable; }
    public boolean isBoxCCAvailable() { return isBoxCCAvailable; }
    public boolean isCCAvailable() { return isCCAvailable; }
    public boolean isCabCCAvailable() { return isCabCCAvailable; }
    public boolean isCallBookAvailableInNoInternetPage() { return isCallBookAvailableInNoInternetPage; }
    public boolean isCallEmsAvailable() { return isCallEmsAvailable; }
    public boolean isCallSupportAvailable() { return isCallSupportAvailable; }
    public boolean isCarIconColorAvailable() { return isCarIconColorAvailable; }
    public boolean isCarpoolingEnabled() { return isCarpoolingEnabled; }
    public boolean isChangeDestinationAvailable() { return isChangeDestinationAvailable; }
    public boolean isChatReportMessage() { return isChatReportMessage; }
    public boolean isClassicDialogEnable() { return isClassicDialogEnable; }
    public boolean isClubProductSearchJustIconEnable() { return isClubProductSearchJustIconEnable; }
    public boolean isConvertingFpToFlEnabledForDestination() { return isConvertingFpToFlEnabledForDestination; }
    public boolean isConvertingFpToFlEnabledForOrigin() { return isConvertingFpToFlEnabledForOrigin; }
    public boolean isCorporatePromotionAvailable() { return isCorporatePromotionAvailable; }
    public boolean isCreditWalletAvailable() { return isCreditWalletAvailable; }
    public boolean isCydaNorAvailable() { return isCydaNorAvailable; }
    public boolean isCydaNorCategoryCounterAvailable() { return isCydaNorCategoryCounterAvailable; }
    public boolean isCydeNixCarpoolingWarningEnabled() { return isCydeNixCarpoolingWarningEnabled; }
    /**
     * May return null. Unboxing it in a condition throws NullPointerException unless a null check
     * comes first.
     */
    public Boolean isCydeNixCreditWalletPayDebtNotEnabled() { return isCydeNixCreditWalletPayDebtNotEnabled; }
    public boolean isDeleteSearchHistoryAvailable() { return isDeleteSearchHistoryAvailable; }
    public boolean isDirectDebitAvailable() { return isDirectDebitAvailable; }
    public boolean isDisableJSFO() { return isDisableJSFO; }
    public boolean isDisableQueryParamToken() { return isDisableQueryParamToken; }
    public boolean isDriverInfoEnabled() { return isDriverInfoEnabled; }
    public boolean isDynamicCarIconAvailable() { return isDynamicCarIconAvailable; }
    public boolean isDynamicNumberMaskingEnabled() { return isDynamicNumberMaskingEnabled; }
    public boolean isEnforcingReasonSelectionEnabled() { return isEnforcingReasonSelectionEnabled; }
    public boolean isFAQAvailable() { return isFAQAvailable; }
    public boolean isForegroundServiceEnabled() { return isForegroundServiceEnabled; }
    public boolean isGallaRoBannerEnabled() { return isGallaRoBannerEnabled; }
    public boolean isGallaRoDebtSettlementEnabled() { return isGallaRoDebtSettlementEnabled; }
    /**
     * Returns null when the key was missing, so compare with Boolean.TRUE or check for null before
     * unboxing.
     */
    public Boolean isGallaRoPurchaseProEnabled() { return isGallaRoPurchaseProEnabled; }
    public boolean isGallaRoRatingEnabled() { return isGallaRoRatingEnabled; }
    public boolean isGallaRoRatingTippingEnabled() { return isGallaRoRatingTippingEnabled; }
    public boolean isGallaRoSupportAvailable() { return isGallaRoSupportAvailable; }
    /**
     * Boxed result: null when absent. Unboxing it without a null check throws
     * NullPointerException.
     */
    public Boolean isGalmelorDisabled() { return isGalmelorDisabled; }
    public boolean isGossiperEnabled() { return isGossiperEnabled; }
    public boolean isInAppAboutToExpireMessageEnabled() { return isInAppAboutToExpireMessageEnabled; }
    public boolean isInAppCallEnabled() { return isInAppCallEnabled; }
    public boolean isIncreaseZoomLevelForVehicleEnabled() { return isIncreaseZoomLevelForVehicleEnabled; }
    public boolean isIntercityBiddingEnabled() { return isIntercityBiddingEnabled; }
    public boolean isLiveLocationEnabled() { return isLiveLocationEnabled; }
    public boolean isMap() { return isMap; }
    public boolean isMapFavoriteLocationOnTileAvailable() { return isMapFavoriteLocationOnTileAvailable; }
    public boolean isMapFrequentAddressLogAvailable() { return isMapFrequentAddressLogAvailable; }
    public boolean isMapFrequentPinOnTileAvailable() { return isMapFrequentPinOnTileAvailable; }
    public boolean isMapOptionalAreaGatewayAvailable() { return isMapOptionalAreaGatewayAvailable; }
    public boolean isMapPinguinZoomEnabled() { return isMapPinguinZoomEnabled; }
    public boolean isMapPricingETaAvailable() { return isMapPricingETaAvailable; }
    public boolean isMapReverseAddressDisabled() { return isMapReverseAddressDisabled; }
    public boolean isMapRideHistoryFavoriteEnabled() { return isMapRideHistoryFavoriteEnabled; }
    public boolean isMapSearchDestinationResultPoiHighlighterDisabled() { return isMapSearchDestinationResultPoiHighlighterDisabled; }
    public boolean isMapSearchHighlightEnabled() { return isMapSearchHighlightEnabled; }
    public boolean isMapSearchHistoryAvailable() { return isMapSearchHistoryAvailable; }
    public boolean isMapSearchOriginResultPoiHighlighterDisabled() { return isMapSearchOriginResultPoiHighlighterDisabled; }
    public boolean isMapShowBottomSheetForOriginAvailable() { return isMapShowBottomSheetForOriginAvailable; }
    public boolean isMapTileErrorEventsAvailable() { return isMapTileErrorEventsAvailable; }
    public boolean isMapTileMetricEventAvailable() { return isMapTileMetricEventAvailable; }
    public boolean isMapTileNoZoomLimitAvailable() { return isMapTileNoZoomLimitAvailable; }
    /**
     * Returns null, TRUE or FALSE as stored. A caller that unboxes it must handle null first.
     */
    public Boolean isMapTrafficDisabled() { return isMapTrafficDisabled; }
    public boolean isMapZenleRaAvailable() { return isMapZenleRaAvailable; }
    public boolean isMapZenleRaLogAvailable() { return isMapZenleRaLogAvailable; }
    public boolean isMessageCenterAvailable() { return isMessageCenterAvailable; }
    public boolean isMessageCenterDescDoubleLine() { return isMessageCenterDescDoubleLine; }
    public boolean isMireVikAvailable() { return isMireVikAvailable; }
    public boolean isNotificationsSoundEnabled() { return isNotificationsSoundEnabled; }
    public boolean isObvoToAvailable() { return isObvoToAvailable; }
    public boolean isPassengerBanningEnabled() { return isPassengerBanningEnabled; }
    public boolean isPassengerDebtsPaymentModalsEnabled() { return isPassengerDebtsPaymentModalsEnabled; }
    public boolean isPassengerDebtsPaymentSideMenuTouchPointEnabled() { return isPassengerDebtsPaymentSideMenuTouchPointEnabled; }
    public boolean isPerformanceReportingEnabled() { return isPerformanceReportingEnabled; }
    public boolean isPostUpdateDisable() { return isPostUpdateDisable; }
    public boolean isPritaTixCydaNorEnabled() { return isPritaTixCydaNorEnabled; }
    public boolean isPritaTixFeatureEnabled() { return isPritaTixFeatureEnabled; }
    public boolean isPritaTixReferralEnabled() { return isPritaTixReferralEnabled; }
    public boolean isPritaTixSideMenuEnabled() { return isPritaTixSideMenuEnabled; }
    public boolean isRalvaViaAvailable() { return isRalvaViaAvailable; }
    public boolean isRestrictLateRateEnabled() { return isRestrictLateRateEnabled; }
    public boolean isRideCancellationReasonsEnabledInAcceptState() { return isRideCancellationReasonsEnabledInAcceptState; }
    public boolean isRideCancellationReasonsEnabledInArrivedState() { return isRideCancellationReasonsEnabledInArrivedState; }
    public boolean isRideCancellationReasonsEnabledInBeforeAcceptState() { return isRideCancellationReasonsEnabledInBeforeAcceptState; }
    public boolean isRideForFriendEnabled() { return isRideForFriendEnabled; }
    public boolean isRideInHurryAvailableInWaitingPage() { return isRideInHurryAvailableInWaitingPage; }
    public boolean isRideReorderEnabled() { return isRideReorderEnabled; }
    public boolean isRideReverseEnabled() { return isRideReverseEnabled; }
    public boolean isRideWaitingVisualizationEnabled() { return isRideWaitingVisualizationEnabled; }
    public boolean isSafetyEnabledForBriteTec() { return isSafetyEnabledForBriteTec; }
    public boolean isScheduleButtonImprovementAvailable() { return isScheduleButtonImprovementAvailable; }
    public boolean isSearchDynamicIconEnabled() { return isSearchDynamicIconEnabled; }
    public boolean isSearchObvoToAvailable() { return isSearchObvoToAvailable; }
    public boolean isSentryDisabled() { return isSentryDisabled; }
    public boolean isServiceTypeVehiclesAvailable() { return isServiceTypeVehiclesAvailable; }
    public boolean isShareRideSuggestionOnScreenCaptureEnable() { return isShareRideSuggestionOnScreenCaptureEnable; }
    public boolean isSuperAppReferralAvailable() { return isSuperAppReferralAvailable; }
    public boolean isSuperappRideRecommenderV2MapApiEnable() { return isSuperappRideRecommenderV2MapApiEnable; }
    public boolean isSuperappRideRecommenderV2OriginEnable() { return isSuperappRideRecommenderV2OriginEnable; }
    public boolean isSupportSearchBoxAvailable() { return isSupportSearchBoxAvailable; }
    public boolean isTallanoGroup() { return isTallanoGroup; }
    public boolean isTalviViaAvailable() { return isTalviViaAvailable; }
    public boolean isTipCreditWalletEnabled() { return isTipCreditWalletEnabled; }
    public boolean isTipDirectDebitEnabled() { return isTipDirectDebitEnabled; }
    public boolean isTipPaymentEnabled() { return isTipPaymentEnabled; }
    public boolean isUserBadgingEnabled() { return isUserBadgingEnabled; }
    public boolean isVelbeViaEnabled() { return isVelbeViaEnabled; }
    public boolean isVoucherCenterAutoApplyAvailable() { return isVoucherCenterAutoApplyAvailable; }
    public boolean isVoucherCenterRedirectToVentureAvailable() { return isVoucherCenterRedirectToVentureAvailable; }
    public boolean isVoucherSortingDefaultEnabled() { return isVoucherSortingDefaultEnabled; }
    public boolean isVoucherSortingEnabled() { return isVoucherSortingEnabled; }
    public boolean isVoucherSortingFewestDaysEnabled() { return isVoucherSortingFewestDaysEnabled; }
    public boolean isVoucherSortingHighestValueEnabled() { return isVoucherSortingHighestValueEnabled; }
    public boolean isVoucherSortingLeastUsageEnabled() { return isVoucherSortingLeastUsageEnabled; }
    public boolean isVoucherSortingNewestEnabled() { return isVoucherSortingNewestEnabled; }
    public boolean isVpnNotificationEnabled() { return isVpnNotificationEnabled; }
    public boolean isWaitingDynamicMessageEnabled() { return isWaitingDynamicMessageEnabled; }
    public boolean isWaitingTimerEnabled() { return isWaitingTimerEnabled; }
    public boolean isWelreDorPaymentBannerEnabled() { return isWelreDorPaymentBannerEnabled; }
    public boolean isZenlaFenAvailable() { return isZenlaFenAvailable; }
    public boolean isZenlaFenPathAvailable() { return isZenlaFenPathAvailable; }
    /**
     * Returns null when the config omits the key. getPasskeyEnabled() just below returns false in
     * that case, so the two passkey switches behave differently when absent.
     */
    public Boolean getPasskeyBadge() { return passkeyBadge; }
    public boolean getPasskeyEnabled() { return passkeyEnabled; }
    public boolean getProRatingBanner() { return proRatingBanner; }
    public boolean getProfileBadgeFlag() { return profileBadgeFlag; }
    public boolean getShowCreatePasskeyPopUpAfterLogin() { return showCreatePasskeyPopUpAfterLogin; }
    /**
     * Returns null when absent. Compare with Boolean.TRUE or check for null before unboxing.
     */
    public Boolean getStoryDisable() { return storyDisable; }
    public boolean getSuperAppSettingPrivacyEnable() { return superAppSettingPrivacyEnable; }
    /**
     * Boxed getter, so the same null check applies before using it as a boolean.
     */
    public Boolean getZenmevioDisable() { return zenmevioDisable; }
    /**
     * Getters for the nine switches declared first. Like every getter here, they only read the
     * field and compute nothing.
     */
    public boolean isBrineTorAvailable() { return isBrineTorAvailable; }
    public boolean isPassengerShareRideAvailable() { return isPassengerShareRideAvailable; }
    public boolean isCarpoolingShareRideAvailable() { return isCarpoolingShareRideAvailable; }
    public boolean isIxsaDexInTalviViaEnable() { return isIxsaDexInTalviViaEnable; }
    public boolean isIxsaDexTextBannerEnabled() { return isIxsaDexTextBannerEnabled; }
    public boolean isIxsaDexNumberBannerEnabled() { return isIxsaDexNumberBannerEnabled; }
    public boolean isIxsaDexInSideMenuEnable() { return isIxsaDexInSideMenuEnable; }
    public boolean isIxsaDexSideMenuDynamicBannerEnabled() { return isIxsaDexSideMenuDynamicBannerEnabled; }
    public boolean isSafetyFromOrderCenterEnabled() { return isSafetyFromOrderCenterEnabled; }
}
