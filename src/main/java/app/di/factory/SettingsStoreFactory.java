/*
 * Creates a TicketApiService around the ServiceInstances taken from its provider. Each get()
 * builds a new service, and newInstance lets callers pass the value directly.
 */
package app.di.factory;

import dagger.internal.Factory;

import app.network2.ServiceInstances;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory<TicketApiService> {
  public final Provider<ServiceInstances> storeProvider;

  public SettingsStoreFactory(Provider<ServiceInstances> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TicketApiService get() {
    return newInstance(storeProvider.get());
  }

  public static SettingsStoreFactory create(Provider<ServiceInstances> storeProvider) {
    return new SettingsStoreFactory(storeProvider);
  }

  public static TicketApiService newInstance(ServiceInstances store) {
    // No null check is made on the incoming ServiceInstances.
    return new TicketApiService(store);
  }
}
