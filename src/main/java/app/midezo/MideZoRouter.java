/*
 * Closes the onboarding screen by navigating up in the NavController given at construction; with a
 * null controller, closeOnboarding does nothing.
 */
package app.midezo;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseRouter;

public final class MideZoRouter extends BaseRouter<MideZoInteractor> {
  public final NavController navController;

  public MideZoRouter(NavController navController) {
    this.navController = navController;
  }

  public final void closeOnboarding() {
    if (navController != null) {
      navController.navigateUp();
    }
  }
}
