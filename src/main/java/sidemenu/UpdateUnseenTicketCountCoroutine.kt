/*
 * Asks the support data manager for the unseen ticket count and uses no returned result here.
 */
package sidemenu

suspend fun SideMenuInteractor.updateUnseenTicketCount() {
    supportDataManager.getUnseenTicketCount()
}
