/*
 * Keeps the latest ConfigResponse in memory, restores it from key-value storage when the object is
 * built, and answers every remote-config query by reading fields of that one object.
 * fetchAndRefreshConfig looks up an approximate recent location, asks the repository for a fresh
 * config with it, and hands each response to ConfigManagerCallback before the caller receives it.
 * handleNeedFingerPrint runs only when the profile in the current config asks for it: it sends the
 * device id's fingerprints, stores the reply on the config and pushes the config through
 * configPublishSubject. Most feature getters read an abTest flag and give false when the config,
 * abTest or flag is missing, while the flags stored as "disable" or "not enabled" are negated so a
 * missing value gives true. Pro subscription state lives apart from the config, in a StateFlow
 * that this class reads and edits.
 */
package config

import android.content.Context
import androidx.annotation.VisibleForTesting
import cab.tallano.core.data.model.ConfigSOSInfo
import cab.tallano.core.data.model.PaymentTexts
import cab.tallano.core.data.model.requests.LocationModel
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.core.data.model.responses.ServerDateTime
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationService
import cab.snapp.core.infra.location.LocationSource
import com.google.gson.JsonObject
import crashlytics.CrashlyticsLogger
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import locale.LocaleProvider
import app.location3.ValidityPeriod
import app.network2.RideService
import cab.snapp.core.BuildConfig
import pro.subscription.SubscriptionInfo
import tallano.device.id.DeviceIdProvider
import preferences.SharedPreferencesManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Configuration data manager for ride data.
 * responsible for manage getting configuration information.
 */
@Suppress("TooManyFunctions")
internal class ConfigDataManager(private val context: Context?, internal val tallanoDataLayer: RideService, private val configDataLayer: ConfigRepository, private val crashlytics: CrashlyticsLogger, private val tallanoDeviceUniqueId: DeviceIdProvider, internal val localeManager: LocaleProvider, private val keyValueStorage: SharedPreferencesManager?, private val tallanoLocationManager: LocationService) : RemoteConfig {

    /**
     * Single in-memory config that every getter reads; it is null until loadConfig finds a stored
     * value or setConfig is called, and reset sets it back to null.
     */
    private var config: ConfigResponse? = null

    /**
     * Subscription created by handleNeedFingerPrint; disposeFingerPrint cancels it.
     */
    @VisibleForTesting
    internal var fingerprintDisposable: Disposable? = null

    /**
     * Emits the current config only when a fingerprint reply arrives; a PublishSubject gives no
     * earlier value to a late subscriber, so only observers already subscribed see each emission.
     */
    @VisibleForTesting
    internal var configPublishSubject: io.reactivex.subjects.PublishSubject<ConfigResponse> = io.reactivex.subjects.PublishSubject.create()
    /**
     * Starts as null; changeProSubscriptionValue can only edit a value that is already present, so
     * it must be set by other code first.
     */
    internal val proSubscriptionFlow: MutableStateFlow<SubscriptionInfo?> = MutableStateFlow(null)

    /**
     * Restoring the stored config at construction lets the getters answer before any network fetch
     * finishes.
     */
    init {
        loadConfig()
    }

    override fun getProSubscriptionFlow(): StateFlow<SubscriptionInfo?> = proSubscriptionFlow

    /**
     * Gives false both when no subscription info has been set yet and when isPro is false.
     */
    override fun getHasProSubscription(): Boolean = proSubscriptionFlow.value?.isPro ?: false

    /**
     * Kept nullable on purpose, so callers can tell a missing config, abTest or flag (null) apart
     * from an explicit false.
     */
    override fun getProRolloutFlag(): Boolean? = this.config?.abTest?.clientProRollout

    /**
     * Does nothing while the flow holds null. Otherwise it copies the captured value with only
     * isPro changed, e.g. a value with isPro=false becomes an equal value with isPro=true, and
     * collectors of the StateFlow receive it.
     */
    override fun changeProSubscriptionValue(isPro: Boolean) {
        proSubscriptionFlow.value?.let { value ->
            proSubscriptionFlow.update {
                value.copy(isPro = isPro)
            }
        }
    }

    /**
     * Passes the device id provider's flow straight through; this class keeps none of its values.
     */
    override fun getAdId(): Flow<String?> {
        return tallanoDeviceUniqueId.getAdId()
    }

    override fun updateAdId(): Flow<String> {
        return tallanoDeviceUniqueId.updateAdId()
    }

