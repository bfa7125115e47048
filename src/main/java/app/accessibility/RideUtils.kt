/*
 * Holds compile-time string constants in nested objects, grouped by their role in a report: names,
 * properties, keys and labels, categories and per-provider events. It also holds a few helpers.
 * Const values are copied into the code that uses them, so a changed string reaches callers only
 * when they are compiled again. The helpers are @JvmStatic, so Java calls them on RideUtils
 * directly, and handleTimeFormat delegates to the Long extension at the end.
 */
package app.accessibility

import java.util.concurrent.TimeUnit

/**
 * The analytics names the ride, message-center, promotion and profile screens report under, and the small
 * formatting rules their reports share. The names stand as their own values, as in the app's other
 * event-name classes.
 */
object RideUtils {

    /**
     * Each value equals its constant's name. The string, not the name, is what callers pass on, so
     * renaming a constant alone leaves reports unchanged, while editing its string changes them.
     */
    object EventNames {
        const val MESSAGE_CENTER_ENTER = "MESSAGE_CENTER_ENTER"
        const val MESSAGE_CENTER_UP_TIME = "MESSAGE_CENTER_UP_TIME"
        const val MESSAGE_CENTER_CLICK_ON_READ_MESSAGE = "MESSAGE_CENTER_CLICK_ON_READ_MESSAGE"
        const val MESSAGE_CENTER_CLICK_ON_UNREAD_MESSAGE = "MESSAGE_CENTER_CLICK_ON_UNREAD_MESSAGE"
        const val MESSAGE_CENTER_FIRST_CLICK_ON_UNREAD_MESSAGE = "MESSAGE_CENTER_FIRST_CLICK_ON_UNREAD_MESSAGE"
        const val MESSAGE_CENTER_SCROLL_MESSAGES = "MESSAGE_CENTER_SCROLL_MESSAGES"
        const val MESSAGE_CENTER_CLICK_ON_MARK_ALL_READ_MESSAGES = "MESSAGE_CENTER_CLICK_ON_MARK_ALL_READ_MESSAGES"
        const val MESSAGE_CENTER_ACCEPT_READ_ALL_MESSAGES = "MESSAGE_CENTER_ACCEPT_READ_ALL_MESSAGES"
        const val MESSAGE_CENTER_DENY_READ_ALL_MESSAGES = "MESSAGE_CENTER_DENY_READ_ALL_MESSAGES"
        const val MESSAGE_CENTER_CLICK_ON_BACK_IN_READING_DIALOG = "MESSAGE_CENTER_CLICK_ON_BACK_IN_READING_DIALOG"
        const val MESSAGE_CENTER_CLICK_ON_DEEPLINK_MESSAGES = "MESSAGE_CENTER_CLICK_ON_DEEPLINK_MESSAGES"
        const val MESSAGE_CENTER_CLICK_ON_BACK_WHEN_NO_MESSAGE_EXIST = "MESSAGE_CENTER_CLICK_ON_BACK_WHEN_NO_MESSAGE_EXIST"
        const val MESSAGE_CENTER_CLICK_ON_BACK = "MESSAGE_CENTER_CLICK_ON_BACK"
        /**
         * Unlike the rest of this group, this name is not a message-center one.
         */
        const val PASSENGER_CANCELED = "PASSENGER_CANCELED"
    }

