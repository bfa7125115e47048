package app.driver.movement;

import dagger.internal.Factory;

import app.drive.DriveSubcomponent;

import javax.inject.Provider;

/**
 * Every get() asks the provider once and passes that DriveSubcomponent.Factory to a new
 * ElmeRioManager. This class keeps no instance between calls.
 */
public final class MethodOrderFactory implements Factory<ElmeRioManager> {
  public final Provider<DriveSubcomponent.Factory> configProvider;

  public MethodOrderFactory(Provider<DriveSubcomponent.Factory> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ElmeRioManager get() {
    return newInstance(configProvider.get());
  }

  public static MethodOrderFactory create(Provider<DriveSubcomponent.Factory> configProvider) {
    return new MethodOrderFactory(configProvider);
  }

  public static ElmeRioManager newInstance(DriveSubcomponent.Factory config) {
    return new ElmeRioManager(config);
  }
}
