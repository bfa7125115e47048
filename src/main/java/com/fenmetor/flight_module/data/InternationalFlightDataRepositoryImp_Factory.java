/*
 * Builds InternationalFlightDataRepositoryImp for Dagger. create wraps a Provider of the API in a
 * factory. Each get asks that provider for an API and makes a new repository from it, so this
 * factory keeps no instance between calls.
 */
package com.fenmetor.flight_module.data;

import com.fenmetor.flight_module.data.network.InternationalFlightApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternationalFlightDataRepositoryImp_Factory implements Factory<InternationalFlightDataRepositoryImp> {
  public final Provider<InternationalFlightApi> apiProvider;

  public InternationalFlightDataRepositoryImp_Factory(Provider<InternationalFlightApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InternationalFlightDataRepositoryImp get() {
    return provideInstance(apiProvider);
  }

  public static InternationalFlightDataRepositoryImp_Factory create(Provider<InternationalFlightApi> apiProvider) {
    return new InternationalFlightDataRepositoryImp_Factory(apiProvider);
  }

  /**
   * Builds a repository from an API already in hand, with no Provider involved.
   */
  public static InternationalFlightDataRepositoryImp newInternationalFlightDataRepositoryImp(InternationalFlightApi api) {
    return new InternationalFlightDataRepositoryImp(api);
  }

  /**
   * get goes through here, so the provider is asked for an API once per repository built.
   */
  public static InternationalFlightDataRepositoryImp provideInstance(Provider<InternationalFlightApi> apiProvider) {
    return new InternationalFlightDataRepositoryImp(apiProvider.get());
  }
}
