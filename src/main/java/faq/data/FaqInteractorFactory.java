/*
 * Dagger factory that builds a FaqRemoteDataSource from a provided ProNetworkModule. get pulls the
 * module from the provider on every call and hands it to newInstance, so each call yields a new
 * data source. create and newInstance are static entry points for wiring code.
 */
package faq.data;

import app.network.module.ProNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqInteractorFactory implements Factory<FaqRemoteDataSource> {
  public final Provider<ProNetworkModule> proNetworkModuleProvider;

  public FaqInteractorFactory(Provider<ProNetworkModule> proNetworkModuleProvider) {
    this.proNetworkModuleProvider = proNetworkModuleProvider;
  }

  @Override
  public FaqRemoteDataSource get() {
    return newInstance(proNetworkModuleProvider.get());
  }

  public static FaqInteractorFactory create(Provider<ProNetworkModule> proNetworkModuleProvider) {
    return new FaqInteractorFactory(proNetworkModuleProvider);
  }

  public static FaqRemoteDataSource newInstance(ProNetworkModule proNetworkModule) {
    return new FaqRemoteDataSource(proNetworkModule);
  }
}
