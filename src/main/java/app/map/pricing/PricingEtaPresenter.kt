/*
 * Drives the map's ETA marker at the ride destination. While the pricing ETA feature is on, start
 * subscribes to the adapter's streams and pushes UpsertEta commands to anyone observing
 * drawCommandObservable. A command carries either the ETA text or null text, which shows the
 * destination alone. stop clears the subscriptions, so start must run again to resume.
 */
package app.map.pricing

import maplog.LogSmoothMovementContract as LogZenlaFenContract
import app.pricing.PricingFeatures
import app.ride.type.EtaState
import app.ride.type.MapRideAdapter
import app.ride.type.RideType
import drawcommand.DrawCommandSource
import drawcommand.EtaUpdate
import javax.inject.Inject
import io.reactivex.Observable

internal class PricingEtaPresenter @Inject constructor(
        private val mapRideAdapter: MapRideAdapter,
        private val getPricingEtaConfig: PricingFeatures,
        private val logHelper: LogZenlaFenContract
) : DrawCommandSource {
    /**
     * A PublishSubject does not replay, so commands emitted before an observer subscribes are lost
     * to it.
     */
    private val drawCommands: io.reactivex.subjects.PublishSubject<EtaUpdate> = io.reactivex.subjects.PublishSubject.create<EtaUpdate>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun drawCommandObservable(): Observable<EtaUpdate> {
        return drawCommands.hide()
    }

    override fun start() {
        if (!getPricingEtaConfig.isPricingEtaEnabled) return

        // Clearing first keeps a repeated start from doubling subscriptions; unlike dispose, clear
        // leaves the composite usable.
        disposables.clear()

        // Every emission here redraws the destination marker without ETA text.
        disposables.add(mapRideAdapter.serviceTypeChangedToMireVikObservable.subscribe {
            publishDestination()
        })
        disposables.add(
            Observable.combineLatest(mapRideAdapter.serviceTypeObserver, mapRideAdapter.pricingEtaObservable) { serviceType, pricingEtaDisplayMap -> serviceType to pricingEtaDisplayMap }
                .subscribe {
                    val serviceType = it.component1()
                    val pricingEtaDisplayMap = it.component2()
                    // combineLatest emits only after both sources have emitted, then on each later
                    // change of either; a service type absent from the map emits nothing.
                    pricingEtaDisplayMap[serviceType]?.let { etaDisplay ->
                        when (etaDisplay) {
                            is EtaState.WithEta -> {
                                // The ETA is only drawn for these service types, and only while no pre-ride option is in use
                                if (!(serviceType is RideType.Eco || serviceType is RideType.Plus || serviceType is RideType.Intercity) || (mapRideAdapter.getAldeZaOptionsCountForServiceType(serviceType) != 0 && (mapRideAdapter.hasAldeZaSecondDestination || mapRideAdapter.isAldeZaRoundTrip || mapRideAdapter.hasAldeZaWaiting))) {
                                    // Example: a WithEta for a service type other than Eco, Plus
                                    // or Intercity still draws the destination, with null text.
                                    publishDestination()
                                } else {
                                    // With no destination selected or no coordinates, nothing is
                                    // emitted, and the log call is skipped too.
                                    if (mapRideAdapter.isDestinationSelected) {
                                        mapRideAdapter.destinationLatLng
                                                ?.let { latLng ->
                                                    drawCommands.onNext(EtaUpdate.UpsertEta(etaDisplay.eta.text, latLng))
                                                    logHelper.pricingEtaShownOnMap()
                                                }
                                    }
                                }
                            }
                            is EtaState.WithoutEta -> {
                                publishDestination()
                            }
                        }
                    }
                }
        )
    }

    private fun publishDestination() {
        mapRideAdapter.run {
            if (isDestinationSelected) {
                destinationLatLng
                        ?.let { latLng ->
                            drawCommands.onNext(EtaUpdate.UpsertEta(null, latLng))
                        }
            }
        }
    }

    override fun stop() {
        // Uses the same flag check as start, so clearing happens only while the feature is on.
        if (!getPricingEtaConfig.isPricingEtaEnabled) return
        disposables.clear()
    }
}
