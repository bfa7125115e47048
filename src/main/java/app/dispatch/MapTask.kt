/*
 * Runs one posted action, chosen by the kind given at construction, against a target whose type
 * depends on that kind. A kind with no branch of its own treats the target as a Ref.ObjectRef and
 * invokes its stored function, if any. Most branches cast the target and forward to one call, such
 * as showing the soft keyboard, scrolling to the top, counting down a latch or clearing a pending
 * runnable reference. The rest hold small flows: recentering a map on a pending center, recreating
 * an activity, building app-start trace metrics, resetting a table tracker under its lock,
 * rescheduling a polling task and dispatching gate selection callbacks. A target of the wrong type
 * for its kind fails with a ClassCastException.
 */
package app.dispatch

import app.carousel.PagerAutoScroller
import app.command.MapCommands
import app.compat.ActivityRelauncher
import app.compat.TokenAssignRunnable
import app.compat.UnregisterCallbacksRunnable
import app.database.TableChangeTracker
import app.deferred.DeferredAction
import app.gates.GateDefaults
import app.gates.GateSelectionController
import app.list.RecyclerContainer
import app.location.updates.LocationUpdates
import app.pending.PendingAction
import app.sync.SyncClient
import app.sync.SyncTask
import app.tasks.PollingTask
import app.throttle.DebouncedAction
import app.throttle.ThrottledAction
import app.ui.extensions.KeyboardUtils
import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView
import cab.tallano.authentication.units.recover.RecoverAccountView
import cab.snapp.authentication.units.setupProfile.SetupProfileView
import cab.snapp.fintech.units.in_ride_payment.CydeNixView
import cab.snapp.fintech.units.tallano_pro_payment.WelreDorPaymentView
import cab.tallano.map.area_gateway.impl.view.GatesView
import cab.tallano.mapmodule.google.ui.GoogleMapView
import cab.tallano.ride.history_impl.presenter.units.RideHistoryView
import cab.tallano.ride.history_impl.presenter.utils.RideHistoryTab
import cab.tallano.snappuikit.searchfield.SearchField
import cab.snapp.superapp.club.impl.component.ClubTicketView
import cab.tallano.superapp.club.impl.units.search.ClubSearchView
import cab.snapp.support.impl.units.support_main.SupportMainView
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import android.app.Activity
import android.location.Location
import android.os.Build
import android.os.Trace
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.f_2
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class MapTask(private val target: Any, private val kind: Int) :
	Runnable {

	override fun run() {
		when (kind) {
			0 -> {
				val owner = target as FavoriteAddAddressInteractor
				// The coordinates are read when the task runs, not when it was posted. If a user
				// drag cleared pendingCenter during the delay, the task does nothing.
				val lat = owner.pendingCenter?.lat ?: return
				val lng = owner.pendingCenter?.lng ?: return
				MapCommands.changeCenter(owner.mapModule, owner.mapId, lat, lng, 15.5f)
			}
			1 -> ClubTicketView.runPostedAction(target as ClubTicketView)
			2 -> (target as DeferredAction).execute()
			3 -> {
				val activity = target as Activity
				// A finishing activity is left alone. From API 28 recreate() is called directly.
				// Below that, the reflective relaunch is tried first, and recreate() runs when it
				// returns false.
				if (!activity.isFinishing) {
					val sdkInt = Build.VERSION.SDK_INT
					if (sdkInt >= 28) {
						activity.recreate()
					} else if (!relaunchThroughActivityThread(activity, sdkInt)) {
						activity.recreate()
					}
				}
			}
			4 -> (target as PhoneNumberEntryView).phoneNumberInput?.let { KeyboardUtils.showSoftKeyboard(it) }
			5 -> (target as RecoverAccountView).recoverInput?.let { KeyboardUtils.showSoftKeyboard(it) }
			6 -> (target as SetupProfileView).profileInput?.let { KeyboardUtils.showSoftKeyboard(it) }
			7 -> SupportMainView.runPostedAction(target as SupportMainView)
			8 -> {
				val trace = target as AppStartTrace
				// The three subtraces chain end to start: each one starts at the timer where the
				// previous one ends. Together they cover the same range as the root metric.
				val metric = TraceMetric.newBuilder()
					.setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
					.setClientStartTimeUs(trace.f.micros)
					.setDurationUs(trace.f.getDurationMicros(trace.i))
				val subtraces = ArrayList<TraceMetric>(3)
				subtraces.add(
					TraceMetric.newBuilder()
						.setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
						.setClientStartTimeUs(trace.f.micros)
						.setDurationUs(trace.f.getDurationMicros(trace.g))
						.build()
				)
				val onStart = TraceMetric.newBuilder()
				onStart.setName(Constants.TraceNames.ON_START_TRACE_NAME.toString())
					.setClientStartTimeUs(trace.g.micros)
					.setDurationUs(trace.g.getDurationMicros(trace.h))
				subtraces.add(onStart.build())
				val onResume = TraceMetric.newBuilder()
				onResume.setName(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
					.setClientStartTimeUs(trace.h.micros)
					.setDurationUs(trace.h.getDurationMicros(trace.i))
				subtraces.add(onResume.build())
				metric.addAllSubtraces(subtraces).addPerfSessions(trace.j.build())
				trace.b.log(metric.build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
			}
			9 -> {
				val listener = target as LocationUpdates.TimeoutListener
				// timeoutRunnable is cleared before the listener is called with a null location.
				listener.timeoutRunnable = null
				listener.onLocationChanged(null as Location?)
			}
			10 -> {
				val tracker = target as TableChangeTracker
				// All three reset steps run under tracker.lock, so they do not interleave with
				// other code that synchronizes on the same lock.
				synchronized(tracker.lock) {
					tracker.initialized = false
					tracker.tableTracker.resetTriggerState()
					tracker.cleanupStatement?.close()
				}
			}
			11 -> {
				val view = target as AndroidComposeView
				view.v0 = false
				val lastEvent = view.p0!!
				if (lastEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
					throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
				}
				view.n(lastEvent)
			}
			12 -> {
				val delegate = target as f_2
				// Each Trace section is closed in finally, so begin and end calls stay balanced
				// even when the wrapped call throws.
				Trace.beginSection("measureAndLayout")
				try {
					delegate.d.measureAndLayout()
				} finally {
					Trace.endSection()
				}
				Trace.beginSection("checkForSemanticsChanges")
				try {
					delegate.c()
				} finally {
					Trace.endSection()
				}
				delegate.K = false
			}
			13 -> {
				val mapView = target as GoogleMapView
				if (mapView.pointerCount <= 1) {
					mapView.googleMap?.uiSettings?.setScrollGesturesEnabled(true)
				}
			}
			14 -> (target as RecyclerContainer).recyclerView.scrollToPosition(0)
			15 -> (target as RecyclerView).scrollToPosition(0)
			16 -> {
				val client = target as SyncClient
				// The sync work is wrapped as SyncTask kind 2 and handed to the client's
				// critical-section runner instead of running directly.
				val task = SyncTask(client, 2)
				client.criticalSectionRunner.runCriticalSection(task)
			}
			17 -> CydeNixView.runPostedAction(target as CydeNixView)
			18 -> (target as RideHistoryView).binding?.rideHistoryViewPager
				?.setCurrentItem(RideHistoryTab.ScheduledRidesTab.index, true)
			19 -> {
				val pager = (target as PagerAutoScroller).viewPager
				if (pager != null) {
					pager.setCurrentItem(pager.currentItem + 1)
					pager.setCurrentItem(pager.currentItem, true)
				}
			}
			20 -> {
				val controller = target as GateSelectionController
				val area = controller.areaGateway
				if (area != null) {
					val gate = controller.selectedGate
					if (gate != null) {
						// Nothing fires unless both an area gateway and a selected gate are set.
						// The optional-gate sentinel gets the area-only callback, and any other
						// gate gets the two-argument callback. onGateChosen follows in both cases.
						if (gate == GateDefaults.OPTIONAL_GATE) {
							controller.onOptionalGateSelected.invoke(area)
						} else {
							controller.onGateSelected.invoke(area, gate)
						}
						controller.onGateChosen.invoke()
					}
				}
			}
			21 -> {
				val task = target as PollingTask
				task.callServer()
				val period = task.period
				val pollingRunnable = task.pollingRunnable
				// The task reposts its own runnable, so polling repeats every period milliseconds.
				// With no runnable, or a period of zero or less, this call to callServer is the
				// last one.
				if (pollingRunnable != null) {
					// Polling only continues while the period is positive
					val handler = if (period > 0) task.pollingHandler else null
					handler?.postDelayed(pollingRunnable, period.toLong())
				}
			}
			22 -> (target as CountDownLatch).countDown()
			23 -> PendingAction.execute(target as PendingAction)
			24 -> (target as ThrottledAction).pendingRunnable = null
			25 -> (target as DebouncedAction).pendingRunnable = null
			26 -> WelreDorPaymentView.runPostedAction(target as WelreDorPaymentView)
			27 -> ClubSearchView.runPostedAction(target as SearchField)
			28 -> {
				val gatesView = target as GatesView
				gatesView.binding.viewAreaGatewayGatesList.smoothScrollToPosition(gatesView.selectedPosition)
			}
			else -> {
				val seekCancelLambda = target as Ref.ObjectRef<*>
				// The function is read when the task runs, not when it was posted, and a null
				// element makes the run a no-op.
				val element = seekCancelLambda.element as Function0<*>?
				element?.invoke()
			}
		}
	}

	// Restarts the activity through the ActivityThread internals; false means a plain recreate() is still needed
	private fun relaunchThroughActivityThread(activity: Activity, sdkInt: Int): Boolean {
		// Only API 26 and 27 use the reflective requestRelaunchActivity call and need it resolved.
		// Other versions below 28 call recreate() inside the registered-callback window instead.
		val needsRelaunchCall = sdkInt == 26 || sdkInt == 27
		val relaunchMethod = ActivityRelauncher.requestRelaunchActivityMethod
		if (needsRelaunchCall && relaunchMethod == null) return false
		// At least one performStopActivity variant must have been resolved, or the caller falls
		// back to a plain recreate().
		if (ActivityRelauncher.performStopActivity2ParamsMethod == null &&
			ActivityRelauncher.performStopActivity3ParamsMethod == null
		) return false
		return try {
			val token = ActivityRelauncher.tokenField.get(activity) ?: return false
			val activityThread = ActivityRelauncher.activityThreadField.get(activity) ?: return false
			val application = activity.application
			val callbacks = ActivityRelauncher.LifecycleCheckCallbacks(activity)
			// The callbacks are registered before the relaunch and get the token through a posted
			// runnable. Another runnable posted in finally unregisters them, even when the
			// relaunch throws.
			application.registerActivityLifecycleCallbacks(callbacks)
			val handler = ActivityRelauncher.mainHandler
			handler.post(TokenAssignRunnable(callbacks, token))
			try {
				if (needsRelaunchCall) {
					relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
				} else {
					activity.recreate()
				}
			} finally {
				handler.post(UnregisterCallbacksRunnable(application, callbacks))
			}
			true
		} catch (e: Throwable) {
			// Any Throwable, including reflection failures, yields false, so the caller falls back
			// to a plain recreate().
			false
		}
	}
}
