/*
 * Dagger module whose abstract @Binds methods map interface types to concrete classes. Nothing is
 * created here and these methods are never called directly; Dagger builds the concrete types
 * through their own injection.
 */
package di.modules.map;

import app.maps.listeners.LocationSelectListener;
import app.maps.listeners.MarkerClickListener;
import app.ride.type.MapRideAdapter;
import map.adapters.QuaraVanDataSource;
import ride.location.DestinationSelector;
import ride.location.OriginSelector;

import dagger.Binds;
import dagger.Module;

/**
 * Injecting MapRideAdapter, LocationSelectListener or MarkerClickListener yields
 * QuaraVanDataSource, OriginSelector or DestinationSelector respectively.
 */
@Module
public abstract class MapModule {

    // MapRideAdapter
    @Binds
    public abstract MapRideAdapter bindMapRideAdapter(QuaraVanDataSource mapRideAdapterAndDataSource);


    // Origin and Destination
    @Binds
    public abstract LocationSelectListener bindSelectOriginUseCase(OriginSelector selectOriginUseCase);

    @Binds
    public abstract MarkerClickListener bindSelectDestinationUseCase(DestinationSelector selectDestinationUseCase);
}
