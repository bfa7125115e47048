package cab.snapp.passenger.data_access_layer.network.contracts

import io.reactivex.Observable

/**
 * Contract to get network signal status
 */
interface NetworkModuleContract {
    /**
     * Each emission carries one signal status as a plain string.
     */
    fun getNetworkModulesSignals(): Observable<String>
}
