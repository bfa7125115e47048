/*
 * Declares one inject overload for each of six target types; which overload runs is fixed at
 * compile time by the static type of the argument passed.
 */
package preferences.injection;

import app.home.presentation.HomePresenter;
import pro.faq.presentation.RouterState;
import pro.onboarding.OnboardingInteractor;
import prohistory.ProHistoryInteractor;
import appupdate.AppUpdateUiHelper;
import r6.WaitingInteractor;

public interface FeatureInjector {
    void inject(ProHistoryInteractor proHistoryInteractor);

    void inject(HomePresenter homePresenter);

    void inject(AppUpdateUiHelper appUpdateUiHelper);

    void inject(OnboardingInteractor onboardingInteractor);

    void inject(WaitingInteractor waitingInteractor);

    void inject(RouterState routerState);
}
