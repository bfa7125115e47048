/*
 * Sends the app's analytics events and caught exceptions through one shared instance that wraps an
 * AnalyticsReporter and a CrashlyticsLogger. Callers reach it through getInstance, which builds it
 * lazily from AnalyticsInitializer's component on the first call and hands back the same object
 * afterwards. Firebase events come in either as a key with an optional Bundle, which is turned
 * into a map, or as a category with an action and a label. WebEngage events carry an optional
 * attribute map, and AppMetrica gets a named JSON tree as text. The nested objects hold the string
 * keys that callers pass in.
 */
package cab.tallano.passenger.helpers.report.helper

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import android.app.Activity
import android.os.Bundle
import app.analytics.setup.AnalyticsInitializer
import crashlytics.CrashlyticsLogger
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.data_access_layer.network.responses.CreditResponse
import org.json.JSONObject

/**
 * The older units' report helper, one for the app: its events and caught exceptions go to the report services that the app starts once
 * (AnalyticsInitializer). The event keys are the units' names for them; the tree gives no other values.
 */
class ReportManagerHelper private constructor(private val analytics: AnalyticsReporter, private val crashlytics: CrashlyticsLogger) {

    /**
     * The value of each constant is its own name, spelling included, so the string that reaches
     * the report services is exactly the constant's text.
     */
    object FirebaseAnalyticsEventKey {
        const val ACCEPT_PRICE = "ACCEPT_PRICE"
        const val ALERT_CONFIRMATION_FOR_CANCEL_RIDE = "ALERT_CONFIRMATION_FOR_CANCEL_RIDE"
        const val ALERT_CONFIRM_BEFORE_RIDE = "ALERT_CONFIRM_BEFORE_RIDE"
        const val ALERT_USER_IS_BLOCK = "ALERT_USER_IS_BLOCK"
        const val ARRIVED = "ARRIVED"
        const val ASSIGNED = "ASSIGNED"
        const val BOARDED = "BOARDED"
        const val CANCEL = "CANCEL"
        const val CLICK = "CLICK"
        const val COMPOUND_VOUCHER_DVB_MORE_DETAILS = "COMPOUND_VOUCHER_DVB_MORE_DETAILS"
        const val COPY_CODE_MORE_DETAILS = "COPY_CODE_MORE_DETAILS"
        const val COPY_COMPOUND_VOUCHER_DVB_CODE = "COPY_COMPOUND_VOUCHER_DVB_CODE"
        const val COPY_DIRECT_DISCOUNT_CODE = "COPY_DIRECT_DISCOUNT_CODE"
        const val COPY_REWARD_CODE = "COPY_REWARD_CODE"
        const val COPY_VOUCHER_CODE = "COPY_VOUCHER_CODE"
        const val CROSS = "CROSS"
        const val DIFFERENT_VALUE_BASED = "DIFFERENT_VALUE_BASED"
        const val DIRECT_DISCOUNT = "DIRECT_DISCOUNT"
        const val DIRECT_DISCOUNT_MORE_INFO_DETAILS = "DIRECT_DISCOUNT_MORE_INFO_DETAILS"
        const val DISCOUNTS_MENU_ITEM = "DISCOUNTS_MENU_ITEM"
        const val DISCOUNT_SCREEN = "DISCOUNT_SCREEN"
        const val DISMISS = "DISMISS"
        const val EXIT_REJECT_PRICE = "EXIT_REJECT_PRICE"
        const val EXIT_SERVICE_TYPE = "EXIT_SERVICE_TYPE"
        const val FIND_DEST_SCREEN = "FIND_DEST_SCREEN"
        const val FIND_ORIGIN_SCREEN = "FIND_ORIGIN_SCREEN"
        const val GOTE_IT = "GOTE_IT"
        const val MAIN_PAGE_ASSIGNED_OPTIONS = "MAIN_PAGE_ASSIGNED_OPTIONS"
        const val MAIN_PAGE_ASSIGNED_VOUCHER = "MAIN_PAGE_ASSIGNED_VOUCHER"
        const val MAIN_PAGE_INFORM_RIDE = "MAIN_PAGE_INFORM_RIDE"
        const val MAIN_PAGE_IN_RIDE_OPTIONS = "MAIN_PAGE_IN_RIDE_OPTIONS"
        const val MAIN_PAGE_PRE_RIDE_OPTIONS = "MAIN_PAGE_PRE_RIDE_OPTIONS"
        const val MAIN_PAGE_PRE_RIDE_VOUCHER = "MAIN_PAGE_PRE_RIDE_VOUCHER"
        const val MAIN_PAGE_RIDE_REQUEST = "MAIN_PAGE_RIDE_REQUEST"
        const val MORE_DETAIL_MODAL = "MORE_DETAIL_MODAL"
        const val PASTE_VOUCHER_CODE = "PASTE_VOUCHER_CODE"
        const val REQUEST_SERVICE_TYPE = "REQUEST_SERVICE_TYPE"
        const val REWARD_MORE_DETAILS = "REWARD_MORE_DETAILS"
        const val REWARD_TAB = "REWARD_TAB"
        const val REWARD_TIME = "REWARD_TIME"
        const val REWARD_TIME_MORE_DETAIL_MODAL = "REWARD_TIME_MORE_DETAIL_MODAL"
        const val RIDE_FOR_FRIEND_CLICKED = "RIDE_FOR_FRIEND_CLICKED"
        const val RIDE_OPTIONS_CLICKED = "RIDE_OPTIONS_CLICKED"
        const val RIDE_STATE = "RIDE_STATE"
        const val RIDE_VOUCHER = "RIDE_VOUCHER"
        const val SCREEN_SWIPE = "SCREEN_SWIPE"
        const val SERVICE_TYPE_PARAMETER = "SERVICE_TYPE_PARAMETER"
        const val SERVICE_TYPE_SCREEN = "SERVICE_TYPE_SCREEN"
        const val SHOW_VOUCHER_ERROR = "SHOW_VOUCHER_ERROR"
        const val SHOW_VOUCHER_VALID = "SHOW_VOUCHER_VALID"
        const val SIDE_MENU_BUTTON = "SIDE_MENU_BUTTON"
        const val TARGET_BASED = "TARGET_BASED"
        const val TARGET_MORE_DETAILS = "TARGET_MORE_DETAILS"
        const val TARGET_TIME = "TARGET_TIME"
        const val TARGET_TIME_MORE_DETAIL_MODAL = "TARGET_TIME_MORE_DETAIL_MODAL"
        const val VOUCHER_APPLY = "VOUCHER_APPLY"
        const val VOUCHER_CODE_TYPE = "VOUCHER_CODE_TYPE"
        const val VOUCHER_TAB = "VOUCHER_TAB"
        const val VOUCHER_TYPE = "VOUCHER_TYPE"
    }

