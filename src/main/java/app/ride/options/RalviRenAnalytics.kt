/*
 * Reports option-related taps and pin fixes as AppMetrica nested events, plus one Firebase event,
 * picking the event path from the current ride state. Most methods test RideStateMachine flags in
 * a fixed order, and the first true flag decides the path. If no flag matches, nothing is sent.
 * The state machine is field-injected behind a Lazy, so it is built on the first get(), and
 * injection must finish before any report method is called.
 */
package app.ride.options

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import app.ride.state3.RideStateMachine
import cab.tallano.report.analytics.AnalyticsEventProviders
import dagger.Lazy
import javax.inject.Inject

/**
 * The constructor-injected AnalyticsReporter is passed through to every sender call.
 */
class RalviRenAnalytics @Inject constructor(val analytics: AnalyticsReporter) : MineTiaMetrics {

	/**
	 * Set after construction; lateinit throws UninitializedPropertyAccessException if a report
	 * method runs before injection.
	 */
	@Inject
	lateinit var rideStatusManager: Lazy<RideStateMachine>

	override fun reportApplyOptionsClickedToAppMetrica() {
		// Branches are tried top to bottom, so if two flags were true at once, only the first
		// matching event is sent. There is no else branch, so in any other state the tap is not
		// reported.
		when {
			rideStatusManager.get().isDestinationSelected -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "selectServiceType", "ralviRen", "ride_option[tap]")
			rideStatusManager.get().isRideAccepted -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "ralviRen", "ride_option[tap]")
			rideStatusManager.get().isDriverArrived -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "ralviRen", "ride_option[tap]")
			rideStatusManager.get().cabStateIsPassengerBoarded -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "ralviRen", "ride_option[tap]")
		}
	}

	/**
	 * Uses the same state ladder as the options tap but appends "[tap]" to the caller's key, e.g.
	 * "x" becomes "x[tap]".
	 */
	override fun reportItemClickedToAppMetrica(eventKey: String) {
		when {
			rideStatusManager.get().isDestinationSelected -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "selectServiceType", "ralviRen", eventKey + "[tap]")
			rideStatusManager.get().isRideAccepted -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "ralviRen", eventKey + "[tap]")
			rideStatusManager.get().isDriverArrived -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "ralviRen", eventKey + "[tap]")
			rideStatusManager.get().cabStateIsPassengerBoarded -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "ralviRen", eventKey + "[tap]")
		}
	}

	/**
	 * Uses the same ladder with the suffix "[readOnlyTap]", so read-only taps are kept apart from
	 * normal taps.
	 */
	override fun reportReadOnlyItemClickedToAppMetrica(eventKey: String) {
		when {
			rideStatusManager.get().isDestinationSelected -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "selectServiceType", "ralviRen", eventKey + "[readOnlyTap]")
			rideStatusManager.get().isRideAccepted -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "ralviRen", eventKey + "[readOnlyTap]")
			rideStatusManager.get().isDriverArrived -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "ralviRen", eventKey + "[readOnlyTap]")
			rideStatusManager.get().cabStateIsPassengerBoarded -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "ralviRen", eventKey + "[readOnlyTap]")
		}
	}

	/**
	 * Uses a fixed three-segment path that does not depend on ride state.
	 */
	override fun reportRetryPriceCalculationClickedToAppMetrica() {
		AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "RalviRenRetry", "tap")
	}

	/**
	 * Firebase counterpart of the retry report, also independent of ride state.
	 */
	override fun reportRetryPriceCalculationClickedToFirebase() {
		AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, "RalviRenRetry", "", "")
	}

	/**
	 * Idle, origin-selected and destination-selected share one branch, and there is no
	 * isDriverArrived branch here.
	 */
	override fun reportRalviRenPinFixedToAppMetrica() {
		when {
			rideStatusManager.get().isIdle || rideStatusManager.get().isOriginSelected || rideStatusManager.get().isDestinationSelected -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Pre-ride", "ralviRen", "pinFixed")
			rideStatusManager.get().isRideAccepted -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "ralviRen", "pinFixed")
			rideStatusManager.get().cabStateIsPassengerBoarded -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "ralviRen", "pinFixed")
		}
	}

	/**
	 * Sends one event per option; e.g. ["a","b"] with a destination selected sends "a[set]" and
	 * "b[set]" under Pre-ride/selectServiceType. An empty list sends nothing.
	 */
	override fun reportSetOptionsToAppMetrica(options: List<String>) {
		options.forEach {
			// The ride state is read again for each option rather than once for the whole list.
			when {
				rideStatusManager.get().isDestinationSelected -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Pre-ride", "selectServiceType", "ralviRen", it + "[set]")
				rideStatusManager.get().isRideAccepted -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverAssigned", "ralviRen", it + "[set]")
				rideStatusManager.get().isDriverArrived -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "driverArrived", "ralviRen", it + "[set]")
				rideStatusManager.get().cabStateIsPassengerBoarded -> AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "In-ride", "Boarded", "ralviRen", it + "[set]")
			}
		}
	}
}
