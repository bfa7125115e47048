/*
 * Expands all cached pickup markers at the configured zoom level on init, then collapses them
 * after a timer, keeping the selected pickup if the cache holds one. The timer subscription is the
 * only mutable state. terminate, or another init, disposes it so that a pending collapse does not
 * fire later.
 */
package lifecycle

import app.di.schedulers.Schedulers
import app.drawable2.MarkerCommand
import pickup.suggestion.logic.MapRenderer
import zenlera.ZenleRaConfig
import state.StateFactory
import io.reactivex.Observable
import pickupcache.MapStateHolder
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class AutoCollapsePickupsInitializer @Inject constructor(
    private val context: MapRenderer,
    private val cache: MapStateHolder,
    private val getZenleRaConfig: ZenleRaConfig,
    private val rxSchedulerProvider: Schedulers,
    private val factory: StateFactory,
) : Lifecycle2 {

    private var timerDisposable: Disposable? = null

    override fun init() {
        context.dispatchDrawCommand(
            MarkerCommand.ExpandMarkers(cache.all, getZenleRaConfig.zoomLevel)
        )

        // Disposing first means a repeated init restarts the countdown and does not leave two
        // timers running.
        disposableDispose()
        // A configured value of 5 gives a 5-second delay; a null value gives the default of 3
        // seconds.
        val autoCollapseTimer = getZenleRaConfig.autoCollapseTimer?.toLong() ?: 3L
        // The countdown runs on the computation scheduler and the collapse is drawn on the main
        // scheduler.
        timerDisposable = Observable.timer(
            autoCollapseTimer,
            TimeUnit.SECONDS,
            rxSchedulerProvider.computation()
        ).observeOn(rxSchedulerProvider.main()).subscribe {
            // The selected pickup, if the cache holds one, is passed to the collapse; otherwise
            // it is null.
            val selectedPickup = cache.selectedPickupOrNull

            // cache.all is read when the timer fires, so pickups added after init are collapsed
            // too.
            context.dispatchDrawCommand(
                MarkerCommand.CollapseMarkers(
                    cache.all,
                    getZenleRaConfig.zoomLevel,
                    selectedPickup
                )
            )
        }
    }

    override fun terminate() {
        disposableDispose()
    }

    /**
     * Setting the field to null makes repeated terminate calls harmless.
     */
    private fun disposableDispose() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
