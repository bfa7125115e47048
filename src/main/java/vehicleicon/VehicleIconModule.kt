/*
 * Wires the vehicle-icon part of the Dagger graph. The abstract @Binds methods map concrete
 * classes onto the interface types that consumers ask for. The companion object builds
 * DynamicVehicleIconFactory by hand around an inner GallaRoCarIconFactory, using the painter and
 * loader bindings declared above.
 */
package vehicleicon

import android.annotation.SuppressLint
import app.creation.ComponentCreator
import app.featureflags.ConfigAldeZaFeatures
import app.featureflags.FeatureFlags
import app.featureflags.JalraNorVehiclesManager
import app.icon.loader.CompositeIconLoader
import app.icon.loader.FallbackImageLoader
import app.icon.loader.ImageLoader
import app.resources17.DefaultMapServiceCreator
import app.ride.type.MapRideAdapter
import app.vehicle.LimitedVehicleStrategy
import app.vehicle.MapRideVehicleStrategy
import app.vehicle.AldeZaVehicleStrategy
import app.vehicle.VehicleRepository
import bitmap.BitmapPainter
import bitmap.ColorFilterBitmapTinter
import cab.tallano.map.vehicle_icon.impl.in_ride.car_icon_color.GallaRoCarIconFactory
import car.icon.DynamicVehicleIconFactory
import car.icon.ResizeScaleProvider
import config.RemoteConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import map.icon.RasterImageLoader
import map.icon.SvgImageLoader
import jalranor.MapVehiclesManager

@Module
internal abstract class VehicleIconModule {

    @Binds internal abstract fun bindPriceCheckStrategy(mapRideVehicleStrategy: MapRideVehicleStrategy): VehicleRepository

    @Binds internal abstract fun bindRideRequestedStrategy(limitedVehicleStrategy: LimitedVehicleStrategy): VehicleRepository

    @Binds internal abstract fun bindOriginSelectionStrategy(aldeZaVehicleStrategy: AldeZaVehicleStrategy): VehicleRepository

    @Binds internal abstract fun bindGetAldeZaVehiclesConfig(
        configAldeZaFeatures: ConfigAldeZaFeatures
    ): FeatureFlags

    @Binds internal abstract fun bindMapVehiclesManager(
        jalraNorVehiclesManager: JalraNorVehiclesManager
    ): MapVehiclesManager

    /**
     * CompositeIconLoader becomes the ImageLoader that provideVehicleIconFactory receives as
     * iconResolver.
     */
    @Binds internal abstract fun bindDynamicIconResolver(resolver: CompositeIconLoader): ImageLoader

    @Binds
    internal abstract fun bindSvgIconLoader(loader: SvgImageLoader): FallbackImageLoader

    @Binds
    internal abstract fun bindRasterIconLoader(loader: RasterImageLoader): FallbackImageLoader

    /**
     * This tinter is the BitmapPainter that provideVehicleIconFactory passes to
     * GallaRoCarIconFactory.
     */
    @Binds
    internal abstract fun bindVehicleIconPainter(painter: ColorFilterBitmapTinter): BitmapPainter

    @Module
    @SuppressLint("ModuleCompanionObjects")
    internal companion object {

        /**
         * DynamicVehicleIconFactory is built by hand because GallaRoCarIconFactory is created
         * inline and is not injected.
         */
        @JvmStatic
        @Provides internal fun provideVehicleIconFactory(
            mapRideAdapter: MapRideAdapter,
            configDataManager: RemoteConfig,
            vehicleIconPainter: BitmapPainter,
            getDynamicIconResizeScaleUseCase: ResizeScaleProvider,
            iconResolver: ImageLoader
        ): ComponentCreator {
            // No scope annotation is present, so each injection builds a fresh factory chain with
            // a new DefaultMapServiceCreator, while configDataManager is shared by the inner and
            // outer factories.
            return DynamicVehicleIconFactory(
                vehicleIconFactory = GallaRoCarIconFactory(
                    vehicleIconFactory = DefaultMapServiceCreator(),
                    mapRideAdapter = mapRideAdapter,
                    configDataManager = configDataManager,
                    vehicleIconPainter = vehicleIconPainter
                ),
                configDataManager = configDataManager,
                iconResolver = iconResolver,
                getDynamicIconResizeScaleUseCase = getDynamicIconResizeScaleUseCase
            )
        }
    }
}