    /**
     * These properties span profile, promotion-center, ride-cancel, voucher, launch-location,
     * corporate and payment-screen events.
     */
    object EventProperties {
        const val SAVE_PROFILE = "SAVE_PROFILE"
        const val PROMOTION_CENTER_ENTER = "PROMOTION_CENTER_ENTER"
        const val PROMOTION_CENTER_FILTER_SCROLL = "PROMOTION_CENTER_FILTER_SCROLL"
        const val PROMOTION_CENTER_FILTER_CLICK = "PROMOTION_CENTER_FILTER_CLICK"
        const val PROMOTION_CENTER_SHOW_ALL_OPTION_CLICK = "PROMOTION_CENTER_SHOW_ALL_OPTION_CLICK"
        const val PROMOTION_CENTER_REDIRECTION_TO_TABS = "PROMOTION_CENTER_REDIRECTION_TO_TABS"
        const val PROMOTION_CENTER_FIRST_SEE_DETAIL_CLICK = "PROMOTION_CENTER_FIRST_SEE_DETAIL_CLICK"
        /**
         * The two cancel properties differ only by ride state: driver assigned or driver arrived.
         */
        const val CANCEL_RIDE_IN_DRIVER_ASSIGNED_STATE = "CANCEL_RIDE_IN_DRIVER_ASSIGNED_STATE"
        const val CANCEL_RIDE_IN_DRIVER_ARRIVED_STATE = "CANCEL_RIDE_IN_DRIVER_ARRIVED_STATE"
        const val SUBMIT_VOUCHER_SUCCESS_STATUS = "SUBMIT_VOUCHER_SUCCESS_STATUS"
        const val CURRENT_LOCATION_IN_APP_LAUNCH = "CURRENT_LOCATION_IN_APP_LAUNCH"
        const val CORPORATE_CELL = "CORPORATE_CELL"
        const val CORPORATE_CELL_RIDE_ID = "CORPORATE_CELL_RIDE_ID"
        const val CORPORATE_RIDE_RECEIPT = "CORPORATE_RIDE_RECEIPT"
        const val TALLANO_PRO_PAYMENT_SCREEN = "TALLANO_PRO_PAYMENT_SCREEN"
    }

    /**
     * RIDE_STATUS has the same string as EventKeys.RIDE_STATUS, so either constant gives the same
     * key.
     */
    object AttributeKeys {
        const val PROMOTION_CENTER_UNSEEN_STATUS = "PROMOTION_CENTER_UNSEEN_STATUS"
        const val CAMPAIGN_TYPE = "CAMPAIGN_TYPE"
        const val MESSAGE_SUBTITLE = "MESSAGE_SUBTITLE"
        const val MESSAGE_DATE = "MESSAGE_DATE"
        const val MESSAGE_ID = "MESSAGE_ID"
        const val MESSAGES_UNREAD_COUNT = "MESSAGES_UNREAD_COUNT"
        const val MESSAGE_ACTION_TYPE = "MESSAGE_ACTION_TYPE"
        const val RIDE_STATUS = "RIDE_STATUS"
        const val IS_SCHEDULED_RIDE = "IS_SCHEDULED_RIDE"
    }

    /**
     * Labels name the values sent alongside promotion-center events and the WebEngage id.
     */
    object AttributeLabels {
        const val WEB_ENGAGE_ID = "WEB_ENGAGE_ID"
        const val PROMOTION_CENTER_FILTER_ID = "PROMOTION_CENTER_FILTER_ID"
        const val PROMOTION_NOTIF_COUNTER = "PROMOTION_NOTIF_COUNTER"
        const val PROMOTION_CENTER_REDIRECTED_TAB_ID = "PROMOTION_CENTER_REDIRECTED_TAB_ID"
        const val PROMOTION_CENTER_TIME_OF_CLICK = "PROMOTION_CENTER_TIME_OF_CLICK"
    }

    object AnalyticsKeys {
        const val BADGE_ID = "BADGE_ID"
    }

    object EventCategories {
        const val RIDE = "RIDE"
    }

    object EventKeys {
        const val RIDE_STATUS = "RIDE_STATUS"
        /**
         * This is the same string as EventProperties.SUBMIT_VOUCHER_SUCCESS_STATUS.
         */
        const val SUBMIT_VOUCHER_SUCCESS_STATUS = "SUBMIT_VOUCHER_SUCCESS_STATUS"
        const val VOUCHER_FILLED = "VOUCHER_FILLED"
    }

    /**
     * Voucher use has one name per provider: VOUCHER_USAGE here and VOUCHER_USED in
     * WebEngageEvents.
     */
    object FirebaseEvents {
        const val VOUCHER_USAGE = "VOUCHER_USAGE"
    }

