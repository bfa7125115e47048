/*
 * Reports map interactions in two ways. It emits marker strings on a private bus channel keyed by
 * MapManager's channel key, and it sends a one-time analytics event for the first pin move. The
 * one-time flag is read from shared preferences at construction and kept in a field. When the
 * event fires, the flag is cleared in both places, so later calls and later instances send
 * nothing.
 */
package app.map3

import analytics.AnalyticsReporter
import metrica.sendAppMetricaNestedEvent
import app.databus.PrivateChannelBus
import javax.inject.Inject
import preferences.SharedPreferencesManager

class MapInteractionHandler @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val analytics: AnalyticsReporter,
) {
    companion object {
        const val FIRST_TIME_MAP_INTERACTION = "FIRST_TIME_MAP_INTERACTION"
        const val INTERACTION_MOVING_BY_USER_ON_IDLE = "INTERACTION_MOVING_BY_USER_ON_IDLE"
        const val INTERACTION_CENTER_CHANGED_ON_IDLE = "INTERACTION_CENTER_CHANGED_ON_IDLE"
    }

    /**
     * Resolved once per instance from the key MapManager's companion generates.
     */
    private val privateChannelId = PrivateChannelBus.instance.getPrivateChannelId(MapManager.MAP_INTERACTIONS_CHANNEL_KEY)
    /**
     * Null when the key was never stored; only a stored true lets logMapFirstInteraction fire.
     */
    private var firstTimeMapInteraction = sharedPreferencesManager.get(FIRST_TIME_MAP_INTERACTION) as Boolean?


    /**
     * logs the first user interaction with the map for analytics purposes.
     */
    fun logMapFirstInteraction() {
        // The field is cleared before the event is sent, so repeated calls send it once.
        if (firstTimeMapInteraction == true) {
            firstTimeMapInteraction = false
            sharedPreferencesManager.put(FIRST_TIME_MAP_INTERACTION, false)
            sendAppMetricaNestedEvent(
                analytics, "Pre-ride", arrayOf(
                    "setOrigin", "pinMoved"
                )
            )
        }
    }

    fun sendFirstMapInteractionEvent() {
        PrivateChannelBus.instance.emitToPrivateChannel(privateChannelId, INTERACTION_MOVING_BY_USER_ON_IDLE)
    }


    fun sendMapChangeCenterInteractionEvent() {
        PrivateChannelBus.instance.emitToPrivateChannel(privateChannelId, INTERACTION_CENTER_CHANGED_ON_IDLE)

    }
}
