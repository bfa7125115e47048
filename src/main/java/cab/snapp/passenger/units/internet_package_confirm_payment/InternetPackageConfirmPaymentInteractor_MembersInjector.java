/*
 * Fills the interactor's three injected fields from providers. create builds an injector around
 * the providers, and injectMembers asks each provider for a value and assigns it through the
 * matching static helper. The static helpers write the package-visible fields directly, which is
 * why those fields on the interactor are not private.
 */
package cab.snapp.passenger.units.internet_package_confirm_payment;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import config.RemoteConfig;
import cab.snapp.passenger.helpers.DeepLinkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackageConfirmPaymentInteractor_MembersInjector
        implements MembersInjector<InternetPackageConfirmPaymentInteractor> {
    /**
     * Providers are held rather than values, so every injectMembers call asks each provider again
     * at that moment.
     */
    private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

    private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

    private final Provider<DeepLinkHelper> deepLinkHelperProvider;

    public InternetPackageConfirmPaymentInteractor_MembersInjector(
            Provider<TallanoDataLayer> tallanoDataLayerProvider,

            Provider<RemoteConfig> tallanoConfigDataManagerProvider,

            Provider<DeepLinkHelper> deepLinkHelperProvider) {
        this.tallanoDataLayerProvider = tallanoDataLayerProvider;

        this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;

        this.deepLinkHelperProvider = deepLinkHelperProvider;
    }

    public static MembersInjector<InternetPackageConfirmPaymentInteractor> create(
            Provider<TallanoDataLayer> tallanoDataLayerProvider,
            Provider<RemoteConfig> tallanoConfigDataManagerProvider,
            Provider<DeepLinkHelper> deepLinkHelperProvider) {

        return new InternetPackageConfirmPaymentInteractor_MembersInjector(
                tallanoDataLayerProvider, tallanoConfigDataManagerProvider, deepLinkHelperProvider);
    }

    /**
     * Assigns the data layer, then the config, then the deep-link helper, calling get() on each
     * provider once per injection.
     */
    @Override
    public final void injectMembers(InternetPackageConfirmPaymentInteractor instance) {
        injectTallanoDataLayer(instance, tallanoDataLayerProvider.get());

        injectTallanoConfigDataManager(instance, tallanoConfigDataManagerProvider.get());

        injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
    }

    /**
     * Static so a value can be set on an instance without building an injector; each of the three
     * helpers is a plain field assignment with no null check.
     */
    public static void injectTallanoDataLayer(
            InternetPackageConfirmPaymentInteractor instance, TallanoDataLayer tallanoDataLayer) {
        instance.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectTallanoConfigDataManager(
            InternetPackageConfirmPaymentInteractor instance,
            RemoteConfig tallanoConfigDataManager) {
        instance.tallanoConfigDataManager = tallanoConfigDataManager;
    }

    public static void injectDeepLinkHelper(
            InternetPackageConfirmPaymentInteractor instance, DeepLinkHelper deepLinkHelper) {
        instance.deepLinkHelper = deepLinkHelper;
    }
}
