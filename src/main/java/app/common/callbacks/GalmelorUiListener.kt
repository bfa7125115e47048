package app.common.callbacks

import android.app.Activity
import app.common.callbacks.GalmelorLogger as AppLogger
import app.galmelor.GalmelorActivity
import app.galmelor.GalmelorUiCallback
import app.galmelor.di.GalmelorHolder
import galmelor.DialogPresenterFactory
import galmelor.DialogPresenterHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

/**
 * Injection runs in init, so construction throws if the Galmelor component is not available.
 */
class GalmelorUiListener @Inject constructor() : GalmelorUiCallback {
	/**
	 * Subscriptions are keyed by activity class name, so instances of the same activity class
	 * share one entry.
	 */
	val subscriptions: LinkedHashMap<String, Disposable> = LinkedHashMap<String, Disposable>()

	@Inject
	internal lateinit var galmelorEventMessaging: GalmelorEventMessaging

	@Inject
	internal lateinit var galmelorViewPresenterFactory: DialogPresenterFactory

	@Inject
	internal lateinit var presenterContainer: DialogPresenterHolder

	// Time of the last presented event, used to throttle presentations
	val lastPresentTime: AtomicLong = AtomicLong(0)

	init {
		GalmelorHolder.getComponentOrThrow().inject(this)
	}

	override fun galmelorUiStarted(galmelorActivity: GalmelorActivity) {
		val simpleName = galmelorActivity.javaClass.name
		AppLogger.log("GalmelorUI", "" + simpleName + " started listening to Galmelor")
		// Events are observed on the main thread and mapped with this listener and the activity.
		// The subscription is stored so galmelorUiStopped can dispose it.
		// Each event's dialog is presented in turn, then the event counts as processed.
		// A repeated start disposes the subscription it replaces, so only one runs per key.
		subscriptions.remove(simpleName)?.dispose()
		subscriptions.put(simpleName, galmelorEventMessaging.eventObserver.observeOn(AndroidSchedulers.mainThread()).flatMap { message ->
			Observable.just(message).observeOn(AndroidSchedulers.mainThread())
				.flatMap { galmelorViewPresenterFactory.create(message.messagePayload, message.trackId) }
				.doOnNext { dialog -> present(galmelorActivity, dialog, message) }
				.map { message }
		}.subscribe(
			{ AppLogger.log("GalmelorUI", "event process succeed") },
			{ AppLogger.logE("GalmelorUI", "event receiving error: $it", it) }
		)
		)
		// Runs after subscribing, so an event it pushes reaches this activity.
		galmelorEventMessaging.checkLastEvent()
	}

	/**
	 * Shows the event's dialog on a clear activity, at most one every 5 seconds (the read and
	 * compareAndSet let one of two racing events win); only a presented event is marked seen.
	 */
	private fun present(galmelorActivity: GalmelorActivity, dialog: galmelor.CancellableDialog, event: app.galtedex.GalmelorMessageResponse) {
		if (!galmelorActivity.isClear()) {
			AppLogger.log("GalmelorUI", "Activity is not clear!")
			return
		}
		val currentTimeMillis = System.currentTimeMillis()
		val last = lastPresentTime.get()
		if (currentTimeMillis - last >= 5000 && lastPresentTime.compareAndSet(last, currentTimeMillis)) {
			presenterContainer.present(galmelorActivity as Activity, dialog)
			galmelorEventMessaging.eventSeen(event)
			AppLogger.log("GalmelorUI", "event presented: id: " + event.id + ", message " + event.messagePayload?.toString())
		}
	}

	override fun galmelorUiStopped(galmelorActivity: GalmelorActivity) {
		val simpleName = galmelorActivity.javaClass.name
		val disposable = subscriptions.get(simpleName)
		// Stopping without a prior start does nothing. The disposed entry stays in the map until
		// the next start replaces it.
		if (disposable != null) {
			disposable.dispose()
			AppLogger.log("GalmelorUI", "" + simpleName + " stopped listening to Galmelor")
		}
	}

	companion object {
	}
}
