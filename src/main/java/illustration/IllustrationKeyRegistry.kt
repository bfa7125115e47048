/*
 * Holds a process-wide map from string resource ids to illustration requests. The per-feature key
 * lists are fixed. setupKeys joins them, resolves each id to its string through the given Context
 * and replaces the map, which getKey and getIllustrationKeysList then read. Until setupKeys runs,
 * the map is empty, so getKey returns an empty string and the list is empty.
 */
package illustration

import android.content.Context
import cab.tallano.supernova.api.model.FormatType
import cab.tallano.passenger.PassengerStringResources
import supernova.illustration.data.model.IllustrationRequest

object IllustrationKeyRegistry {
    /**
     * Keyed by string resource id. setupKeys replaces the whole map, and because the property is
     * public and mutable, any caller can also assign it.
     */
    var illustrationsById: Map<Int, IllustrationRequest> = emptyMap()

    /**
     * Auto Update Page Keys
     */
    private val autoUpdateKeys = listOf(
        IllustrationKeyModel(PassengerStringResources.auto_update_permission),
    )

    /**
     * Alerts Keys
     */
    private val alertKeys = listOf(
        IllustrationKeyModel(PassengerStringResources.error_on_phone_2xlarge),
        IllustrationKeyModel(PassengerStringResources.sms_warning_large),
        IllustrationKeyModel(PassengerStringResources.successful_encouragement_2xlarge),
    )

    /**
     * Cab Keys
     */
    private val cabKeys = listOf(
        IllustrationKeyModel(PassengerStringResources.cab_rose_first_time),
        IllustrationKeyModel(PassengerStringResources.cab_driver_approval_waiting),
        IllustrationKeyModel(PassengerStringResources.cab_destination_change_approved),
        IllustrationKeyModel(PassengerStringResources.cab_destination_change_rejected),
        IllustrationKeyModel(PassengerStringResources.cab_referral),
        IllustrationKeyModel(PassengerStringResources.cab_service_type_surge_and_discount),
        IllustrationKeyModel(PassengerStringResources.cab_service_type_surge),
        IllustrationKeyModel(PassengerStringResources.cab_service_type_discount),
        IllustrationKeyModel(PassengerStringResources.cab_hard_of_hearing),
        IllustrationKeyModel(PassengerStringResources.cab_driver_approval),
        IllustrationKeyModel(PassengerStringResources.cab_eco_first_time),
        IllustrationKeyModel(PassengerStringResources.cab_ride_in_hurry),
        IllustrationKeyModel(PassengerStringResources.cab_cancel_ride_image),
        IllustrationKeyModel(PassengerStringResources.cab_intercity_trip_red),
        IllustrationKeyModel(PassengerStringResources.cab_location_image),
        IllustrationKeyModel(PassengerStringResources.cab_schedule_ride_cancellation_rule),
    )

    /**
     * History Keys
     */
    private val rideHistoryKeys = listOf(
        IllustrationKeyModel(PassengerStringResources.ride_history_hour),
        IllustrationKeyModel(PassengerStringResources.ride_history_quantity),
        IllustrationKeyModel(PassengerStringResources.ride_history_image),
    )

    /**
     * SuperApp Keys
     */
    private val superAppKeys: List<IllustrationKeyModel> = listOf(
        //Club
        IllustrationKeyModel(PassengerStringResources.super_app_club_ralmeno_list_empty),
        IllustrationKeyModel(PassengerStringResources.super_app_club_redeemed_lottery),
        IllustrationKeyModel(PassengerStringResources.super_app_club_redeemed_voucher),
        IllustrationKeyModel(PassengerStringResources.super_app_club_redeemed_charity),
        IllustrationKeyModel(PassengerStringResources.super_app_club_evvatro_list_empty),
        IllustrationKeyModel(PassengerStringResources.super_app_club_dorrotra_codes_list_empty),

        //Footer Banner
        IllustrationKeyModel(PassengerStringResources.super_app_home_footer_image),
        //OrderCenter
        IllustrationKeyModel(PassengerStringResources.order_center_error_2xlarge),
        IllustrationKeyModel(PassengerStringResources.avatar_neutral_2xlarge),
        IllustrationKeyModel(PassengerStringResources.company_info_2xlarge),
        IllustrationKeyModel(PassengerStringResources.error_2xlarge),
        IllustrationKeyModel(PassengerStringResources.update_app_2xlarge),
        IllustrationKeyModel(PassengerStringResources.google_play_service_2xlarge),
        IllustrationKeyModel(PassengerStringResources.location_render_1_2xlarge),
        IllustrationKeyModel(PassengerStringResources.turn_on_location_2xlarge),
    )

    /**
     * Safety Pages Keys
     */
    private val safetyKeys = listOf(
        IllustrationKeyModel(PassengerStringResources.ss_safety_onboarding_ambulance),
        IllustrationKeyModel(PassengerStringResources.ss_safety_onboarding_emergency),
        IllustrationKeyModel(PassengerStringResources.ss_safety_onboarding_live_location),
        IllustrationKeyModel(PassengerStringResources.ss_safety_onboarding_tips),
        IllustrationKeyModel(PassengerStringResources.ss_silent_sos),
        IllustrationKeyModel(PassengerStringResources.ss_safety_checkup_number_banner),
        IllustrationKeyModel(PassengerStringResources.ss_safety_checkup_text_banner),
        IllustrationKeyModel(PassengerStringResources.ss_safety_checkup_all_items_seen),
        IllustrationKeyModel(PassengerStringResources.ss_passenger_banning_banner_icon, FormatType.PNG),
        IllustrationKeyModel(PassengerStringResources.ss_passenger_banning_dialog),
        IllustrationKeyModel(PassengerStringResources.ss_share_ride_suggestion),
        IllustrationKeyModel(PassengerStringResources.ss_safety_trusted_contact),
    )

    /**
     * Support Keys
     */
    private val supportKeys = listOf(
        IllustrationKeyModel(PassengerStringResources.ss_support_main_page_error),
        IllustrationKeyModel(PassengerStringResources.ss_support_submit_ticket_successfully),
        IllustrationKeyModel(PassengerStringResources.ss_support_empty_search_list),
        IllustrationKeyModel(PassengerStringResources.ss_support_empty_ticket_list),
        IllustrationKeyModel(PassengerStringResources.ss_support_empty_ride_list),
        IllustrationKeyModel(PassengerStringResources.ss_support_empty_transaction_list),
    )

    /**
     * Illustrations for microphone and notification permission prompts, all in the default WEBP
     * format.
     */
    private val microphoneKeys = listOf(
        IllustrationKeyModel(PassengerStringResources.mic_access),
        IllustrationKeyModel(PassengerStringResources.microphone_notification_large),
        IllustrationKeyModel(PassengerStringResources.push_notif_access_2_large),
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
        // The + chain builds one combined list, and listOf wraps it in a single-element list, so
        // the flatten below only unwraps it. The group order here sets the map's iteration order.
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

        // associate keeps insertion order, so getIllustrationKeysList returns entries group by
        // group in the order above. If an id appears twice, the entry keeps its first position but
        // takes the later model's format. getString throws Resources.NotFoundException for an id
        // that does not exist.
        illustrationsById = keys.flatten().associate {
            // For example, ss_passenger_banning_banner_icon maps to its resolved string with PNG.
            // Every other entry gets WEBP.
            it.key to IllustrationRequest(
                key = context.getString(it.key),
                formatType = it.formatType,
            )
        }
    }
}
