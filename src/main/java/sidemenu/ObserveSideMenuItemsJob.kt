/*
 * Suspends while forwarding each side menu item list from the repository flow to the interactor.
 */
package sidemenu

class ObserveSideMenuItemsJob(
    private val interactor: SideMenuInteractor
) {

    suspend operator fun invoke() {
        interactor.sideMenuItemsRepository.sideMenuItems.collect {
            interactor.updateSideMenuItems(it)
        }
    }
}