    /**
     * takeIf skips a subscription that is already disposed, and the safe calls make this a no-op
     * before handleNeedFingerPrint has ever subscribed.
     */
    internal fun disposeFingerPrint() {
        fingerprintDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun getConfig(): ConfigResponse? {
        return config
    }

    /**
     * Replaces only the in-memory value; it neither saves it (see saveConfig) nor emits it on
     * configPublishSubject.
     */
    internal fun setConfig(config: ConfigResponse?) {
        this.config = config
    }

    override fun getConfigSOSInfo(): ConfigSOSInfo? {
        return config?.sosInfo
    }

    /**
     * Returned as an Observable type, so callers can subscribe but cannot push values into the
     * subject.
     */
    override fun getConfigObservable(): Observable<ConfigResponse> {
        return configPublishSubject
    }

    override fun fetchAndRefreshConfig(): Observable<ConfigResponse> {
        // Only locations no older than seven days are accepted for the config request.
        val validityPeriod = ValidityPeriod.Limited(7.toDuration(DurationUnit.DAYS))
        val locationSourceKind = arrayOf(
            LocationRequestType.RealTimeGpsOption(false),
            LocationRequestType.LocationSourceKind.GpsKind,
            LocationRequestType.LocationSourceKind.LastRideDestinationKind
        )
        // The spread operator passes the three source kinds as the vararg list; a null result
        // means the request is sent with no start location.
        val locationSource = tallanoLocationManager.getApproximateLocationOrNull(validityPeriod, *locationSourceKind)
        var startLocation: LocationModel? = null
        if (locationSource != null) {
            // Age of the fix in milliseconds for timed sources, e.g. a timestamp 1500 ms in the
            // past gives 1500; sources without a timestamp report 0.
            val waitingTime =
                if (locationSource is LocationSource.TimedLocationSource) System.currentTimeMillis() - locationSource.timeStamp else 0L
            // Latitude and longitude are sent as their toString text, together with the source id
            // and the age computed above.
            startLocation = LocationModel(
                locationSource.location.latitude.toString(),
                locationSource.location.longitude.toString(),
                locationSource.id,
                waitingTime
            )
        }

        // doOnNext runs the callback for each response before the caller's subscriber sees it, so
        // the callback has finished its work when the caller receives the config.
        return configDataLayer.getConfig(context, startLocation)
            .doOnNext { configResponse -> ConfigManagerCallback(this, 0)(configResponse) }
    }

    /**
     * Both checks must pass: the current config must ask for a fingerprint, and there must be a
     * context.
     */
    internal fun handleNeedFingerPrint() {
        if (needFingerPrint() && context != null) {

            // getId can return null, and the safe-call chain then leaves fingerprintDisposable
            // null with nothing subscribed. The network work runs on the io scheduler and the
            // result is delivered on the Android main thread.
            fingerprintDisposable = tallanoDeviceUniqueId.getId()
                ?.flatMap { deviceId -> tallanoDataLayer.sendFingerPrints(deviceId) }
                ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ fingerPrintResponse ->
                    config?.fingerPrintResponse = fingerPrintResponse
                    // On success the reply is written onto the in-memory config and that same
                    // object is emitted, so observers get the config with fingerPrintResponse
                    // filled in. Errors are only printed in debug builds.
                    configPublishSubject.onNext(this.config!!)
                }, { t -> if (BuildConfig.DEBUG) t.printStackTrace() })
        }
    }

    /**
     * Gives true only for an explicit true; a missing config, profile or flag gives false.
     */
    internal fun needFingerPrint(): Boolean {
        return this.config?.profileResponse?.isNeedFingerPrint == true
    }

    @Suppress("ComplexMethod")
    override fun getMapType(): Int {
        // An abTest isMap of true wins and gives 2 whatever mapType holds; otherwise mapType 1
        // gives 1. Any other case, including a missing config, gives 2, e.g. isMap=false with
        // mapType=1 gives 1, and isMap=true with mapType=1 gives 2.
        return config?.let { config ->
            when {
                config.abTest?.isMap == true -> 2
                config.mapType == 1 -> 1
                else -> 2
            }
        } ?: 2
    }

    /**
     * This getter and the next three return an empty string, not null, when the config or field is
     * missing, so callers have to handle "".
     */
    override fun getMapBoxStyleUrl(): String {
        return this.config?.mapBoxStyleUrl ?: ""
    }

    override fun getMapBoxToken(): String {
        return this.config?.mapBoxToken ?: ""
    }

    override fun getMapCoreBaseUrl(): String {
        return this.config?.mapCoreBaseUrl ?: ""
    }

    override fun getMapSearchIconsUrl(): String {
        return this.config?.mapSearchIconsUrl ?: ""
    }

    /**
     * This getter and the similar abTest getters after it give false when the config, abTest or
     * flag is missing.
     */
    override fun isGallaRoRatingEnabled(): Boolean {
        return config?.abTest?.isGallaRoRatingEnabled ?: false
    }

    override fun getPaymentTexts(): PaymentTexts? {
        return config?.paymentTexts
    }

    override fun isInAppCallEnabled(): Boolean {
        return config?.abTest?.isInAppCallEnabled == true
    }

    /**
     * The three getters with this prefix return 0 when no config or value is present.
     */
    override fun getZenlaFenTimeExtender(): Int {
        return this.config?.zenlaFenTimeExtender ?: 0
    }

    override fun getZenlaFenBufferSize(): Int {
        return this.config?.zenlaFenBufferSize ?: 0
    }

    override fun getZenlaFenTimeOut(): Int {
        return this.config?.zenlaFenTimeOut ?: 0
    }

    override fun isActiveVouchersEnabled(): Boolean {
        return config?.abTest?.isActiveVouchersEnabled ?: false
    }

    override fun isDynamicSearchIconEnabled(): Boolean {
        return config?.abTest?.isSearchDynamicIconEnabled ?: false
    }

    override fun isCarDynamicIconEnabled(): Boolean {
        return config?.abTest?.isDynamicCarIconAvailable ?: false
    }

    override fun isCarpoolingEnabled(): Boolean {
        return config?.abTest?.isCarpoolingEnabled ?: false
    }

    override fun isCarIconColorEnabled(): Boolean {
        return config?.abTest?.isCarIconColorAvailable ?: false
    }

    override fun isConvertingFpToFlEnabledForOrigin(): Boolean {
        return config?.abTest?.isConvertingFpToFlEnabledForOrigin ?: false
    }

    override fun isConvertingFpToFlEnabledForDestination(): Boolean {
        return config?.abTest?.isConvertingFpToFlEnabledForDestination ?: false
    }

    override fun getServerDateTime(): ServerDateTime? {
        return this.config?.serverDateTime
    }

    override fun isGallaRoRatingTippingEnabled(): Boolean {
        return config?.abTest?.isGallaRoRatingTippingEnabled ?: false
    }

    override fun isTipPaymentCreditWalletEnabled(): Boolean {
        return config?.abTest?.isTipCreditWalletEnabled ?: false
    }

    override fun isTipPaymentDirectDebitEnabled(): Boolean {
        return config?.abTest?.isTipDirectDebitEnabled ?: false
    }

    override fun isRideTipPaymentEnabled(): Boolean {
        return config?.abTest?.isTipPaymentEnabled ?: false
    }

    override fun isWelreDorPaymentBannerEnabled(): Boolean {
        return config?.abTest?.isWelreDorPaymentBannerEnabled ?: false
    }

    override fun isGallaRoDebtSettlementEnabled(): Boolean {
        return config?.abTest?.isGallaRoDebtSettlementEnabled ?: false
    }

    override fun isGallaRoBannerEnabled(): Boolean {
        return config?.abTest?.isGallaRoBannerEnabled ?: false
    }

    override fun isCydeNixCarpoolingWarningEnabled(): Boolean {
        return config?.abTest?.isCydeNixCarpoolingWarningEnabled ?: false
    }

    override fun isProRatingBannerEnabled(): Boolean {
        return config?.abTest?.proRatingBanner ?: false
    }

    override fun isPassengerDebtsModalAvailable(): Boolean {
        return config?.abTest?.isPassengerDebtsPaymentModalsEnabled ?: false
    }

    override fun isPassengerDebtsSideMenuTouchPointAvailable(): Boolean {
        return config?.abTest?.isPassengerDebtsPaymentSideMenuTouchPointEnabled ?: false
    }

    override fun isWaitingDynamicMessageEnabled(): Boolean {
        return config?.abTest?.isWaitingDynamicMessageEnabled ?: false
    }

    override fun isWaitingTimerEnabled(): Boolean {
        return config?.abTest?.isWaitingTimerEnabled ?: false
    }

    override fun isDriverInfoEnabled(): Boolean {
        return config?.abTest?.isDriverInfoEnabled ?: false
    }

    override fun isIntercityBiddingEnabled(): Boolean {
        return config?.abTest?.isIntercityBiddingEnabled ?: false
    }

    override fun isMireVikAvailable(): Boolean {
        return config?.abTest?.isMireVikAvailable ?: false
    }

    /**
     * Unlike most flags here, this one is read from a field that stores the disabled state.
     */
    override fun isGalmelorEnabled(): Boolean {
        // The flag is stored inverted. This returns true only when isGalmelorDisabled is explicitly
        // false, so a missing config or a missing flag both give false.
        return config?.abTest?.isGalmelorDisabled == false
    }

    override fun isVoucherSortingEnabled(): Boolean {
        return config?.abTest?.isVoucherSortingEnabled ?: false
    }

    override fun isVoucherSortingNewestEnabled(): Boolean {
        return config?.abTest?.isVoucherSortingNewestEnabled ?: false
    }

    override fun isVoucherSortingFewestDaysEnabled(): Boolean {
        return config?.abTest?.isVoucherSortingFewestDaysEnabled ?: false
    }

    override fun isVoucherSortingHighestValueEnabled(): Boolean {
        return config?.abTest?.isVoucherSortingHighestValueEnabled ?: false
    }

    override fun isVoucherSortingLeastUsageEnabled(): Boolean {
        return config?.abTest?.isVoucherSortingLeastUsageEnabled ?: false
    }

    override fun isVoucherSortingDefaultEnabled(): Boolean {
        return config?.abTest?.isVoucherSortingDefaultEnabled ?: false
    }

    override fun isGossiperEnabled(): Boolean {
        return config?.abTest?.isGossiperEnabled ?: false
    }

    override fun isPerformanceReportingEnabled(): Boolean {
        return config?.abTest?.isPerformanceReportingEnabled ?: false
    }

    override fun isVpnNotificationEnabled(): Boolean {
        return config?.abTest?.isVpnNotificationEnabled ?: false
    }

    override fun isShareRideSuggestionOnScreenCaptureEnable(): Boolean {
        return config?.abTest?.isShareRideSuggestionOnScreenCaptureEnable ?: false
    }

    override fun isRideReverseEnabled(): Boolean {
        return config?.abTest?.isRideReverseEnabled ?: false
    }

    override fun isMapSearchHistoryEnabled(): Boolean {
        return config?.abTest?.isMapSearchHistoryAvailable ?: false
    }

    override fun isAddToFavoriteSearchHistoryEnabled(): Boolean {
        return config?.abTest?.isAddToFavoriteSearchHistoryAvailable ?: false
    }

    override fun isRideForFriendEnabled(): Boolean {
        return config?.abTest?.isRideForFriendEnabled ?: false
    }

    override fun isMapBottomSheetForOriginEnabled(): Boolean {
        return config?.abTest?.isMapShowBottomSheetForOriginAvailable ?: false
    }

    override fun isRestrictLateRateEnabled(): Boolean {
        return config?.abTest?.isRestrictLateRateEnabled ?: false
    }

    override fun isLiveLocationEnabled(): Boolean {
        return config?.abTest?.isLiveLocationEnabled == true
    }

    override fun isScheduleButtonImprovementEnabled(): Boolean {
        return config?.abTest?.isScheduleButtonImprovementAvailable ?: false
    }

    override fun isRideReorderEnabled(): Boolean {
        return config?.abTest?.isRideReorderEnabled ?: false
    }

    /**
     * Any non-null impersonates value counts, whatever it contains; a missing config, profile or
     * profileMeta gives false.
     */
    override fun isCorporateManager(): Boolean {
        return config?.profileResponse?.profileMeta?.impersonates != null
    }

    /**
     * storyDisable is negated, so a missing config or flag gives true and only an explicit true
     * turns stories off.
     */
    override fun isStoryEnabled(): Boolean {
        return config?.abTest?.storyDisable?.not() ?: true
    }

    override fun isPritaTixFeatureEnabled(): Boolean {
        return config?.abTest?.isPritaTixFeatureEnabled ?: false
    }

    /**
     * Same inverted pattern as isStoryEnabled: traffic stays on unless isMapTrafficDisabled is
     * explicitly true.
     */
    override fun isTrafficEnabled(): Boolean {
        return config?.abTest?.isMapTrafficDisabled?.not() ?: true
    }

    override fun isCreditWalletEnabled(): Boolean {
        return config?.abTest?.isCreditWalletAvailable ?: false
    }

    override fun isDirectDebitEnabled(): Boolean {
        return config?.abTest?.isDirectDebitAvailable ?: false
    }

    /**
     * Both parts must hold: e.g. directDebitInfo.isRegistered=true while the abTest direct debit
     * flag is false still gives false.
     */
    override fun isDirectDebitRegistered(): Boolean {
        return isDirectDebitEnabled() && config?.directDebitInfo?.isRegistered == true
    }

    override fun isMapTileErrorEventsAvailable(): Boolean {
        return config?.abTest?.isMapTileErrorEventsAvailable ?: false
    }

    override fun isRideInHurryInWaitingPageEnabled(): Boolean {
        return config?.abTest?.isRideInHurryAvailableInWaitingPage ?: false
    }

    /**
     * Reads the waiting ride's service type, not abTest, so it gives false when the config has no
     * waiting ride.
     */
    override fun isHurryEnabledForStartedRide(): Boolean {
        return config?.waitingRide?.serviceType?.isHurryEnabled ?: false
    }

    /**
     * Read from the waiting ride's options; false when there is no waiting ride or options.
     */
    override fun isStartedRideInHurry(): Boolean {
        return config?.waitingRide?.options?.isInHurry ?: false
    }

    override fun isRideWaitingVisualizationEnabled(): Boolean {
        return config?.abTest?.isRideWaitingVisualizationEnabled ?: false
    }

    override fun isSearchObvoToEnabled(): Boolean {
        return config?.abTest?.isSearchObvoToAvailable ?: false
    }

    override fun isChangeDestinationAvailable(): Boolean {
        return config?.abTest?.isChangeDestinationAvailable ?: false
    }

    override fun getIllustrationBaseUrl(): String? {
        return config?.illusBaseUrl
    }

    override fun isUserBadgingEnabled(): Boolean {
        return config?.abTest?.isUserBadgingEnabled ?: false
    }

    override fun isClubProductSearchJustIconEnable(): Boolean {
        return config?.abTest?.isClubProductSearchJustIconEnable ?: false
    }

    override fun isRideCancellationReasonsEnabledInBeforeAcceptState(): Boolean {
        return config?.abTest?.isRideCancellationReasonsEnabledInBeforeAcceptState ?: false
    }

    override fun isRideCancellationReasonsEnabledInAcceptState(): Boolean {
        return config?.abTest?.isRideCancellationReasonsEnabledInAcceptState ?: false
    }

    override fun isRideCancellationReasonsEnabledInArrivedState(): Boolean {
        return config?.abTest?.isRideCancellationReasonsEnabledInArrivedState ?: false
    }

    override fun isNotificationsSoundEnabled(): Boolean {
        return config?.abTest?.isNotificationsSoundEnabled == true
    }

    override fun isMapTileMetricEventsAvailable(): Boolean {
        return config?.abTest?.isMapTileMetricEventAvailable ?: false
    }

    override fun isMapAldeZaServiceTypeVehiclesEnabled(): Boolean {
        return config?.abTest?.isServiceTypeVehiclesAvailable ?: false
    }

    override fun isMapPricingEtaEnabled(): Boolean {
        return config?.abTest?.isMapPricingETaAvailable ?: false
    }

    override fun isMapFrequentPinOnTileEnabled(): Boolean {
        return config?.abTest?.isMapFrequentPinOnTileAvailable ?: false
    }

    override fun isMapRideHistoryFavoriteEnabled(): Boolean {
        return config?.abTest?.isMapRideHistoryFavoriteEnabled ?: false
    }

    override fun isZenleRaEnabled(): Boolean {
        return config?.abTest?.isMapZenleRaAvailable ?: false
    }

    override fun isMapTileNoZoomLimitEnabled(): Boolean {
        return config?.abTest?.isMapTileNoZoomLimitAvailable ?: false
    }

    override fun isMapFavoriteLocationOnTileEnabled(): Boolean {
        return config?.abTest?.isMapFavoriteLocationOnTileAvailable ?: false
    }

    override fun isMapOptionalAreaGatewayEnabled(): Boolean {
        return config?.abTest?.isMapOptionalAreaGatewayAvailable ?: false
    }

    override fun isIncreaseZoomLevelForVehiclesEnabled(): Boolean {
        return config?.abTest?.isIncreaseZoomLevelForVehicleEnabled ?: false
    }

    /**
     * A built-in default address is returned when the config, superappConfig or metricsUrl is
     * missing.
     */
    override fun getMetricsReportingUrl(): String {
        return config?.superappConfig?.metricsUrl ?: "https://metrics.ride.example/v1/metrics"
    }

    override fun isDeleteSearchHistoryEnabled(): Boolean {
        return config?.abTest?.isDeleteSearchHistoryAvailable ?: false
    }


    /**
     * Negated disable flag: a missing config or flag gives true, and only an explicit true gives
     * false.
     */
    override fun isPostUpdateEnable(): Boolean {
        return !(config?.abTest?.isPostUpdateDisable ?: false)
    }
    override fun isZenlaFenAvailable(): Boolean {
        return config?.abTest?.isZenlaFenAvailable ?: false
    }

    override fun isZenlaFenPathAvailable(): Boolean {
        return config?.abTest?.isZenlaFenPathAvailable ?: false
    }

    /**
     * Same negation as isPostUpdateEnable, so JSFO is on unless isDisableJSFO is explicitly true.
     */
    override fun isEnableJSFO(): Boolean {
        return !(config?.abTest?.isDisableJSFO ?: false)
    }
    /**
     * These wallet and blocked flags sit directly on the config, not under abTest, and default to
     * false.
     */
    override fun isTallanoWalletEnabled(): Boolean {
        return config?.isOnlinePayEnabled ?: false
    }

    override fun isApWalletEnabled(): Boolean {
        return config?.isApWalletEnabled ?: false
    }

    override fun isPassengerBlocked(): Boolean {
        return config?.isPassengerBlocked ?: false
    }

    /**
     * Negated like storyDisable, so a missing value gives true.
     */
    override fun isZenmevioEnabled(): Boolean {
        return config?.abTest?.zenmevioDisable?.not() ?: true
    }
    override fun isObvoToAvailable() = (config?.abTest?.isObvoToAvailable ?: false)

    override fun getObvoToEndpoint(): String {
        // A missing endpoint and an empty one are treated the same and both fall back to the
        // companion constant.
        val endpoint = config?.obvoToEndpoint ?: ""
        return endpoint.ifEmpty { HTTPS_APP_TALLANO_TAXI_MAP_FEEDBACK }
    }

    /**
     * Delegates to the helper on RemoteConfig, passing this instance so the helper can read this
     * manager's values.
     */
    override fun getLocationBaseUrl(): String = RemoteConfig.LocationUrlHelper.getLocationBaseUrl(this)

    /**
     * Returns a fresh empty JsonObject on every call when there is no map config, so changes to it
     * do not reach the config.
     */
    override fun getMapConfig(): JsonObject {
        return config?.mapConfig ?: JsonObject()
    }


    /**
     * A missing config makes the left side null, and null != 0L is true, so this returns false
     * only when the timestamp is exactly 0.
     */
    override fun isSuperAppEnabled(): Boolean {
        return config?.superAppContentLastModificationTimestamp != 0L
    }

    /**
     * Fixed value, not taken from the config.
     */
    override fun getMinimumAcceptableAmountToPayInRial(): Long {
        return 10000L
    }

    override fun isSafetyEnabledForBriteTec(): Boolean {
        return config?.abTest?.isSafetyEnabledForBriteTec == true
    }

    /**
     * Returns the negation of the flag as it is named: a missing value gives true and an explicit
     * true gives false.
     */
    override fun isGallaRoPurchaseProEnabled(): Boolean {
        return config?.abTest?.isGallaRoPurchaseProEnabled?.not() ?: true
    }

    /**
     * Negates the "not enabled" flag, so a missing value gives true.
     */
    override fun isCydeNixCreditWalletPayDebtEnabled(): Boolean {
        return config?.abTest?.isCydeNixCreditWalletPayDebtNotEnabled?.not() ?: true
    }

    override fun isDynamicNumberMaskingEnabled(): Boolean {
        return config?.abTest?.isDynamicNumberMaskingEnabled == true
    }

    override fun isEnforcingReasonSelectionEnabled(): Boolean {
        return config?.abTest?.isEnforcingReasonSelectionEnabled ?: false
    }

    override fun isClassicDialogEnable(): Boolean = config?.abTest?.isClassicDialogEnable ?: false


    /**
     * Negated disable flag, same pattern as isEnableJSFO: true unless isDisableJSFO-style flag
     * isDisableQueryParamToken is explicitly true.
     */
    override fun isEnableQueryParamToken(): Boolean = !(config?.abTest?.isDisableQueryParamToken ?: false)

    override fun isReportMessageEnabled(): Boolean {
        return config?.abTest?.isChatReportMessage == true
    }

    override fun isSuperAppSettingPrivacyEnable(): Boolean = config?.abTest?.superAppSettingPrivacyEnable == true

    override fun isDeleteAccountEnabled(): Boolean {
        return config?.abTest?.deleteAccountFeatureFlag ?: false
    }

    override fun isProfileBadgeEnable(): Boolean {
        return config?.abTest?.profileBadgeFlag ?: false
    }

    override fun getSuperappRideRecommenderV2MapApiEnable(): Boolean {
        return config?.abTest?.isSuperappRideRecommenderV2MapApiEnable == true
    }

    override fun getSuperappRideRecommenderV2OriginEnable(): Boolean {
        return config?.abTest?.isSuperappRideRecommenderV2OriginEnable == true
    }

    /**
     * Reports the stored disable flag as is, defaulting to false, unlike the negated getters
     * above.
     */
    override fun isSentryDisabled(): Boolean {
        return config?.abTest?.isSentryDisabled ?: false
    }

    override fun isMapSearchHighlightEnabled(): Boolean = config?.abTest?.isMapSearchHighlightEnabled ?: false

    override fun isMapReverseAddressDisabled(): Boolean = config?.abTest?.isMapReverseAddressDisabled ?: false

    override fun isMapSearchDestinationResultPoiHighlighterDisabled(): Boolean = config?.abTest?.isMapSearchDestinationResultPoiHighlighterDisabled ?: false

    override fun isMapSearchOriginResultPoiHighlighterDisabled(): Boolean = config?.abTest?.isMapSearchOriginResultPoiHighlighterDisabled ?: false

    override fun isVelbeViaAvailable(): Boolean = config?.abTest?.isVelbeViaEnabled ?: false

    override fun isSuperAppReferralAvailable(): Boolean = config?.abTest?.isSuperAppReferralAvailable ?: false

    override fun isPritaTixCydaNorEnabled(): Boolean = config?.abTest?.isPritaTixCydaNorEnabled ?: false

    override fun isPritaTixSideMenuEnabled(): Boolean = config?.abTest?.isPritaTixSideMenuEnabled ?: false

    override fun isPritaTixReferralEnabled(): Boolean = config?.abTest?.isPritaTixReferralEnabled ?: false

    /**
     * Only an explicit true enables it; a missing value gives false.
     */
    override fun isForegroundServiceEnabled(): Boolean = config?.abTest?.isForegroundServiceEnabled == true

    override fun isRatingAvailable(): Boolean = config?.isRatingAvailable ?: false

    override fun isMapPinguinZoomEnabled(): Boolean = config?.abTest?.isMapPinguinZoomEnabled ?: false

    /**
     * Persists under the same key loadConfig and reset use; it does not change the in-memory
     * config, and it is a no-op when there is no storage.
     */
    internal fun saveConfig(configResponse: ConfigResponse) {
        keyValueStorage?.put("Config_Data_Manager_Key_Config", configResponse)
    }

    /**
     * Only replaces the in-memory config when the key exists, so with no storage or no stored
     * entry the current value is kept.
     */
    internal fun loadConfig() {
        if (keyValueStorage != null && keyValueStorage.containsKey("Config_Data_Manager_Key_Config"))
            setConfig(keyValueStorage.get("Config_Data_Manager_Key_Config") as ConfigResponse?)
    }

    /**
     * Clears the in-memory config and both stored keys; proSubscriptionFlow and any fingerprint
     * subscription are left as they are.
     */
    override fun reset() {
        setConfig(null)
        keyValueStorage?.delete("Config_Data_Manager_Key_Config")
        keyValueStorage?.delete("Config_Data_Manager_Key_Optional_Config")
    }

    companion object {
        /**
         * Fallback used by getObvoToEndpoint when the config gives no endpoint or an empty one.
         */
        const val HTTPS_APP_TALLANO_TAXI_MAP_FEEDBACK = "https://app.ride.example/map-feedback"
    }
}
