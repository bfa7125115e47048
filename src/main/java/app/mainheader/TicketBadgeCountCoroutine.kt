/*
 * Requests the unseen support ticket count through the interactor's supportDataManager, suspending
 * until the call returns.
 */
package app.mainheader

class TicketBadgeCountCoroutine(private val interactor: MainHeaderInteractor) {
    
    suspend fun loadTicketBadgeCount() {
        interactor.supportDataManager.getUnseenTicketCount(true)
    }
}
