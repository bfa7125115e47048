package app.common

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

/**
 * A gesture-settings change of the decompiled settings dispatcher; case 29, the one the map view
 * applies on a pinch or a double-tap drag, stops scrolling.
 */
class SettingsActionFunction(private val kind: Int) : (GesturesSettings) -> Unit {
    override fun invoke(settings: GesturesSettings) {
        settings.scrollEnabled = false
    }
}
