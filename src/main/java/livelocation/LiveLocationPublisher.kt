/*
 * Streams the passenger's location fixes to the event manager and reacts to live-location state
 * events. startPublishLocation subscribes to both sources and replaces any earlier subscriptions;
 * stopPublishLocation cancels location updates and drops both subscriptions. A state event that
 * turns sharing off stops publishing and pushes the flag to the stop stream. When a topic is
 * configured, it also sends a sharing-state event carrying the reason and topic.
 */
package livelocation

import io.reactivex.rxkotlin.plusAssign
import android.location.Location
import app.location.LocationPermissionView
import app.notifier.DistinctRxNotifier
import app.socket.EventManager
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.latlng.TallanoLatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable

class LiveLocationPublisher @Inject constructor(
    private val tallanoLocationManager: LocationService,
    private val liveLocationConfig: LiveLocationConfig,
    private val tallanoEventManager: EventManager,
    private val eventManagerRxEventNotifier: DistinctRxNotifier,
    private val gson: Gson
) : LiveLocationDataLayer {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val stopSubject: io.reactivex.subjects.PublishSubject<Boolean> = io.reactivex.subjects.PublishSubject.create()

    // Location captured once when the publisher is created
    private val lastLocation: Location = tallanoLocationManager.location ?: LocationService.centerOfTehranLocation

    /**
     * Returns the fix held at construction, or the service's fallback location if none was
     * available; because lastLocation is a val, later updates never change it.
     */
    override fun getLastLocation(): TallanoLatLng {
        return lastLocation.run {
            TallanoLatLng(latitude, longitude)
        }
    }

    override fun startPublishLocation(permissionView: LocationPermissionView) {
        // Clearing first keeps a repeated start from leaving duplicate subscriptions.
        disposables.clear()
        tallanoLocationManager.startGettingLocationUpdates("CHAT")
        disposables += tallanoLocationManager.getLocationObservable(permissionView, false, true).subscribe({
            publishLocationWithDispose(it, permissionView)
        }) {
            Timber.e(it)
        }

        disposables += eventManagerRxEventNotifier.eventObservable.filter { aClass ->
            return@filter aClass is LiveLocationStateChangedEvent
        }
            .observeOn(mainThread())
            .subscribe({ aClass ->
                if (aClass is LiveLocationStateChangedEvent) {
                    val state = if (aClass.isLiveLocationActive) {
                        LocationSharingStates.LOCATION_SHARING
                    } else {
                        LocationSharingStates.NONE
                    }

                    if (!aClass.isLiveLocationActive) {
                        // This also disposes the current subscription, but the rest of this
                        // callback still runs, so the stop flag and the state event below are
                        // still emitted.
                        stopPublishLocation()
                    }
                    // emit proper state in stream
                    stopSubject.onNext(aClass.isLiveLocationActive)
                    // With no topic configured no state event is sent, though the flag above has
                    // already been emitted.
                    val json = liveLocationConfig.publishTopicName?.let { topic ->
                        JsonObject().apply {
                            addProperty("reason", state.state)
                            addProperty("topic", topic)
                        }
                    }
                    json?.let {
                        tallanoEventManager.send(GOSSIPER_EVENT_TYPE, it)
                    }
                }
            }) { Timber.e(it) }
    }

    /**
     * Uses the same tag as the start call; afterwards state events are ignored too, until
     * startPublishLocation runs again.
     */
    override fun stopPublishLocation() {
        tallanoLocationManager.cancelLocationUpdates("CHAT")
        disposables.clear()
    }

    // Each new fix goes to the ride's driver on the live-location topic.
    private fun publishLocationWithDispose(location: Location, permissionView: LocationPermissionView) {
        // A null topic drops the fix without sending anything.
        val topic = liveLocationConfig.publishTopicName ?: return
        tallanoEventManager.send(LOCATION_EVENT_TYPE, JsonObject().apply {
            addProperty("topic", topic)
            addProperty("lat", location.latitude)
            addProperty("lng", location.longitude)
        })
    }

    companion object {
        const val GOSSIPER_EVENT_TYPE = "passenger_location_sharing"
        const val LOCATION_EVENT_TYPE = "passenger_live_location"
    }

    /**
     * hide() keeps callers from pushing into the subject. Repeats are dropped, so the emissions
     * true, true, false arrive as true, false. Subscribers only see values sent after they
     * subscribe.
     */
    override fun streamStopEvent(): Observable<Boolean> =
        stopSubject.hide().distinctUntilChanged()

}
