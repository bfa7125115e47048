/*
 * Injection entry points that fill dependencies into LauncherActivity and SplashInteractor
 * instances.
 */
package app.preferences;

import app.splash.SplashInteractor;

import cab.tallano.passenger.app_starter.LauncherActivity;

public interface LauncherComponent {
    void inject(LauncherActivity launcherActivity);

    void inject(SplashInteractor splashInteractor);
}
