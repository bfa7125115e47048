/*
 * Supplies a Preferences DataStore to Dagger: it stores a Context provider, and each get resolves
 * a Context and passes it to RecurringDaggerModule, returning the DataStore only after a null
 * check.
 */
package recurring2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringPreferenceDataStoreFactory implements
    Factory<DataStore<Preferences>> {
  public final Provider<Context> providerProvider;

  public RecurringPreferenceDataStoreFactory(
      Provider<Context> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // A Context is fetched from the provider on every call; whether repeated calls yield the same
    // DataStore is decided by the module method.
    return provideRecurringPreferenceDataStore(providerProvider.get());
  }

  public static RecurringPreferenceDataStoreFactory create(
      Provider<Context> providerProvider) {
    return new RecurringPreferenceDataStoreFactory(providerProvider);
  }

  public static DataStore<Preferences> provideRecurringPreferenceDataStore(
      Context provider) {
    // Rejects a null result with NullPointerException and this message, so callers can rely on a
    // non-null DataStore.
    return Preconditions.checkNotNull(
        RecurringDaggerModule.provideRecurringPreferenceDataStore(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
