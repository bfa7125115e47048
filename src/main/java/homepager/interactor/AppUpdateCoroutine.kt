/*
 * Suspending extension on the interactor that only delegates to checkAppUpdate on its app update
 * use case.
 */
package homepager.interactor

internal suspend fun HomePagerInteractor.appUpdateCoroutine(){
        appUpdateUseCase.checkAppUpdate()
}
