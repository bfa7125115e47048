/*
 * Holds Dagger bindings that map map-related interfaces to their implementations. Consumers
 * request MapRideManager, MapTrafficManager, BoundingBoxCalculatorApi, TimeProvider or
 * MapAddressManager, and Dagger supplies the concrete class.
 */
package map;

import dagger.Binds;
import dagger.Module;

import app.map.camera2.MapAddressManager;
import app.map.camera2.MapRideManager;
import app.map.camera2.MapTrafficManager;
import app.time.SystemTimeProvider;
import app.time.TimeProvider;

import map2.AddressObserver;
import map2.QuaraVanController;
import map2.TrafficController;

import boundingbox.BoundingBoxCalculatorApi;

@Module
public abstract class MapBindingsModule {
    @Binds
    public abstract MapRideManager getMapRideManager$impl_ProdGooglePlayRelease(QuaraVanController quaraVanController);

    @Binds
    public abstract MapTrafficManager getTrafficManager$impl_ProdGooglePlayRelease(TrafficController trafficController);

    @Binds
    public abstract BoundingBoxCalculatorApi bindGallaRoBoundingBoxCalculator$impl_ProdGooglePlayRelease(app.callaTec.BoundingBoxCalculator gallaRoBoundingBoxCalculator);

    @Binds
    public abstract BoundingBoxCalculatorApi bindAldeZaBoundingBoxCalculator$impl_ProdGooglePlayRelease(aldeza.BoundingBoxCalculator aldeZaBoundingBoxCalculator);

    /**
     * Code that asks for TimeProvider gets SystemTimeProvider, so swapping the clock means
     * changing only this binding.
     */
    @Binds
    public abstract TimeProvider bindCurrentTimeProvider$impl_ProdGooglePlayRelease(SystemTimeProvider systemTimeProvider);

    @Binds
    public abstract MapAddressManager bindMapAddressManager$impl_ProdGooglePlayRelease(AddressObserver addressObserver);
}
