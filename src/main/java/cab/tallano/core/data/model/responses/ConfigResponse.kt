package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.DirectDebitInfo
import cab.tallano.core.data.model.ABTestBean
import cab.tallano.core.data.model.ConfigSOSInfo
import cab.tallano.core.data.model.Ride
import cab.tallano.core.data.model.CreditWalletInfo
import cab.tallano.core.data.model.PaymentTexts
import cab.tallano.core.data.model.TalviViaInfo
import cab.tallano.core.data.model.WaitingTips
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The passenger config that the server sends.
 */
class ConfigResponse : BaseResponse() {
    var creditWalletInfo: CreditWalletInfo? = null
    var talviViaInfo: TalviViaInfo? = null
    var directDebitInfo: DirectDebitInfo? = null
    var updateConfig: UpdateConfig? = null
    var superappConfig: SuperappConfigResponse? = null
    var illusBaseUrl: String? = null
    var rtc: Rtc? = null
    @SerializedName("call") var callBeanEntity: CallBeanEntity? = null
    @SerializedName("ab_test") var abTest: ABTestBean? = null
    @SerializedName("profile") var profileResponse: ProfileResponse? = null
    @SerializedName("referral_intro_text") var referralIntroText: String? = null
    @SerializedName("sos_info") var sosInfo: ConfigSOSInfo? = null
    @SerializedName("payment_texts") var paymentTexts: PaymentTexts? = null
    @SerializedName("server_date_time") var serverDateTime: ServerDateTime? = null
    @SerializedName("waiting_ride") var waitingRide: WaitingRide? = null
    @SerializedName("ride") var ride: Ride? = null
    @SerializedName("can_submit_sos_for_last_ride") var canSubmitSosForLastRide: Boolean? = null
    @SerializedName("map_type") var mapType: Int? = null
    @SerializedName("captcha_type") var captchaType: String? = null
    @SerializedName("call_center_number") var callCenterNumber: String? = null
    @SerializedName("corporate_url") var corporateUrl: String? = null
    @SerializedName("call_center_number_biker") var callCenterNumberBiker: String? = null
    @SerializedName("map_config") var mapConfig: JsonObject? = null
    @SerializedName("mapbox_style_url") var mapBoxStyleUrl: String? = null
    @SerializedName("mapbox_token") var mapBoxToken: String? = null
    @SerializedName("map_core_base_url") var mapCoreBaseUrl: String? = null
    @SerializedName("map_search_icons_url") var mapSearchIconsUrl: String? = null
    @SerializedName("obvo_to_endpoint") var obvoToEndpoint: String? = null
    @SerializedName("zenla_fen_time_extender") var zenlaFenTimeExtender: Int? = null
    @SerializedName("zenla_fen_buffer_size") var zenlaFenBufferSize: Int? = null
    @SerializedName("zenla_fen_time_out") var zenlaFenTimeOut: Int? = null
    @SerializedName("online_pay_enabled") var isOnlinePayEnabled: Boolean? = null
    @SerializedName("ap_wallet_enabled") var isApWalletEnabled: Boolean? = null
    @SerializedName("passenger_blocked") var isPassengerBlocked: Boolean? = null
    @SerializedName("rating_available") var isRatingAvailable: Boolean? = null
    @SerializedName("superapp_content_last_modification") var superAppContentLastModificationTimestamp: Long? = null
    @SerializedName("webengage_id") var webengageId: String? = null
    @SerializedName("subscriptions") var subscriptions: Subscriptions? = null
    /** The ride's waiting screen: its tips (one shown at random), its gif and a package's, the seconds before the hurry offer. */
    @SerializedName("waiting_tips") var listWaitingTips: List<WaitingTips>? = null
    @SerializedName("waiting_gif") var waitingGif: String? = null
    @SerializedName("waiting_package_gif") var waitingPackageGif: String? = null
    @SerializedName("hurry_delay") var hurryDelay: Int? = null

    /** Whether an SOS may still be submitted for the passenger's last ride, once it has ended. */
    fun canSubmitSOSForLastRide(): Boolean = canSubmitSosForLastRide == true

    /** Whether the super-app's service links are opened while the passenger is in a ride. */
    var isSuperAppEnabledGallaRo: Boolean = false

    /** Whether signing in with a passkey is offered; only an explicit false turns it off. */
    var passkeyLoginEnabled: Boolean? = null

    /** The fingerprint call's answer, set by the config manager after the config arrives. */
    var fingerPrintResponse: BaseResponse? = null

    /**
     * The passenger's subscriptions: the pro subscription's description, status (by name), the
     * seconds until it expires, and whether the passenger is pro.
     */
    class Subscriptions(@SerializedName("pro") val pro: Pro? = null) {
        class Pro(
            @SerializedName("description") val description: String? = null,
            @SerializedName("status") val status: String? = null,
            @SerializedName("expiration_date") val expirationDate: Long? = null,
            @SerializedName("pro") val pro: Boolean? = null,
            @SerializedName("onboarding") val onboarding: Boolean? = null,
            @SerializedName("pro_pwa_url") val proPwaUrl: String? = null,
            @SerializedName("config") val config: Config? = null,
        ) {
            /** Whether the pro web app is sent the passenger's location. */
            class Config(@SerializedName("location") val location: Boolean? = null)
        }
    }

    /**
     * The ride that was waiting or under way when the config was asked for.
     */
    class WaitingRide(
        @SerializedName("service_type") val serviceType: ServiceType? = null,
        @SerializedName("options") val options: Options? = null,
    ) {
        class ServiceType(@SerializedName("hurry_enabled") val isHurryEnabled: Boolean = false)

        class Options(@SerializedName("in_hurry") val isInHurry: Boolean = false)
    }

    /**
     * The realtime settings: the topics of the live location and of in-app calls, how ride events
     * are acked in batches, and whether the ride events are polled (when not, the poller polls only
     * while the realtime channel is down).
     */
    class Rtc(
        val topics: Topics? = null,
        val ack: Ack? = null,
        val isPollingEnabled: Boolean = true,
    ) {
        class Topics(val location: Topic? = null, val heliographGeneral: Topic? = null)

        class Topic(val name: String? = null, val interval: Int? = null, val qos: Int? = null)

        class Ack(val intervalMs: Int = 10_000, val maxLen: Int = 10)
    }
}
