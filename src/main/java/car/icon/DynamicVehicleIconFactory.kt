/*
 * Wraps another ComponentCreator and, for Eco, Plus and Carpooling rides with the remote-config
 * flag on, a non-empty icon id and a non-empty map base URL, asks the image loader for a bitmap at
 * a config-scaled size and reports it as a BitmapIcon. The first callback given to the loader
 * hands the request to the wrapped creator, and every other case goes straight to that creator.
 */
package car.icon

import android.content.Context
import app.creation.ComponentCreator
import app.icon.loader.ImageLoader
import resources.Dimens
import app.ride.type.RideType
import app.ui.extensions.ViewUtils
import config.RemoteConfig
import jalranor.MapIcon
import javax.inject.Inject

internal class DynamicVehicleIconFactory @Inject constructor(
    private val vehicleIconFactory: ComponentCreator,
    private val configDataManager: RemoteConfig,
    private val iconResolver: ImageLoader,
    private val getDynamicIconResizeScaleUseCase: ResizeScaleProvider,
) : ComponentCreator {

    override fun create(
        context: Context,
        vehicleIconId: String?,
        serviceType: RideType,
        onCreated: (MapIcon) -> Unit,
    ) {
        val isRideTypeValid =
            serviceType is RideType.Eco || serviceType is RideType.Plus || serviceType is RideType.Carpooling
        val isRemoteConfigEnabled = configDataManager.isCarDynamicIconEnabled
        // Both a null and an empty id skip remote loading.
        val isVehicleIconIdValid = !vehicleIconId.isNullOrEmpty()
        val hasBaseUrl = configDataManager.getMapCoreBaseUrl().isNotEmpty()

        // Load the icon remotely only when every precondition holds; otherwise use the default factory.
        if (isRideTypeValid && isRemoteConfigEnabled && isVehicleIconIdValid && hasBaseUrl) {
            // Truncation happens after scaling: a 90 px base with scale 1.5 gives 135, and with
            // scale 0.1 gives 9.
            val sizePx = ViewUtils.getDimensionPixelSize(context, Dimens._36rdp)
            // The base size is already in pixels and is multiplied by the clamped scale, so a scale of
            // 2.0 doubles it.
            val scaledSize = (sizePx * getDynamicIconResizeScaleUseCase.getResizeScale()).toInt()
            val baseUrl = configDataManager.getMapCoreBaseUrl()
            iconResolver.load(
                context,
                vehicleIconId,
                baseUrl,
                scaledSize,
                { vehicleIconFactory.create(context, vehicleIconId, serviceType, onCreated) },
                { bitmap -> onCreated(MapIcon.BitmapIcon(bitmap)) },
            )
            // Returning here stops the wrapped creator from also running, so on this path
            // onCreated is reached only through the loader's callbacks.
            return
        }

        vehicleIconFactory.create(context, vehicleIconId, serviceType, onCreated)
    }
}
