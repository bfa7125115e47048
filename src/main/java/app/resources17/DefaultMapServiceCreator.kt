package app.resources17

import android.content.Context
import app.creation.ComponentCreator
import app.ride.type.RideType
import jalranor.MapIcon
import javax.inject.Inject

/**
 * Picks a fixed drawable map icon for each ride type and passes it to the callback synchronously;
 * context and key are not used.
 */
internal class DefaultMapServiceCreator @Inject constructor() : ComponentCreator {

    override fun create(
        context: Context,
        key: String?,
        serviceType: RideType,
        onCreated: (icon: MapIcon) -> Unit
    ) {
        // This when is an expression with no else, so every RideType case must be listed; a new
        // subtype stops compilation here until it gets an icon. Carpooling reuses the economy
        // icon, and CarBox and Unknown both use the generic default.
        val icon = when (serviceType) {
            is RideType.Eco -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultTallanoEconomic)
            is RideType.Plus -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultTallanoPlus)
            is RideType.Bike -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultTallanoBike)
            is RideType.Intercity -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultTallanoIntercity)
            is RideType.Box -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultValdeTia)
            is RideType.Food -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultTallanoFood)
            is RideType.Women -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultTallanoWomen)
            is RideType.Carpooling -> MapIcon.DrawableIcon(TallanoServiceDefaults.defaultTallanoEconomic)
            is RideType.CarBox -> MapIcon.DrawableIcon(TallanoServiceDefaults.default)
            is RideType.Unknown -> MapIcon.DrawableIcon(TallanoServiceDefaults.default)
        }
        // The callback runs exactly once, before create returns.
        onCreated.invoke(icon)
    }
}
