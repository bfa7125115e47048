package illustration

import android.content.Context
import cab.tallano.supernova.api.model.FormatType
import cab.tallano.passenger.PassengerStringResources as IllustrationKey
import supernova.illustration.data.model.IllustrationRequest

object IllustrationKeyRegistry {
    /**
     * Empty until `setupKeys` runs, so `getKey` returns "" for every id before then. Each
     * `setupKeys` call replaces the whole map rather than merging into it.
     */
    var illustrationsById: Map<Int, IllustrationRequest> = emptyMap()

    /**
     * Auto Update Page Keys
     */
    private val autoUpdateKeys = listOf(
        IllustrationKeyModel(IllustrationKey.auto_update_permission),
    )

    /**
     * Alerts Keys
     */
    private val alertKeys = listOf(
        IllustrationKeyModel(IllustrationKey.error_on_phone_2xlarge),
        IllustrationKeyModel(IllustrationKey.sms_warning_large),
        IllustrationKeyModel(IllustrationKey.successful_encouragement_2xlarge),
    )

    /**
     * Cab Keys
     */
    private val cabKeys = listOf(
        IllustrationKeyModel(IllustrationKey.cab_rose_first_time),
        IllustrationKeyModel(IllustrationKey.cab_driver_approval_waiting),
        IllustrationKeyModel(IllustrationKey.cab_destination_change_approved),
        IllustrationKeyModel(IllustrationKey.cab_destination_change_rejected),
        IllustrationKeyModel(IllustrationKey.cab_referral),
        IllustrationKeyModel(IllustrationKey.cab_service_type_surge_and_discount),
        IllustrationKeyModel(IllustrationKey.cab_service_type_surge),
        IllustrationKeyModel(IllustrationKey.cab_service_type_discount),
        IllustrationKeyModel(IllustrationKey.cab_hard_of_hearing),
        IllustrationKeyModel(IllustrationKey.cab_driver_approval),
        IllustrationKeyModel(IllustrationKey.cab_eco_first_time),
        IllustrationKeyModel(IllustrationKey.cab_ride_in_hurry),
        IllustrationKeyModel(IllustrationKey.cab_cancel_ride_image),
        IllustrationKeyModel(IllustrationKey.cab_intercity_trip_red),
        IllustrationKeyModel(IllustrationKey.cab_location_image),
        IllustrationKeyModel(IllustrationKey.cab_schedule_ride_cancellation_rule),
    )

    /**
     * History Keys
     */
    private val rideHistoryKeys = listOf(
        IllustrationKeyModel(IllustrationKey.ride_history_hour),
        IllustrationKeyModel(IllustrationKey.ride_history_quantity),
        IllustrationKeyModel(IllustrationKey.ride_history_image),
    )

    /**
     * SuperApp Keys
     */
    private val superAppKeys: List<IllustrationKeyModel> = listOf(
        //Club
        IllustrationKeyModel(IllustrationKey.super_app_club_ralmeno_list_empty),
        IllustrationKeyModel(IllustrationKey.super_app_club_redeemed_lottery),
        IllustrationKeyModel(IllustrationKey.super_app_club_redeemed_voucher),
        IllustrationKeyModel(IllustrationKey.super_app_club_redeemed_charity),
        IllustrationKeyModel(IllustrationKey.super_app_club_evvatro_list_empty),
        IllustrationKeyModel(IllustrationKey.super_app_club_dorrotra_codes_list_empty),

        //Footer Banner
        IllustrationKeyModel(IllustrationKey.super_app_home_footer_image),
        //OrderCenter
        IllustrationKeyModel(IllustrationKey.order_center_error_2xlarge),
        IllustrationKeyModel(IllustrationKey.avatar_neutral_2xlarge),
        IllustrationKeyModel(IllustrationKey.company_info_2xlarge),
        IllustrationKeyModel(IllustrationKey.error_2xlarge),
        IllustrationKeyModel(IllustrationKey.update_app_2xlarge),
        IllustrationKeyModel(IllustrationKey.google_play_service_2xlarge),
        IllustrationKeyModel(IllustrationKey.location_render_1_2xlarge),
        IllustrationKeyModel(IllustrationKey.turn_on_location_2xlarge),
    )