    object WebEngageEvents {
        const val VOUCHER_USED = "VOUCHER_USED"
        const val SEND_MOBILE_NUMBER = "SEND_MOBILE_NUMBER"
        const val CONFIRM_MOBILE_NUMBER = "CONFIRM_MOBILE_NUMBER"
    }

    object PayloadKeys {
        const val FIRST_RIDE_BOARDED = "FIRST_RIDE_BOARDED"
    }

    /**
     * One flat group mixes ride steps, declared in the order REQUEST, ASSIGNED, ARRIVED, BOARDED,
     * with their screen names, in-ride actions, search and discount screens, voucher kinds and
     * code-copy actions.
     */
    object RideEvents {
        const val REQUEST = "REQUEST"
        const val ASSIGNED = "ASSIGNED"
        const val ARRIVED = "ARRIVED"
        const val BOARDED = "BOARDED"
        const val ASSIGNED_SCREEN = "ASSIGNED_SCREEN"
        const val ARRIVED_SCREEN = "ARRIVED_SCREEN"
        const val BOARDED_SCREEN = "BOARDED_SCREEN"
        const val RIDE_STATE = "RIDE_STATE"
        const val CALL_DRIVER = "CALL_DRIVER"
        const val CHAT_WITH_DRIVER = "CHAT_WITH_DRIVER"
        const val SIDE_MENU_BUTTON = "SIDE_MENU_BUTTON"
        const val DISCOUNTS_MENU_ITEM = "DISCOUNTS_MENU_ITEM"
        const val RIDE_FOR_FRIEND_CLICKED = "RIDE_FOR_FRIEND_CLICKED"
        const val FIND_ORIGIN_SCREEN = "FIND_ORIGIN_SCREEN"
        const val FIND_DEST_SCREEN = "FIND_DEST_SCREEN"
        const val DISCOUNT_SCREEN = "DISCOUNT_SCREEN"
        const val VOUCHER_APPLY = "VOUCHER_APPLY"
        const val VOUCHER_TYPE = "VOUCHER_TYPE"
        const val VOUCHER_CODE_TYPE = "VOUCHER_CODE_TYPE"
        const val SHOW_VOUCHER_VALID = "SHOW_VOUCHER_VALID"
        const val SHOW_VOUCHER_ERROR = "SHOW_VOUCHER_ERROR"
        const val GENERAL_VOUCHER = "GENERAL_VOUCHER"
        const val RIDE_VOUCHER = "RIDE_VOUCHER"
        const val DIRECT_DISCOUNT = "DIRECT_DISCOUNT"
        const val DIFFERENT_VALUE_BASED = "DIFFERENT_VALUE_BASED"
        const val TARGET_BASED = "TARGET_BASED"
        const val COPY_VOUCHER_CODE = "COPY_VOUCHER_CODE"
        const val COPY_DIRECT_DISCOUNT_CODE = "COPY_DIRECT_DISCOUNT_CODE"
        const val COPY_COMPOUND_VOUCHER_DVB_CODE = "COPY_COMPOUND_VOUCHER_DVB_CODE"
        const val COPY_REWARD_CODE = "COPY_REWARD_CODE"
    }

    /** A time spent on a screen, in milliseconds, as the reports give it: whole seconds, as the promotion center's click time. */
    @JvmStatic
    fun handleTimeFormat(millis: Long): String = millis.handleTimeFormat()

    /** "yes" or "no", as the reports write a flag. */
    @JvmStatic
    inline fun mapToYesOrNo(condition: () -> Boolean): String = if (condition()) "yes" else "no"

    /**
     * Only null and the empty string count as missing; a string of spaces counts as provided.
     */
    @JvmStatic
    fun hasUserPhoneProvided(phoneNumber: String?): Boolean = !phoneNumber.isNullOrEmpty()

    /**
     * Null becomes an empty string, so callers never receive null.
     */
    @JvmStatic
    fun getUserCellPhone(phoneNumber: String?): String = phoneNumber.orEmpty()
}

/**
 * toSeconds truncates toward zero: 1999 ms gives "1", 999 gives "0" and -1500 gives "-1".
 */
fun Long.handleTimeFormat(): String = TimeUnit.MILLISECONDS.toSeconds(this).toString()
