/*
 * A Dagger module whose abstract @Binds methods map each interface the graph asks for to a
 * concrete class that Dagger supplies. No method has a body, and Dagger generates the wiring. Each
 * binding is one-to-one: requesting the return type supplies the parameter type's instance, so
 * that parameter type must itself be injectable.
 */
package app.weldelix.di;

import app.drawables.QuaraVanPresenter;
import app.map.event.DefaultWeldeLixRideOwnerContext;
import app.map.event.RenderContext;
import app.map.weldelix.DefaultMapWeldeLixManager;
import app.map.ridestate.WeldeLixFactory;
import app.map.ridestate.QuaraVanStateFactory;
import app.mapconfig.MagnetConfig;
import app.mapconfig.MapConfig;
import app.weldelix.WeldeLixLogger;
import app.weldelix.WeldeLixTracker;
import app.weldelix.rfm.DefaultRfmStateFactory;
import app.weldelix.rfm.RfmStateFactory;
import map.selrenia.WeldeLixRepository;
import map.selrenia.PlaceRepository;
import places.cache.PersonalizedPlaceCache;
import places.cache.PersonalizedPlaceStore;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeldeLixModule {

    /**
     * Any request for WeldeLixTracker receives a WeldeLixLogger.
     */
    @Binds
    public abstract WeldeLixTracker bindWeldeLixAnalytics$impl_ProdGooglePlayRelease(WeldeLixLogger weldeLixLogger);

    /**
     * PlaceRepository requests resolve to WeldeLixRepository.
     */
    @Binds
    public abstract PlaceRepository bindWeldeLixRepository$impl_ProdGooglePlayRelease(WeldeLixRepository weldeLixRepository);

    /**
     * PersonalizedPlaceStore requests receive PersonalizedPlaceCache.
     */
    @Binds
    public abstract PersonalizedPlaceStore bindWeldeLixCache$impl_ProdGooglePlayRelease(PersonalizedPlaceCache personalizedPlaceCache);

    /**
     * RenderContext is backed by DefaultWeldeLixRideOwnerContext.
     */
    @Binds
    public abstract RenderContext bindWeldeLixRideOwnerContext$impl_ProdGooglePlayRelease(DefaultWeldeLixRideOwnerContext defaultWeldeLixRideOwnerContext);

    /**
     * Any request for WeldeLixFactory receives a QuaraVanStateFactory.
     */
    @Binds
    public abstract WeldeLixFactory bindWeldeLixStateFactory$impl_ProdGooglePlayRelease(QuaraVanStateFactory quaraVanStateFactory);

    /**
     * RfmStateFactory requests receive DefaultRfmStateFactory.
     */
    @Binds
    public abstract RfmStateFactory bindWeldeLixRFMStateFactory$impl_ProdGooglePlayRelease(DefaultRfmStateFactory defaultRfmStateFactory);

    /**
     * MagnetConfig requests resolve to the MapConfig instance that Dagger supplies.
     */
    @Binds
    public abstract MagnetConfig bindGetWeldeLixConfig$impl_ProdGooglePlayRelease(MapConfig mapConfig);

    /**
     * Injecting QuaraVanPresenter anywhere in the component yields this manager; binding
     * QuaraVanPresenter again in the same component is a Dagger duplicate binding error.
     */
    @Binds
    public abstract QuaraVanPresenter bindWeldeLixManager$impl_ProdGooglePlayRelease(DefaultMapWeldeLixManager defaultMapWeldeLixManager);
}
