/*
 * Dagger injector that fills FavoriteBarPresenter's reportManagerHelper field after construction:
 * injectMembers takes one value from the stored provider and hands it to the static setter.
 */
package cab.snapp.passenger.units.favorite_bar;

import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteBarPresenter_MembersInjector implements MembersInjector<FavoriteBarPresenter> {
    private final Provider<ReportManagerHelper> reportManagerHelperProvider;

    public FavoriteBarPresenter_MembersInjector(Provider<ReportManagerHelper> reportManagerHelperProvider) {
        this.reportManagerHelperProvider = reportManagerHelperProvider;
    }

    public static MembersInjector<FavoriteBarPresenter> create(Provider<ReportManagerHelper> reportManagerHelperProvider) {
        return new FavoriteBarPresenter_MembersInjector(reportManagerHelperProvider);
    }

    @Override
    public final void injectMembers(FavoriteBarPresenter instance) {
        // Calls get() once per injected presenter; whether that yields a shared instance depends
        // on the provider's binding.
        injectReportManagerHelper(instance, reportManagerHelperProvider.get());
    }

    /**
     * Static so a caller holding a ready helper can set the field without a provider.
     */
    public static void injectReportManagerHelper(FavoriteBarPresenter instance, ReportManagerHelper reportManagerHelper) {
        instance.reportManagerHelper = reportManagerHelper;
    }
}
