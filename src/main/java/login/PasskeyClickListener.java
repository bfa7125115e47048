/*
 * Routes clicks on the passkey login view to its presenter: $id 0 starts passkey login and any
 * other value triggers the locale change. The presenter is read from the view at click time and
 * skipped when null, so clicks before it is set do nothing.
 */
package login;

import android.view.View;

import cab.tallano.passenger.passkey.impl.units.loginByPasskey.LoginByPasskeyView;

public final class PasskeyClickListener implements View.OnClickListener {
  public final int $id;

  public final LoginByPasskeyView view;

  public PasskeyClickListener(LoginByPasskeyView view, int $id) {
    this.$id = $id;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    switch ($id) {
      case 0: {
        LoginByPasskeyPresenter presenter = view.presenter;
        if (presenter != null) {
          presenter.loginByPasskeyClicked();
        }
        return;
      }
      default: {
        LoginByPasskeyPresenter presenter = view.presenter;
        if (presenter != null) {
          presenter.changeLocaleClicked();
        }
        return;
      }
    }
  }
}
