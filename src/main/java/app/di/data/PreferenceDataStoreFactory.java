/*
 * Supplies the DataStore<Preferences> binding. get() takes a Context from the held provider and
 * passes it to StoryModule.providePreferenceDataStore, and a null result throws a
 * NullPointerException with the message below.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import javax.inject.Provider;

public final class PreferenceDataStoreFactory implements Factory<DataStore<Preferences>> {
  public final Provider<Context> contextProvider;

  public PreferenceDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Nothing is cached in this class, so any single-store guarantee has to come from StoryModule
    // or from scoping.
    return providePreferenceDataStore(contextProvider.get());
  }

  public static PreferenceDataStoreFactory create(Provider<Context> contextProvider) {
    return new PreferenceDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providePreferenceDataStore(Context context) {
    return Preconditions.checkNotNull(StoryModule.providePreferenceDataStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
