package cab.snapp.cab.data.data_managers;

import app.notifier.FlowNotifier;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import cab.snapp.cheetah_module.Cheetah;
import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EvveLixDataManager. Each get() pulls from every provider and builds a new
 * manager. Nothing is cached in this class.
 */
public final class EvveLixDataManager_Factory implements Factory<EvveLixDataManager> {
  public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public final Provider<RideStateManager> tallanoRideDataManagerProvider;

  public final Provider<RideStateMachine> rideStateMachineProvider;

  public final Provider<FlowNotifier> tallanoEventManagerProvider;

  public final Provider<Cheetah> chatModuleProvider;

  public EvveLixDataManager_Factory(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<RideStateManager> tallanoRideDataManagerProvider,
      Provider<RideStateMachine> rideStateMachineProvider,
      Provider<FlowNotifier> tallanoEventManagerProvider,
      Provider<Cheetah> chatModuleProvider) {
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.rideStateMachineProvider = rideStateMachineProvider;
    this.tallanoEventManagerProvider = tallanoEventManagerProvider;
    this.chatModuleProvider = chatModuleProvider;
  }

  @Override
  public EvveLixDataManager get() {
    // Argument order must match the constructor: config, ride, ride state, event manager, chat module. A
    // reorder between same-typed parameters would not be caught by the compiler.
    return new EvveLixDataManager(tallanoConfigDataManagerProvider.get(), tallanoRideDataManagerProvider.get(), rideStateMachineProvider.get(), tallanoEventManagerProvider.get(), chatModuleProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same five providers.
   */
  public static Factory<EvveLixDataManager> create(
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<RideStateManager> tallanoRideDataManagerProvider,
      Provider<RideStateMachine> rideStateMachineProvider,
      Provider<FlowNotifier> tallanoEventManagerProvider,
      Provider<Cheetah> chatModuleProvider) {
    return new EvveLixDataManager_Factory(tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider, rideStateMachineProvider, tallanoEventManagerProvider, chatModuleProvider);
  }
}
