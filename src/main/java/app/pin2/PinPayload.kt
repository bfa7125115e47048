package app.pin2

import app.navigation.screen.Screen

/** What a pin response was asked for: the map screen it is for, when it was sent, at which zoom. */
data class PinPayload(
    val currentScreen: Screen,
    val sentTimestamp: Long,
    val currentZoom: Float,
)
