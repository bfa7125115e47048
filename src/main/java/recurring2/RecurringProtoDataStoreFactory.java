/*
 * Supplies a DataStore of MigrationState to Dagger by resolving a Context from the stored provider
 * on each get and passing it to RecurringDaggerModule, which must not return null.
 */
package recurring2;

import android.content.Context;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import app.preferences2.MigrationState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringProtoDataStoreFactory implements Factory<DataStore<MigrationState>> {
  public final Provider<Context> providerProvider;

  public RecurringProtoDataStoreFactory(
      Provider<Context> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public DataStore<MigrationState> get() {
    // No result is cached here; each call goes back through the provider and the module method.
    return provideRecurringProtoDataStore(providerProvider.get());
  }

  public static RecurringProtoDataStoreFactory create(
      Provider<Context> providerProvider) {
    return new RecurringProtoDataStoreFactory(providerProvider);
  }

  public static DataStore<MigrationState> provideRecurringProtoDataStore(
      Context provider) {
    // Converts a null from the module into a NullPointerException with this message rather than
    // returning it.
    return Preconditions.checkNotNull(
        RecurringDaggerModule.provideRecurringProtoDataStore(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
