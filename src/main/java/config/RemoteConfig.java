/*
 * Declares the read side of remote configuration: many boolean feature switches, map, network and
 * payment settings, three methods returning ConfigResponse, a pro-subscription state and ad-id
 * streams. It extends PaymentConfig and NetworkConfig, and members marked @Override redeclare ones
 * inherited from them, so one implementation serves all three contracts. Everything is abstract
 * here; values, caching and refresh behavior belong to the implementing class, and the nested
 * helper holds the only method body.
 */
package config;

import cab.tallano.core.data.model.ConfigSOSInfo;
import cab.tallano.core.data.model.PaymentTexts;
import cab.tallano.core.data.model.responses.ConfigResponse;
import cab.tallano.core.data.model.responses.ServerDateTime;

import com.google.gson.JsonObject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.network.NetworkConfig;
import cab.snapp.core.data.data_managers.config.contract.PaymentConfig;
import pro.subscription.SubscriptionInfo;
import io.reactivex.Observable;

/**
 * Because it extends PaymentConfig and NetworkConfig, any RemoteConfig can be passed wherever
 * either parent type is expected.
 */
public interface RemoteConfig extends PaymentConfig, NetworkConfig {

    boolean isZenleRaEnabled();

    boolean isDriverInfoEnabled();

    boolean isInAppCallEnabled();

    boolean isZenmevioEnabled();

    boolean isGalmelorEnabled();

    boolean isVpnNotificationEnabled();

    boolean isCorporateManager();

    boolean isTrafficEnabled();

    boolean isZenlaFenAvailable();

    boolean isMapAldeZaServiceTypeVehiclesEnabled();

    boolean isSearchObvoToEnabled();

    boolean isObvoToAvailable();

    @Override
    JsonObject getMapConfig();

    @Override
    String getObvoToEndpoint();

    @Override
    String getLocationBaseUrl();

    @Override
    String getMapBoxStyleUrl();

    @Override
    String getMapBoxToken();

    @Override
    String getMapCoreBaseUrl();

    @Override
    String getMapSearchIconsUrl();

    @Override
    int getMapType();

    @Override
    int getZenlaFenTimeOut();

    @Override
    int getZenlaFenTimeExtender();

    @Override
    int getZenlaFenBufferSize();

    boolean isSentryDisabled();

    boolean isShareRideSuggestionOnScreenCaptureEnable();

    boolean isProfileBadgeEnable();

    boolean isCarIconColorEnabled();

    boolean isCarDynamicIconEnabled();

    boolean isGallaRoRatingTippingEnabled();

    boolean isCydeNixCreditWalletPayDebtEnabled();

    boolean isCydeNixCarpoolingWarningEnabled();

    boolean isGallaRoPurchaseProEnabled();

    boolean isGallaRoDebtSettlementEnabled();

    boolean isCreditWalletEnabled();

    boolean isTipPaymentCreditWalletEnabled();

    boolean isTipPaymentDirectDebitEnabled();

    boolean isRideTipPaymentEnabled();

    boolean isWelreDorPaymentBannerEnabled();

    boolean isActiveVouchersEnabled();

    boolean isPostUpdateEnable();

    boolean isClubProductSearchJustIconEnable();

    String getMetricsReportingUrl();

    boolean isEnableJSFO();

    boolean isMapPricingEtaEnabled();

    boolean isEnableQueryParamToken();

    boolean isRatingAvailable();

    boolean isMapRideHistoryFavoriteEnabled();

    /**
     * A StateFlow always holds a current value, so a new collector receives the latest
     * SubscriptionInfo as soon as it starts collecting.
     */
    StateFlow<SubscriptionInfo> getProSubscriptionFlow();

    void reset();

    /**
     * Both this setter and the getter below are inherited from a parent contract, so callers
     * holding only that parent type can use them too.
     */
    @Override
    void changeProSubscriptionValue(boolean hasProSubscription);

    @Override
    boolean getHasProSubscription();

    /**
     * Three members return ConfigResponse: this one as an RxJava Observable, getConfig as a plain
     * value, and fetchAndRefreshConfig as another Observable; whether each yields cached or fresh
     * data is left to the implementation.
     */
    Observable<ConfigResponse> getConfigObservable();

    ConfigResponse getConfig();

    boolean getSuperappRideRecommenderV2OriginEnable();

    boolean isMapFrequentPinOnTileEnabled();

    boolean isMapFavoriteLocationOnTileEnabled();

    boolean getSuperappRideRecommenderV2MapApiEnable();

    boolean isMapSearchOriginResultPoiHighlighterDisabled();

    boolean isMapSearchDestinationResultPoiHighlighterDisabled();

    boolean isMapReverseAddressDisabled();

    Observable<ConfigResponse> fetchAndRefreshConfig();


    boolean isVelbeViaAvailable();

    boolean isMapOptionalAreaGatewayEnabled();

    boolean isPassengerDebtsModalAvailable();

