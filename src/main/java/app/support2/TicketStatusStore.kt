package app.support2

import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.Observable as z_2

interface TicketStatusStore {

    val unseenTicketCount: a_2<Int>
    var lastUpdatedTime: Long

    /**
     * Callers that omit forceUpdate pass true by default.
     */
    suspend fun getUnseenTicketCount(forceUpdate: Boolean = true)
    fun observeUnseenTicket(): z_2<Boolean>
    fun decreaseUnseenTicketCount()
    fun isGallaRoSupportAvailable(): Boolean
}
