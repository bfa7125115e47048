/*
 * Produces a CabRideDataManager by collecting six dependencies from their providers and passing
 * them to the module's provideCabRideDataManager: a RemoteConfig, a TallanoLocationDataManager, an
 * EventManagerConfig, a ReportManagerHelper, a CabRideRepositoryContract and a
 * ClipboardManagerHelper. The constructor and the static create method only keep the module and
 * the six providers. Resolution happens in get, which runs the providers and the module on every
 * call and refuses a null result.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.config.EventManagerConfig;
import cab.snapp.passenger.data.cab.ride.CabRideDataManager;
import cab.snapp.passenger.data_managers.CabRideRepositoryContract;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.helpers.ClipboardManagerHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideCabRideDataManagerFactory implements Factory<CabRideDataManager> {
  private final DataManagerModule module;

  /**
   * Supplies the RemoteConfig, the first of the six arguments.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider;

  private final Provider<EventManagerConfig> eventManagerConfigProvider;

  private final Provider<ReportManagerHelper> reportManagerHelperProvider;

  /**
   * Typed by the repository contract interface, so the module receives whatever implementation the
   * graph binds to CabRideRepositoryContract.
   */
  private final Provider<CabRideRepositoryContract> cabRideRepositoryProvider;

  private final Provider<ClipboardManagerHelper> clipboardManagerHelperProvider;

  public DataManagerModule_ProvideCabRideDataManagerFactory(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
      Provider<EventManagerConfig> eventManagerConfigProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CabRideRepositoryContract> cabRideRepositoryProvider,
      Provider<ClipboardManagerHelper> clipboardManagerHelperProvider) {
    this.module = module;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
    this.eventManagerConfigProvider = eventManagerConfigProvider;
    this.reportManagerHelperProvider = reportManagerHelperProvider;
    this.cabRideRepositoryProvider = cabRideRepositoryProvider;
    this.clipboardManagerHelperProvider = clipboardManagerHelperProvider;
  }

  @Override
  public CabRideDataManager get() {
    // Arguments are evaluated left to right, so the providers run in field order, config first and
    // clipboard helper last. If one of them throws, the later providers are not called and the
    // module is never reached. A null from the module raises a NullPointerException that carries
    // the message below.
    return Preconditions.checkNotNull(module.provideCabRideDataManager(tallanoConfigDataManagerProvider.get(), tallanoLocationDataManagerProvider.get(), eventManagerConfigProvider.get(), reportManagerHelperProvider.get(), cabRideRepositoryProvider.get(), clipboardManagerHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the new factory as the Factory interface so callers need not name this class.
   */
  public static Factory<CabRideDataManager> create(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
      Provider<EventManagerConfig> eventManagerConfigProvider,
      Provider<ReportManagerHelper> reportManagerHelperProvider,
      Provider<CabRideRepositoryContract> cabRideRepositoryProvider,
      Provider<ClipboardManagerHelper> clipboardManagerHelperProvider) {
    return new DataManagerModule_ProvideCabRideDataManagerFactory(module, tallanoConfigDataManagerProvider, tallanoLocationDataManagerProvider, eventManagerConfigProvider, reportManagerHelperProvider, cabRideRepositoryProvider, clipboardManagerHelperProvider);
  }
}
