/*
 * Picks the in-ride car icon for the driver's vehicle colour, wrapping another ComponentCreator
 * and delegating to it whenever colouring does not apply. create checks the remote-config flag and
 * the colour hex code, then builds an icon for Eco, Plus, Carpooling and CarBox rides where
 * isGallaRo holds; every other case goes unchanged to the wrapped creator. A colour known to
 * PreDefinedCarIconColor maps to a ready drawable, and any other colour is painted onto a base
 * drawable.
 */
package cab.tallano.map.vehicle_icon.impl.in_ride.car_icon_color

import android.content.Context
import bitmap.BitmapPainter
import bitmap.CarIconColors
import config.RemoteConfig
import app.creation.ComponentCreator
import javax.inject.Inject
import jalranor.MapIcon
import app.ride.type.MapRideAdapter
import app.ride.type.RideType

internal class GallaRoCarIconFactory @Inject constructor(
    private val vehicleIconFactory: ComponentCreator,
    private val mapRideAdapter: MapRideAdapter,
    private val configDataManager: RemoteConfig,
    private val vehicleIconPainter: BitmapPainter,
) : ComponentCreator {

    /**
     * Builds the economic-style icon: a predefined colour uses its own drawable without painting;
     * otherwise the base drawable is tinted with hexCode, and if painting throws, the untinted
     * base drawable is returned so onCreated is still called.
     */
    private fun resolveCarIcon(context: Context, hexCode: String): MapIcon {
        val predefined = PreDefinedCarIconColor.of(hexCode)
        return if (predefined != null) {
            MapIcon.DrawableIcon(predefined.tallanoEconomicDrawable)
        } else {
            val drawable = CarIconColors.tallanoEconomicDrawable
            try {
                MapIcon.BitmapIcon(
                    vehicleIconPainter.paint(
                        context,
                        drawable,
                        hexCode,
                    ),
                )
            } catch (e: Exception) {
                MapIcon.DrawableIcon(drawable)
            }
        }
    }

    override fun create(context: Context, iconId: String?, serviceType: RideType, onCreated: (MapIcon) -> Unit) {
        // The flag is checked on every call, so each icon request follows the current config
        // value.
        if (!configDataManager.isCarIconColorEnabled) {
            vehicleIconFactory.create(context, iconId, serviceType, onCreated)
            return
        }

        val hexCode = mapRideAdapter.getDriverVehicleColorHexCode()
        // Without a vehicle colour there is nothing to tint, so the wrapped creator decides the
        // icon.
        if (hexCode == null) {
            vehicleIconFactory.create(context, iconId, serviceType, onCreated)
            return
        }

        when {
            serviceType is RideType.Eco && mapRideAdapter.isGallaRo() -> {
                onCreated(resolveCarIcon(context, hexCode))
            }

            // Same predefined, then paint, then fallback order as resolveCarIcon, but with the
            // Plus drawables.
            serviceType is RideType.Plus && mapRideAdapter.isGallaRo() -> {
                val predefined = PreDefinedCarIconColor.of(hexCode)
                val icon = if (predefined != null) {
                    MapIcon.DrawableIcon(predefined.tallanoPlusDrawable)
                } else {
                    val drawable = CarIconColors.tallanoPlusDrawable
                    try {
                        MapIcon.BitmapIcon(
                            vehicleIconPainter.paint(context, drawable, hexCode),
                        )
                    } catch (e: Exception) {
                        MapIcon.DrawableIcon(drawable)
                    }
                }
                onCreated(icon)
            }

            // Carpooling and CarBox reuse the economic drawables.
            serviceType is RideType.Carpooling && mapRideAdapter.isGallaRo() -> {
                onCreated(resolveCarIcon(context, hexCode))
            }

            serviceType is RideType.CarBox && mapRideAdapter.isGallaRo() -> {
                onCreated(resolveCarIcon(context, hexCode))
            }

            else -> vehicleIconFactory.create(context, iconId, serviceType, onCreated)
        }
    }
}