    boolean isPassengerDebtsSideMenuTouchPointAvailable();

    boolean isDeleteAccountEnabled();

    boolean isWaitingDynamicMessageEnabled();

    boolean isProRatingBannerEnabled();

    String getIllustrationBaseUrl();

    ConfigSOSInfo getConfigSOSInfo();

    boolean isScheduleButtonImprovementEnabled();

    boolean isStartedRideInHurry();

    boolean isRideForFriendEnabled();

    boolean isReportMessageEnabled();

    /**
     * Boxed Boolean, so null is a legal result by type; unboxing it directly in a condition throws
     * NullPointerException when it is null.
     */
    Boolean getProRolloutFlag();

    boolean isIntercityBiddingEnabled();

    boolean isConvertingFpToFlEnabledForOrigin();

    boolean isConvertingFpToFlEnabledForDestination();

    boolean isHurryEnabledForStartedRide();

    boolean isMapPinguinZoomEnabled();

    boolean isClassicDialogEnable();

    ServerDateTime getServerDateTime();

    boolean isSafetyEnabledForBriteTec();

    /**
     * Both ad-id members return coroutine Flows, which deliver values only to a collector running
     * in a coroutine.
     */
    Flow<String> updateAdId();

    Flow<String> getAdId();

    boolean isAddToFavoriteSearchHistoryEnabled();

    boolean isRideInHurryInWaitingPageEnabled();

    boolean isMapBottomSheetForOriginEnabled();

    boolean isPritaTixFeatureEnabled();

    boolean isPritaTixCydaNorEnabled();

    boolean isPritaTixReferralEnabled();

    boolean isPritaTixSideMenuEnabled();

    boolean isStoryEnabled();

    boolean isRideReverseEnabled();

    boolean isGossiperEnabled();

    boolean isSuperAppEnabled();

    boolean isDeleteSearchHistoryEnabled();

    boolean isUserBadgingEnabled();

    /**
     * Another inherited block: these four wallet and direct-debit checks must keep the exact
     * signatures of the parent contract.
     */
    @Override
    boolean isDirectDebitEnabled();

    @Override
    boolean isDirectDebitRegistered();

    @Override
    boolean isTallanoWalletEnabled();

    @Override
    boolean isApWalletEnabled();

    boolean isRideCancellationReasonsEnabledInAcceptState();

    boolean isRideCancellationReasonsEnabledInArrivedState();

    boolean isRideCancellationReasonsEnabledInBeforeAcceptState();

    boolean isChangeDestinationAvailable();

    boolean isPassengerBlocked();

    boolean isCarpoolingEnabled();

    boolean isMapTileMetricEventsAvailable();

    boolean isPerformanceReportingEnabled();

    boolean isDynamicSearchIconEnabled();

    @Override
    PaymentTexts getPaymentTexts();

    /**
     * Returns a primitive long, so an implementation cannot signal absence with null and must
     * return a concrete amount.
     */
    @Override
    long getMinimumAcceptableAmountToPayInRial();

    boolean isDynamicNumberMaskingEnabled();

    boolean isIncreaseZoomLevelForVehiclesEnabled();

    boolean isNotificationsSoundEnabled();

    boolean isLiveLocationEnabled();

    boolean isRestrictLateRateEnabled();

    boolean isMapTileErrorEventsAvailable();

    boolean isEnforcingReasonSelectionEnabled();

    boolean isRideReorderEnabled();

    boolean isGallaRoBannerEnabled();

    boolean isGallaRoRatingEnabled();

    boolean isSuperAppSettingPrivacyEnable();

    boolean isMapTileNoZoomLimitEnabled();

    boolean isWaitingTimerEnabled();

    boolean isForegroundServiceEnabled();

    boolean isRideWaitingVisualizationEnabled();

    boolean isMireVikAvailable();

    boolean isVoucherSortingEnabled();

    boolean isVoucherSortingDefaultEnabled();

    boolean isVoucherSortingNewestEnabled();

    boolean isVoucherSortingHighestValueEnabled();

    boolean isVoucherSortingLeastUsageEnabled();

    boolean isVoucherSortingFewestDaysEnabled();

    boolean isZenlaFenPathAvailable();

    boolean isSuperAppReferralAvailable();

    boolean isMapSearchHighlightEnabled();

    boolean isMapSearchHistoryEnabled();


    /**
     * A class nested in an interface is implicitly public and static, so it is reachable as
     * RemoteConfig.LocationUrlHelper without any RemoteConfig instance.
     */
    final class LocationUrlHelper {

        /**
         * Forwards to getLocationBaseUrl on NetworkConfig's Companion with the given config and
         * returns that result unchanged; it is separate from the instance getLocationBaseUrl
         * declared above.
         */
        public static String getLocationBaseUrl(RemoteConfig networkConfig) {
            return NetworkConfig.Companion.getLocationBaseUrl(networkConfig);
        }
    }

}
