/*
 * Implementations publish the unseen-ticket count through a BehaviorSubject, which replays the
 * latest value to new subscribers. Calling the fetch without arguments forces a refresh.
 */
package app.support2

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

interface TicketStatusStore {

    val unseenTicketCount: BehaviorSubject<Int>
    var lastUpdatedTime: Long

    suspend fun getUnseenTicketCount(forceUpdate: Boolean = true)
    fun observeUnseenTicket(): Observable<Boolean>
    fun decreaseUnseenTicketCount()
    fun isGallaRoSupportAvailable(): Boolean
}
