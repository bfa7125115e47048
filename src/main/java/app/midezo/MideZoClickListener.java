/*
 * Sends a click on the onboarding view to one of three presenter calls, chosen by an integer fixed
 * when the listener is built, so one class serves several buttons.
 */
package app.midezo;

import android.view.View;

import cab.tallano.cab.units.ride_onboarding.MideZoView;

public final class MideZoClickListener implements View.OnClickListener {
  public final int action;

  public final MideZoView view;

  public MideZoClickListener(MideZoView view, int action) {
    this.action = action;
    this.view = view;
  }

  // 0 = next, 1 = previous, anything else = cancel
  @Override
  public final void onClick(View clickedView) {
    int i = this.action;
    // The presenter is read at click time, so one set after the listener was attached is used;
    // while it is null, clicks do nothing.
    MideZoPresenter presenter = this.view.presenter;
    if (i == 0) {
      if (presenter != null) {
        presenter.onNextButtonClick();
      }
    } else if (i == 1) {
      if (presenter != null) {
        presenter.onPreviousButtonClick();
      }
    } else {
      if (presenter != null) {
        presenter.onCancelOnboardingClick();
      }
    }
  }
}
