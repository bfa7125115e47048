/*
 * Member injector that sets the rideStatusManager field of a RalviRenAnalytics to a Lazy state
 * machine. injectMembers wraps the provider in a new DoubleCheck.lazy on each call, so every
 * injected instance gets its own lazy holder. MineTiaFactory also calls the static
 * injectRideStatusManager directly.
 */
package app.ride.options;

import dagger.internal.DoubleCheck;

import app.ride.state3.RideStateMachine;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideStatusManagerInjector implements MembersInjector<RalviRenAnalytics> {
	public final Provider<RideStateMachine> rideStatusManagerProvider;

	public RideStatusManagerInjector(Provider<RideStateMachine> rideStatusManagerProvider) {
		this.rideStatusManagerProvider = rideStatusManagerProvider;
	}

	@Override
	public void injectMembers(RalviRenAnalytics instance) {
		injectRideStatusManager(instance, DoubleCheck.lazy(rideStatusManagerProvider));
	}

	public static MembersInjector<RalviRenAnalytics> create(
	Provider<RideStateMachine> rideStatusManagerProvider) {
		return new RideStatusManagerInjector(rideStatusManagerProvider);
	}

	public static void injectRideStatusManager(
	RalviRenAnalytics instance, Lazy<RideStateMachine> rideStatusManager) {
		// Plain field assignment, so the field must be reachable from this package.
		instance.rideStatusManager = rideStatusManager;
	}
}
