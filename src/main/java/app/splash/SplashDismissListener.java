package app.splash;

import android.content.DialogInterface;

import cab.tallano.passenger.app_starter.units.splash.SplashPresenter;
import cab.snapp.passenger.app_starter.units.splash.SplashView;

/**
 * Handles dialog dismiss events for {@link SplashView}.
 *
 * <p>A {@code dismissType} of {@code 0} reports the update dialog; any other value reports
 * the Google Play update dialog.</p>
 */
public final class SplashDismissListener implements DialogInterface.OnDismissListener {

    public final SplashView splashView;
    public final int dismissType;

    public SplashDismissListener(SplashView splashView, int dismissType) {
        this.splashView = splashView;
        this.dismissType = dismissType;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any nonzero dismissType routes to the Google Play callback, not just 1. When presenter
        // is null, neither branch reports anything.
        if (dismissType != 0) {
            SplashPresenter presenter = splashView.presenter;
            if (presenter != null) {
                presenter.onGplayUpdateDialogDismiss();
            }
        } else {
            SplashPresenter presenter = splashView.presenter;
            if (presenter != null) {
                presenter.onUpdateDialogDismiss();
            }
        }
    }
}