    /**
     * Three category strings, each equal to its constant's name.
     */
    object FirebaseAnalyticsEventCategories {
        const val NEW_UX = "NEW_UX"
        const val RIDE = "RIDE"
        const val UX = "UX"
    }

    /**
     * WebEngage event names, each equal to its constant's name.
     */
    object WebEngageEventKey {
        const val APP_LANGUAGE = "APP_LANGUAGE"
        const val CANCEL_RIDE_IN_DRIVER_ARRIVED_STATE = "CANCEL_RIDE_IN_DRIVER_ARRIVED_STATE"
        const val CANCEL_RIDE_IN_DRIVER_ASSIGNED_STATE = "CANCEL_RIDE_IN_DRIVER_ASSIGNED_STATE"
        const val PRICE_SHOWN = "PRICE_SHOWN"
        const val SERVIICE_TYPE_PRICE_CHECK = "SERVIICE_TYPE_PRICE_CHECK"
        const val SUPER_APP_SEND_POINT = "SUPER_APP_SEND_POINT"
        const val SUPER_APP_USER_CLUB_POINT = "SUPER_APP_USER_CLUB_POINT"
        const val VOUCHER_USED = "VOUCHER_USED"
    }

    /**
     * Attribute keys, kept apart from the event names above, each equal to its constant's name.
     */
    object WebEngageAttributeEventKey {
        const val SERVIICE_TYPE_PRICE_CHECK_CATEGORY = "SERVIICE_TYPE_PRICE_CHECK_CATEGORY"
        const val SERVIICE_TYPE_PRICE_CHECK_SURGE_ENABLED = "SERVIICE_TYPE_PRICE_CHECK_SURGE_ENABLED"
    }

    /**
     * Read from the current profile on every access, so it follows profile changes. It is null
     * when there is no profile or the profile has no phone number.
     */
    val userCellPhone: String?
        get() = BaseApplication.get().profileDataManager().profile?.phoneNumber

    /**
     * False for a missing number as well as an empty one.
     */
    fun hasUserPhoneProvided(): Boolean = !userCellPhone.isNullOrEmpty()

    /** The passenger's latest balance, as the credit manager last fetched it. */
    var creditResponse: CreditResponse? = null

    @JvmOverloads
    fun reportFirebaseAnalyticsEvent(key: String, bundle: Bundle? = null) =
        analytics.sendFirebaseEvent(key, bundle?.let { b -> b.keySet().associateWith { b.get(it) } })

    /**
     * The category becomes the event name, and action and label become its two parameters. A null
     * label is still sent under the label key, as a null value.
     */
    fun sendFirebaseAnalyticsEvent(category: String, action: String, label: String?) =
        analytics.sendFirebaseEvent(category, mapOf("action" to action, "label" to label))

    /**
     * Drops the event without a trace when either argument is null. Otherwise the JSON goes on as
     * its toString text under rootName.
     */
    fun sendNestedEventViaAppmetrica(rootName: String?, event: JSONObject?) {
        if (rootName != null && event != null) analytics.sendEvent(AnalyticsEvent.AppMetricaJsonEvent(rootName, event.toString()))
    }

    /**
     * Java callers also get a one-argument overload, which sends the event with null attributes.
     */
    @JvmOverloads
    fun reportWebengageEvent(key: String, attributes: Map<String, Any?>? = null) = analytics.sendWebEngageEvent(key, attributes)

    /**
     * Uses the activity form of sendFirebaseEvent, with the screen name as the event name.
     */
    fun reportFirebaseScreenName(activity: Activity, screenName: String) = analytics.sendFirebaseEvent(screenName, activity)

    /** A caught exception, reported to the app's crash services. */
    fun logNonfatalException(exception: Throwable) = crashlytics.logNonFatalException(exception)

    /**
     * Reports to Firebase first, then sends WebEngage's screen event, both under the same name.
     */
    fun reportScreenNameToFirebaseAndWE(activity: Activity, screenName: String) {
        reportFirebaseScreenName(activity, screenName)
        analytics.sendWebEngageScreenEvent(screenName)
    }

    companion object {
        /**
         * Volatile, so a thread that reads a non-null instance outside the lock also sees it fully
         * built.
         */
        @Volatile
        private var instance: ReportManagerHelper? = null

        @JvmStatic
        fun getInstance(): ReportManagerHelper = instance ?: synchronized(this) {
            instance ?: AnalyticsInitializer.getComponentOrThrow().let { ReportManagerHelper(it.analytics, it.crashlytics) }.also { instance = it }
        }
    }
}
