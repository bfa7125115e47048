/*
 * Suspending extension that refreshes notifications through the interactor's notification use
 * case.
 */
package homepager.interactor

internal suspend fun HomePagerInteractor.notificationFetchCoroutine(){
        notificationUseCase.refresh()
}
