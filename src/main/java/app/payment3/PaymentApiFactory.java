/*
 * Supplies DebtRepositoryImpl objects for dependency injection: get() draws one ServiceInstances
 * from the provider on each call and passes it to a new DebtRepositoryImpl, so this class caches
 * nothing.
 */
package app.payment3;

import dagger.internal.Factory;

import app.network2.ServiceInstances;

import javax.inject.Provider;

public final class PaymentApiFactory implements Factory<DebtRepositoryImpl> {
  public final Provider<ServiceInstances> apiProvider;

  public PaymentApiFactory(Provider<ServiceInstances> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DebtRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentApiFactory create(Provider<ServiceInstances> apiProvider) {
    return new PaymentApiFactory(apiProvider);
  }

  /**
   * Builds the repository directly, for callers that already hold a ServiceInstances.
   */
  public static DebtRepositoryImpl newInstance(ServiceInstances api) {
    return new DebtRepositoryImpl(api);
  }
}
