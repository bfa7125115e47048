package app.support2

import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.Observable

interface TicketStatusStore {

    val unseenTicketCount: a_2<Int>
    var lastUpdatedTime: Long

    /**
     * Callers that omit forceUpdate pass true by default.
     */
    suspend fun getUnseenTicketCount(forceUpdate: Boolean = true)
    fun observeUnseenTicket(): Observable<Boolean>
    fun decreaseUnseenTicketCount()
    fun isGallaRoSupportAvailable(): Boolean
}
