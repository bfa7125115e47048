/*
 * Performs field injection for the delete-account reason interactor. It holds one Provider per
 * dependency, and when asked to inject it pulls a value from each and writes it straight into the
 * interactor's fields. The static inject methods are the single-field setters that injectMembers
 * calls, and each can also be called on its own to set one field.
 */
package account.deletion3;

import app.logout.LogoutHelper;
import analytics.AnalyticsReporter;
import deleteaccount.usecase.ForceLogoutUseCase;
import deleteaccount.usecase.GetSelectedReasonUseCase;
import cab.tallano.core.navigation.TallanoNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReasonScreenInjector implements MembersInjector<DeleteAccountReasonInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<ForceLogoutUseCase> forceLogoutProvider;
    public final Provider<LogoutHelper> logoutHelperProvider;
    public final Provider<TallanoNavigator> tallanoNavigatorProvider;
    public final Provider<GetSelectedReasonUseCase> selectedReasonProvider;

    /**
     * Provider order is logout helper, navigator, force-logout use case, analytics, then
     * selected-reason use case, and create takes the same order. Each parameter has a distinct
     * generic type, so a mismatched order fails to compile.
     */
    public ReasonScreenInjector(Provider<LogoutHelper> provider,
            Provider<TallanoNavigator> provider2,
            Provider<ForceLogoutUseCase> provider3,
            Provider<AnalyticsReporter> provider4,
            Provider<GetSelectedReasonUseCase> provider5) {
        this.logoutHelperProvider = provider;
        this.tallanoNavigatorProvider = provider2;
        this.forceLogoutProvider = provider3;
        this.analyticsProvider = provider4;
        this.selectedReasonProvider = provider5;
    }

    public static MembersInjector<DeleteAccountReasonInteractor> create(Provider<LogoutHelper> provider,
            Provider<TallanoNavigator> provider2,
            Provider<ForceLogoutUseCase> provider3,
            Provider<AnalyticsReporter> provider4,
            Provider<GetSelectedReasonUseCase> provider5) {
        return new ReasonScreenInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectAnalytics(DeleteAccountReasonInteractor reasonScreen,
            AnalyticsReporter analyticsReporter) {
        reasonScreen.analytics = analyticsReporter;
    }

    public static void injectForceLogoutUseCase(DeleteAccountReasonInteractor reasonScreen,
            ForceLogoutUseCase forceLogoutUseCase) {
        reasonScreen.forceLogoutUseCase = forceLogoutUseCase;
    }

    public static void injectGetSelectedReasonUseCase(DeleteAccountReasonInteractor reasonScreen,
            GetSelectedReasonUseCase getSelectedReasonUseCase) {
        reasonScreen.getSelectedReasonUseCase = getSelectedReasonUseCase;
    }

    public static void injectLogoutHelper(DeleteAccountReasonInteractor reasonScreen,
            LogoutHelper superappDependencies) {
        reasonScreen.logoutHelper = superappDependencies;
    }

    public static void injectTallanoNavigator(DeleteAccountReasonInteractor reasonScreen,
            TallanoNavigator tallanoNavigator) {
        reasonScreen.tallanoNavigator = tallanoNavigator;
    }

    @Override
    public void injectMembers(DeleteAccountReasonInteractor reasonScreen) {
        // Each call asks every provider for a value once and assigns it, so this interactor gets
        // whatever each provider returns at that moment. The target must already be constructed,
        // and a null target fails with a NullPointerException on the first assignment.
        injectLogoutHelper(reasonScreen, logoutHelperProvider.get());
        injectTallanoNavigator(reasonScreen, tallanoNavigatorProvider.get());
        injectForceLogoutUseCase(reasonScreen, forceLogoutProvider.get());
        injectAnalytics(reasonScreen, analyticsProvider.get());
        injectGetSelectedReasonUseCase(reasonScreen, selectedReasonProvider.get());
    }
}
