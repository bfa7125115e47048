/*
 * Merges arrival ETAs per service type into a concurrent map and pushes a snapshot of the whole
 * map to subscribers after each update.
 */
package app.ride2

import io.reactivex.subjects.PublishSubject
import app.ride.state3.ServiceTypeEtaState
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class ServiceTypeEtaManagerImpl @Inject constructor() : ServiceTypeEtaState {

    private val serviceTypeEtaMap = ConcurrentHashMap<Int, List<String>>()
    override fun setArrivalEtaForServiceType(etas: Map<Int, List<String>>) {
        serviceTypeEtaMap.putAll(etas)
        // toMap hands out a copy, and keys missing from this update keep their old ETAs; the
        // subject has no replay, so late subscribers wait for the next update.
        serviceTypeEtaSubject.onNext(serviceTypeEtaMap.toMap())
    }

    override fun getServiceTypeEtaObservable(): PublishSubject<Map<Int, List<String>>> = serviceTypeEtaSubject

    private val serviceTypeEtaSubject: PublishSubject<Map<Int, List<String>>> = PublishSubject.create()
}
