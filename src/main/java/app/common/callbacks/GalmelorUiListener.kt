package app.common.callbacks

import app.common.rx.FunctionConsumer
import app.common.rx.FunctionSingleMapFlattening
import app.galmelor.GalmelorActivity
import app.galmelor.GalmelorUiCallback
import app.galmelor.di.GalmelorHolder
import app.lambda.ErrorLogLambda
import galmelor.DialogPresenterFactory
import galmelor.DialogPresenterHolder
import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.disposables.Disposable as c_2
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
	val subscriptions: LinkedHashMap<String, c_2> = LinkedHashMap<String, c_2>()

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
		subscriptions.put(simpleName, galmelorEventMessaging.getEventObserver().observeOn(a_2.mainThread()).flatMap(
            FunctionSingleMapFlattening(
                11,
                CallbackLambda(
                    1,
                    this,
                    galmelorActivity
                )
            )
        ).subscribe(
            FunctionConsumer(
                19,
                ErrorLogLambda(
                    10
                )
            ), FunctionConsumer(
                17,
                ErrorLogLambda(9)
            )
        )
		)
		// Runs after subscribing, so an event it pushes reaches this activity.
		galmelorEventMessaging.checkLastEvent()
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
