/*
 * Dagger factory that produces a ComponentCreator by delegating to VehicleIconModule's provider
 * method with five resolved dependencies. get() resolves every provider on each call and passes
 * the results to the static method, which wraps the module's return value in
 * Preconditions.checkNotNull so a null result fails at once instead of reaching consumers.
 */
package vehicleicon;

import bitmap.BitmapPainter;
import car.icon.ResizeScaleProvider;
import config.RemoteConfig;
import app.creation.ComponentCreator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.icon.loader.ImageLoader;
import app.ride.type.MapRideAdapter;

import javax.inject.Provider;

public final class VehicleIconProvider implements Factory<ComponentCreator> {
  public final Provider<MapRideAdapter> contextProvider;

  public final Provider<RemoteConfig> iconFactoryProvider;

  public final Provider<BitmapPainter> resourceProvider;

  public final Provider<ResizeScaleProvider> bitmapProvider;

  public final Provider<ImageLoader> sizeProvider;

  public VehicleIconProvider(Provider<MapRideAdapter> contextProvider, Provider<RemoteConfig> iconFactoryProvider, Provider<BitmapPainter> resourceProvider, Provider<ResizeScaleProvider> bitmapProvider, Provider<ImageLoader> sizeProvider) {
    this.contextProvider = contextProvider;
    this.iconFactoryProvider = iconFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.bitmapProvider = bitmapProvider;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public ComponentCreator get() {
    // Argument order must match the static method's parameters, which bind fields to differently
    // named parameters; for example, iconFactoryProvider supplies remoteConfig.
    return provideVehicleIconFactory$impl_ProdGooglePlayRelease(contextProvider.get(), iconFactoryProvider.get(), resourceProvider.get(), bitmapProvider.get(), sizeProvider.get());
  }

  public static VehicleIconProvider create(Provider<MapRideAdapter> contextProvider, Provider<RemoteConfig> iconFactoryProvider, Provider<BitmapPainter> resourceProvider, Provider<ResizeScaleProvider> bitmapProvider, Provider<ImageLoader> sizeProvider) {
    return new VehicleIconProvider(contextProvider, iconFactoryProvider, resourceProvider, bitmapProvider, sizeProvider);
  }

  public static ComponentCreator provideVehicleIconFactory$impl_ProdGooglePlayRelease(MapRideAdapter context, RemoteConfig remoteConfig,
      BitmapPainter resourceRoot, ResizeScaleProvider bitmapResizeScaleProvider,
      ImageLoader imageSize) {
    // A null from the module throws NullPointerException with this message, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(VehicleIconModule.provideVehicleIconFactory$impl_ProdGooglePlayRelease(context, remoteConfig, resourceRoot, bitmapResizeScaleProvider, imageSize), "Cannot return null from a non-@Nullable @Provides method");
  }
}
