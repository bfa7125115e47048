/*
 * Click handler for the terms-and-conditions phrase in the welcome screen: a tap opens the web
 * host screen, loading the terms URL from the network endpoints. It reaches the router through the
 * welcome view's presenter and its interactor.
 */
package cab.snapp.core.units.splash.welcome;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cab.tallano.core.R;
import cab.snapp.core.infra.network.NetworkModules;

public class WelcomeView$1 extends ClickableSpan {
    public final WelcomeView welcomeView;

    public WelcomeView$1(WelcomeView welcomeView) {
        this.welcomeView = welcomeView;
    }

    @Override
    public void onClick(@NonNull View view) {
        // If the presenter, the interactor or the router is still null, the tap does nothing
        // instead of failing.
        if (this.welcomeView.presenter != null && this.welcomeView.presenter.getInteractor() != null && this.welcomeView.presenter.getInteractor().getRouter() != null) {
            String termsAndConditionLink = NetworkModules.EndPoints.getTermsAndConditionLink();
            Bundle bundle = new Bundle();
            // The destination receives the URL under CONTENT_URL_KEY and is told to hide its top
            // bar.
            bundle.putString("CONTENT_URL_KEY", termsAndConditionLink);
            bundle.putBoolean("IS_TOP_BAR_HIDDEN", true);
            this.welcomeView.presenter.getInteractor().getRouter().navigateTo(R.id.action_WelcomeController_to_WebHostController, bundle);
        }
    }
}
