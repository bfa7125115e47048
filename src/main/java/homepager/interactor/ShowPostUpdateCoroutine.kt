/*
 * Tells the interactor's app update use case that the post-update dialog was seen.
 */
package homepager.interactor

internal class ShowPostUpdateCoroutine(
    private val interactor: HomePagerInteractor
) {
    suspend operator fun invoke() {
        interactor.appUpdateUseCase.onPostUpdateDialogSeen()
    }
}
