/*
 * Builds SupportRepositoryImpl from a TicketService, a RideService and a DispatcherProvider. get()
 * reads each of the three providers once in that order, then passes the values to newInstance,
 * which calls the constructor. Nothing is cached, so every get() returns a new repository.
 */
package app.di.factory;

import dagger.internal.Factory;

import dispatchers.DispatcherProvider;

import app.network2.RideService;

import app.support.tickets.TicketService;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<SupportRepositoryImpl> {
  /**
   * The field names do not describe what each provider supplies, so go by the generic types when
   * wiring.
   */
  public final Provider<TicketService> repositoryProvider;

  public final Provider<RideService> clientProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public RepositoryFactory(Provider<TicketService> repositoryProvider,
      Provider<RideService> clientProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // The order of the arguments matches the constructor's parameters, and because the three types
    // are distinct, a swap would not compile.
    return newInstance(repositoryProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryFactory create(Provider<TicketService> repositoryProvider,
      Provider<RideService> clientProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new RepositoryFactory(repositoryProvider, clientProvider, dispatcherProvider);
  }

  /**
   * Static entry that skips the providers and does no null checks, so each argument must already
   * be the value to use.
   */
  public static SupportRepositoryImpl newInstance(TicketService repository, RideService client,
      DispatcherProvider dispatcher) {
    return new SupportRepositoryImpl(repository, client, dispatcher);
  }
}
