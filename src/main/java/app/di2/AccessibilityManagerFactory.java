/*
 * Builds the AccessibilityManager binding: get() fetches the Application from its provider and
 * passes it to AppModule.provideAccessibilityManager through the static null-checked helper.
 */
package app.di2;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccessibilityManagerFactory implements Factory<AccessibilityManager> {
  public final Provider<Application> applicationProvider;

  public AccessibilityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideAccessibilityManager(applicationProvider.get());
  }

  /**
   * Only wraps the provider without calling it; nothing is resolved until get() runs.
   */
  public static AccessibilityManagerFactory create(Provider<Application> applicationProvider) {
    return new AccessibilityManagerFactory(applicationProvider);
  }

  /**
   * A null result from AppModule fails here with a NullPointerException rather than later where
   * the manager is used.
   */
  public static AccessibilityManager provideAccessibilityManager(Application application) {
    return Preconditions.checkNotNull(AppModule.provideAccessibilityManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
