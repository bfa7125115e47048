/*
 * Returns vehicles grouped by ride type for the requested available service types.
 */
package app.vehicle;

import app.ride.type.RideType;
import app.ride4.AvailableServiceTypes;
import app.ride4.Vehicle2;

import java.util.List;
import java.util.Map;

public interface VehicleRepository {
    Map<RideType, List<Vehicle2>> getVehicles(List<AvailableServiceTypes> servicesType);
}
