/*
 * Creates a SuperAppDeepLinks from a single String taken from the provider on each get() and
 * passed to AppModule.provideDefaultTallanoNavigator, with a null check on the result.
 */
package app.di2;

import app.deeplink4.SuperAppDeepLinks;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultTallanoNavigatorFactory implements Factory<SuperAppDeepLinks> {
  /**
   * Plain unqualified String; the value that arrives depends on the String provider passed to the
   * constructor.
   */
  public final Provider<String> stringProvider;

  public DefaultTallanoNavigatorFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public SuperAppDeepLinks get() {
    return provideDefaultTallanoNavigator(stringProvider.get());
  }

  public static DefaultTallanoNavigatorFactory create(Provider<String> stringProvider) {
    return new DefaultTallanoNavigatorFactory(stringProvider);
  }

  public static SuperAppDeepLinks provideDefaultTallanoNavigator(String string) {
    return Preconditions.checkNotNull(AppModule.provideDefaultTallanoNavigator(string), "Cannot return null from a non-@Nullable @Provides method");
  }
}
