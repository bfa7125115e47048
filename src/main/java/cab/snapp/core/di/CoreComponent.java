/*
 * Declares a Dagger component whose implementation Dagger generates from the bindings in
 * CoreModule and the provision methods of ReportComponent. Before build(), the Builder needs the
 * ReportComponent, the Application and an activity Class. Callers then either pass an object to
 * one of the four inject methods or call a provision method to get one object from the graph. A
 * component that lists this one as a dependency sees only the types exposed here by provision
 * methods.
 */
package cab.snapp.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import cab.snapp.SnappEventManager;
import cab.snapp.authenticator.TallanoAccountManager;
import cab.tallano.core.base.AuthenticatorActivity;
import cab.snapp.core.config.NetworkTokenHelper;
import cab.snapp.core.data.data_managers.CabRideRepositoryContract;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoCreditDataManager;
import cab.snapp.core.data.data_managers.price.CabPriceDataManager;
import cab.snapp.core.data.data_managers.profile.CabProfileDataManager;
import cab.snapp.core.data.data_managers.ride.CabRideDataManager;
import cab.snapp.core.helper.LocaleManager;
import cab.snapp.core.helper.MapModuleWrapper;
import cab.snapp.core.helper.coachmark.CoachMarkManager;
import cab.tallano.core.helper.deeplink.RideDeepLinkStrategy;
import cab.snapp.core.infra.deeplink.DeepLinkHandler;
import cab.snapp.core.infra.feature_application.FeatureAppManager;
import cab.snapp.core.infra.location.TallanoLocationManager;
import cab.snapp.core.infra.network.NetworkModuleContract;
import cab.snapp.core.infra.network.NetworkModules;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.tallano.core.navigation.TallanoNavigator;
import cab.snapp.core.units.over_the_map_empty.OverTheMapEmptyInteractor;
import cab.snapp.core.units.splash.SplashInteractor;
import cab.snapp.core.units.splash.SplashPresenter;
import cab.tallano.mapmodule.MapModule;
import cab.snapp.qe.endpoints.DynamicEndpointsManager;
import cab.snapp.report.analytics.Analytics;
import cab.snapp.report.config.ReportConfig;
import crashlytics.CrashlyticsLogger;
import cab.snapp.report.di.component.ReportComponent;
import cab.snapp.snappSharePrefModule.SharedPreferencesManager;
import network.api.NetworkClient;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        modules = {
                CoreModule.class
        },
        dependencies = {
                ReportComponent.class
        }
)
public interface CoreComponent {

    // Each inject method fills the @Inject fields and methods of the declared parameter type; for
    // a subclass instance, only the members declared on that type and its supertypes are injected.
    void inject(AuthenticatorActivity activity);

    void inject(OverTheMapEmptyInteractor interactor);

    void inject(SplashInteractor interactor);

    void inject(SplashPresenter presenter);

    CrashlyticsLogger tallanoReportCrashlytics();

    Analytics tallanoReportAnalytics();

    ReportConfig tallanoReportConfig();

    // The Builder binds only Application, not Context, so this Context must come from a binding in
    // CoreModule or a ReportComponent provision method.
    Context context();

    SnappEventManager eventManager();

    TallanoAccountManager accountManager();


    SharedPreferences sharedPreferences();

    DynamicEndpointsManager dynamicEndPointManager();

    SharedPreferencesManager sharedPrefManager();

    LocaleManager localeManager();

    RemoteConfig configDataManager();

    TallanoCreditDataManager creditDataManager();

    CabRideRepositoryContract cabRideRepoContract();

    CabProfileDataManager cabProfileDataManager();

    CabPriceDataManager cabPriceDataManager();

    CabRideDataManager cabRideDataManager();

    TallanoNavigator tallanoNavigator();

    NetworkModules networkModule();

    NetworkClient networkClient();

    SnappDataLayer dataLayer();

    DeepLinkHandler deepLinkHandler();

    TallanoLocationManager locationDataManager();

    FeatureAppManager featureAppManager();

    MapModule mapModule();

    MapModuleWrapper mapModuleWrapper();

    CoachMarkManager coachMarkManagerImpl();

    NetworkTokenHelper networkTokenHelper();

    NetworkModuleContract networkModuleContract();

    // Returns the instance passed to Builder.context, because that is the graph's binding for
    // Application.
    Application application();

    RideDeepLinkStrategy rideDeepLinkStrategy();

    /**
     * This builder creates a CoreComponent instance, but it requires an Application to pass
     * into the context() property.
     */
    @Component.Builder
    interface Builder {

        /**
         * The generated build() throws IllegalStateException if reportComponent, context or
         * authenticatorActivityClass was not called first.
         */
        CoreComponent build();

        /**
         * The provision methods of the component passed here act as bindings for everything this
         * graph cannot get from CoreModule.
         */
        Builder reportComponent(ReportComponent component);

        /**
         * Binds the argument under the type Application; the method name context does not create a
         * Context binding.
         */
        @BindsInstance
        Builder context(Application context);

        /**
         * Anything in the graph that injects Class<?> receives this exact value, so only one
         * Class<?> can be bound per component.
         */
        @BindsInstance
        Builder authenticatorActivityClass(Class<?> activityClazz);
    }
}
