package cab.tallano.core.infra.location;

import app.location.LocationPermissionView;

/**
 * An activity that the location manager can ask for the location permission and its settings;
 * the app's location activities are such views while they are not finishing.
 */
public interface ILocationActivity extends LocationPermissionView {

    boolean isFinishing();
}
