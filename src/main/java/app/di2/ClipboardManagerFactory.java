/*
 * Supplies the ClipboardManager2 binding: get() obtains the Application from its provider and
 * hands it to AppModule.provideClipboardManager, with the static helper rejecting a null result.
 */
package app.di2;

import android.app.Application;

import javax.inject.Provider;

import clipboard.ClipboardManager2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClipboardManagerFactory implements Factory<ClipboardManager2> {
  public final Provider<Application> applicationProvider;

  public ClipboardManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager2 get() {
    return provideClipboardManager(applicationProvider.get());
  }

  /**
   * Stores the provider without calling it; the Application is first requested when get() runs.
   */
  public static ClipboardManagerFactory create(Provider<Application> applicationProvider) {
    return new ClipboardManagerFactory(applicationProvider);
  }

  public static ClipboardManager2 provideClipboardManager(Application application) {
    return Preconditions.checkNotNull(AppModule.provideClipboardManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
