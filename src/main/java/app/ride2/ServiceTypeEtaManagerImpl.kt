package app.ride2

import io.reactivex.subjects.PublishSubject as b_2
import app.ride.state3.ServiceTypeEtaState
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class ServiceTypeEtaManagerImpl @Inject constructor() : ServiceTypeEtaState {

    private val serviceTypeEtaMap = ConcurrentHashMap<Int, List<String>>()
    /**
     * Merges rather than replaces: keys in etas overwrite, and other service types keep earlier
     * values. Subscribers get a toMap copy of the whole map.
     */
    override fun setArrivalEtaForServiceType(etas: Map<Int, List<String>>) {
        serviceTypeEtaMap.putAll(etas)
        serviceTypeEtaSubject.onNext(serviceTypeEtaMap.toMap())
    }

    override fun getServiceTypeEtaObservable(): b_2<Map<Int, List<String>>> = serviceTypeEtaSubject

    private val serviceTypeEtaSubject: b_2<Map<Int, List<String>>> = b_2.create()
}
