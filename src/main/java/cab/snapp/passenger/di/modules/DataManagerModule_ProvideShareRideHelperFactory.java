/*
 * Builds a ShareRideHelper from the ride data manager and the shared preferences manager by
 * calling a static method on DataManagerModule. Unlike its neighbours, it holds no module
 * instance, and its constructor and create take only the two providers. Each get() fetches both
 * inputs and makes a fresh call.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.helpers.ShareRideHelper;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideShareRideHelperFactory implements Factory<ShareRideHelper> {
  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DataManagerModule_ProvideShareRideHelperFactory(
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ShareRideHelper get() {
    // Static call, so no DataManagerModule object is needed here; the ride data manager is
    // obtained before the preferences manager, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(DataManagerModule.provideShareRideHelper(tallanoRideDataManagerProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareRideHelper> create(
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DataManagerModule_ProvideShareRideHelperFactory(tallanoRideDataManagerProvider, sharedPreferencesManagerProvider);
  }
}
