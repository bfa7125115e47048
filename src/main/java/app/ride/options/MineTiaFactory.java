/*
 * Dagger factory for RalviRenAnalytics that uses two injection steps. The analytics reporter goes
 * in through the constructor, and the ride state machine is then set as a field by
 * RideStatusManagerInjector. get() must run these steps in that order, because the field can only
 * be assigned once the object exists.
 */
package app.ride.options;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import analytics.AnalyticsReporter;

import app.ride.state3.RideStateMachine;

import javax.inject.Provider;

public final class MineTiaFactory implements Factory<RalviRenAnalytics> {
	public final Provider<AnalyticsReporter> analyticsProvider;
	public final Provider<RideStateMachine> rideStatusManagerProvider;

	public MineTiaFactory(
	Provider<AnalyticsReporter> analyticsProvider,
	Provider<RideStateMachine> rideStatusManagerProvider) {
		this.analyticsProvider = analyticsProvider;
		this.rideStatusManagerProvider = rideStatusManagerProvider;
	}

	@Override
	public RalviRenAnalytics get() {
		RalviRenAnalytics instance = newInstance(analyticsProvider.get());
		// DoubleCheck.lazy defers getting the state machine until first use and then keeps
		// returning that same value for this instance.
		RideStatusManagerInjector.injectRideStatusManager(instance, DoubleCheck.lazy(rideStatusManagerProvider));
		return instance;
	}

	public static MineTiaFactory create(
	Provider<AnalyticsReporter> analyticsProvider,
	Provider<RideStateMachine> rideStatusManagerProvider) {
		return new MineTiaFactory(analyticsProvider, rideStatusManagerProvider);
	}

	public static RalviRenAnalytics newInstance(AnalyticsReporter analytics) {
		return new RalviRenAnalytics(analytics);
	}
}
