/*
 * Builds a MapModuleAreaGatewayWrapper for dependency injection by taking a TallanoDataLayer from
 * its provider and handing it to the module's provide method. Each get call repeats both the
 * provider lookup and the module call, because this factory stores no result of its own.
 */
package cab.snapp.passenger.di.modules;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.MapModuleAreaGatewayWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideMapModuleAreaGatewayWrapperFactory implements Factory<MapModuleAreaGatewayWrapper> {
  private final DataManagerModule module;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public DataManagerModule_ProvideMapModuleAreaGatewayWrapperFactory(DataManagerModule module,
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    this.module = module;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  @Override
  public MapModuleAreaGatewayWrapper get() {
    // A null from the module method fails here with an exception carrying the quoted message, so
    // it never reaches callers.
    return Preconditions.checkNotNull(
        module.provideMapModuleAreaGatewayWrapper(tallanoDataLayerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapModuleAreaGatewayWrapper> create(DataManagerModule module, Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    return new DataManagerModule_ProvideMapModuleAreaGatewayWrapperFactory(module, tallanoDataLayerProvider);
  }
}