    /**
     * Safety Pages Keys
     */
    private val safetyKeys = listOf(
        IllustrationKeyModel(IllustrationKey.ss_safety_onboarding_ambulance),
        IllustrationKeyModel(IllustrationKey.ss_safety_onboarding_emergency),
        IllustrationKeyModel(IllustrationKey.ss_safety_onboarding_live_location),
        IllustrationKeyModel(IllustrationKey.ss_safety_onboarding_tips),
        IllustrationKeyModel(IllustrationKey.ss_silent_sos),
        IllustrationKeyModel(IllustrationKey.ss_safety_checkup_number_banner),
        IllustrationKeyModel(IllustrationKey.ss_safety_checkup_text_banner),
        IllustrationKeyModel(IllustrationKey.ss_safety_checkup_all_items_seen),
        IllustrationKeyModel(IllustrationKey.ss_passenger_banning_banner_icon, FormatType.PNG),
        IllustrationKeyModel(IllustrationKey.ss_passenger_banning_dialog),
        IllustrationKeyModel(IllustrationKey.ss_share_ride_suggestion),
        IllustrationKeyModel(IllustrationKey.ss_safety_trusted_contact),
    )

    /**
     * Support Keys
     */
    private val supportKeys = listOf(
        IllustrationKeyModel(IllustrationKey.ss_support_main_page_error),
        IllustrationKeyModel(IllustrationKey.ss_support_submit_ticket_successfully),
        IllustrationKeyModel(IllustrationKey.ss_support_empty_search_list),
        IllustrationKeyModel(IllustrationKey.ss_support_empty_ticket_list),
        IllustrationKeyModel(IllustrationKey.ss_support_empty_ride_list),
        IllustrationKeyModel(IllustrationKey.ss_support_empty_transaction_list),
    )

    /**
     * Microphone and notification access keys. Like every other group, they are registered only
     * through the concatenation in `setupKeys`.
     */
    private val microphoneKeys = listOf(
        IllustrationKeyModel(IllustrationKey.mic_access),
        IllustrationKeyModel(IllustrationKey.microphone_notification_large),
        IllustrationKeyModel(IllustrationKey.push_notif_access_2_large),
    )

    /**
     * Returns a list of all illustration keys.
     *
     * @return List of [IllustrationRequest] representing all illustration keys.
     */
    fun getIllustrationKeysList() = illustrationsById.values.toList()

    /**
     * Retrieves a specific illustration key by its ID.
     *
     * @param id The ID of the illustration key.
     * @return The key of the [IllustrationRequest] associated with the given ID, or an empty string if not found.
     */
    fun getKey(id: Int) = illustrationsById[id]?.key ?: ""

    /**
     *  Sets up the different illustration keys in a compact and unified way.
     *
     *  @param context, Context to use getString function to convert the Illustration keys into
     *  Strings.
     *
     */
    fun setupKeys(context: Context) {
        // `listOf` wraps one already concatenated list, so `flatten` below only unwraps that
        // single level. A group that is declared but left out of this sum is never registered.
        val keys = listOf(
            autoUpdateKeys +
                alertKeys +
                cabKeys +
                rideHistoryKeys +
                superAppKeys +
                safetyKeys +
                supportKeys +
                microphoneKeys,
        )

        // `associate` keeps the last entry for a repeated id. A key listed in two groups takes the
        // format of the later group in the concatenation order above.
        illustrationsById = keys.flatten().associate {
            // The stored key is the resolved string, while lookups still use the int resource id.
            it.key to IllustrationRequest(
                key = context.getString(it.key),
                formatType = it.formatType,
            )
        }
    }
}
