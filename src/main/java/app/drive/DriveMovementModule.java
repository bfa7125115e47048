package app.drive;

import dagger.Binds;
import dagger.Module;

import app.driver.movement.ElmeRioManager;
import location3.LocationService;

/**
 * Listing the subcomponent here lets the including component inject DriveSubcomponent.Factory.
 */
@Module(subcomponents = {DriveSubcomponent.class})
public abstract class DriveMovementModule {

    // Every request for LocationService is served by ElmeRioManager.
    @Binds
    abstract public LocationService bindElmeRioApi(ElmeRioManager manager);

}
