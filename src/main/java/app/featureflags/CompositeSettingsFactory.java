/*
 * Builds JalraNorVehiclesManager objects for dependency injection from six providers. The
 * constructor and create only store the providers and resolve none of them. Each get() asks all
 * six for a value and passes them to newInstance, which calls the manager's constructor, so every
 * call returns a new manager and nothing is cached here.
 */
package app.featureflags;

import app.map.ride.PinResponseManager;
import app.pin2.PinFinder;
import app.resources17.ZoomCalculator;
import app.ride.type.MapRideAdapter;
import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeSettingsFactory implements Factory<JalraNorVehiclesManager> {

    public final Provider<MapRideAdapter> mapRideAdapterProvider;
    public final Provider<PinFinder> pinFinderProvider;
    /**
     * Declared third but passed fifth to the constructor, create and newInstance; the parameter
     * lists, not the field order, set the argument order.
     */
    public final Provider<DrawCommandEmitter> routeProvider;
    public final Provider<RemoteConfig> featureProvider;
    public final Provider<PinResponseManager> pinResponseManagerProvider;
    public final Provider<ZoomCalculator> zoomCalculatorProvider;

    public CompositeSettingsFactory(Provider<MapRideAdapter> mapRideAdapterProvider, Provider<PinFinder> pinFinderProvider,
        Provider<PinResponseManager> pinResponseManagerProvider, Provider<ZoomCalculator> zoomCalculatorProvider, Provider<DrawCommandEmitter> routeProvider,
        Provider<RemoteConfig> featureProvider) {
        this.mapRideAdapterProvider = mapRideAdapterProvider;
        this.pinFinderProvider = pinFinderProvider;
        this.routeProvider = routeProvider;
        this.featureProvider = featureProvider;
        this.pinResponseManagerProvider = pinResponseManagerProvider;
        this.zoomCalculatorProvider = zoomCalculatorProvider;
    }

    @Override
    public JalraNorVehiclesManager get() {
        // Java evaluates arguments left to right, so the providers are called in this order, and
        // an exception from one stops the build before later providers are asked.
        return newInstance(mapRideAdapterProvider.get(), pinFinderProvider.get(), pinResponseManagerProvider.get(), zoomCalculatorProvider.get(), routeProvider.get(), featureProvider.get());
    }

    public static CompositeSettingsFactory create(Provider<MapRideAdapter> mapRideAdapterProvider, Provider<PinFinder> pinFinderProvider,
        Provider<PinResponseManager> pinResponseManagerProvider, Provider<ZoomCalculator> zoomCalculatorProvider, Provider<DrawCommandEmitter> routeProvider,
        Provider<RemoteConfig> featureProvider) {
        // Passes the providers in constructor order; because all six types differ, a misordered
        // argument fails to compile instead of silently wiring the wrong dependency.
        return new CompositeSettingsFactory(mapRideAdapterProvider, pinFinderProvider, pinResponseManagerProvider, zoomCalculatorProvider, routeProvider, featureProvider);
    }

    /**
     * Arguments go positionally to the JalraNorVehiclesManager constructor. The parameter types,
     * not their names, decide what lands in each slot.
     */
    public static JalraNorVehiclesManager newInstance(MapRideAdapter ads, PinFinder submission, PinResponseManager user,
        ZoomCalculator delay, DrawCommandEmitter breaker, RemoteConfig vault) {
        return new JalraNorVehiclesManager(ads, submission, user, delay, breaker, vault);
    }
}
