/*
 * Produces the DataStore holding DeviceIdProtoPreferences from the Application by way of
 * AppModule.provideDeviceIdDataStore, and rejects a null store with a NullPointerException.
 */
package app.di2;

import android.app.Application;

import androidx.datastore.core.DataStore;
import app.device.id.DeviceIdProtoPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIdDataStoreFactory implements Factory<DataStore<DeviceIdProtoPreferences>> {
  public final Provider<Application> applicationProvider;

  public DeviceIdDataStoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call runs AppModule.provideDeviceIdDataStore again with a fresh Application lookup; the
   * factory keeps no store of its own.
   */
  @Override
  public DataStore<DeviceIdProtoPreferences> get() {
    return provideDeviceIdDataStore(applicationProvider.get());
  }

  public static DeviceIdDataStoreFactory create(Provider<Application> applicationProvider) {
    return new DeviceIdDataStoreFactory(applicationProvider);
  }

  public static DataStore<DeviceIdProtoPreferences> provideDeviceIdDataStore(
      Application application) {
    return Preconditions.checkNotNull(AppModule.provideDeviceIdDataStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
