/*
 * Static setters that place a SuperAppDataManager, a RideStateMachine and a RideStateManager into
 * a JekInteractor. Each one assigns the field directly with no null check, so those fields must be
 * reachable from this package.
 */
package cab.snapp.passenger.units.jek;

import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;

public final class JekInteractor_MembersInjector {

  private JekInteractor_MembersInjector() {
  }

  public static void injectSuperAppDataManager(JekInteractor instance, SuperAppDataManager superAppDataManager) {
    instance.superAppDataManager = superAppDataManager;
  }

  public static void injectRideStateMachine(JekInteractor instance, RideStateMachine rideStateMachine) {
    instance.rideStateMachine = rideStateMachine;
  }

  public static void injectRideStateManager(JekInteractor instance, RideStateManager rideStateManager) {
    instance.rideStateManager = rideStateManager;
  }
}
