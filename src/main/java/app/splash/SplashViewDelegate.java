/*
 * Lets the notification-permission interactor reach the splash screen through SplashInteractor.
 * Each Parent method forwards to the wrapped interactor, and routeToCorrectView lifts the
 * permission block before asking the interactor to route.
 */
package app.splash;

import android.app.Activity;

import cab.tallano.passenger.app_starter.units.splash.SplashController;
import cab.tallano.passenger.app_starter.units.splash.SplashPresenter;

import notification.permission.NotificationPermissionPartialInteractor;

public final class SplashViewDelegate implements NotificationPermissionPartialInteractor.Parent {
    public final SplashInteractor interactor;

    public SplashViewDelegate(SplashInteractor splashInteractor) {
        this.interactor = splashInteractor;
    }

    @Override
    public SplashController getController() {
        // The cast throws ClassCastException if the interactor's controller is not a
        // SplashController.
        Object controller = this.interactor.getController();
        return (SplashController) controller;
    }

    @Override
    public SplashPresenter getPresenter() {
        return this.interactor.getPresenter();
    }

    @Override
    public Activity getActivity() {
        return this.interactor.getActivity();
    }

    @Override
    public void routeToCorrectView() {
        // The block is cleared first, so it is already off while routing runs.
        this.interactor.setNotificationPermissionBlock(false);
        this.interactor.routeToCorrectView$impl_ProdGooglePlayRelease();
    }
}
