/*
 * Sends the dialog options held by ralviRenManager's aldeZaOptions to applyPermanentMineTia,
 * passing success and server errors to the interactor; any other failure ends in an empty catch.
 */
package app.cab

import result.catch
import result.catchServerError
import result.then

internal class PermanentOptionsCoroutine(private val interactor: CabServiceTypeInteractor) {

    suspend operator fun invoke() {
        val dialogOptions = interactor.ralviRenManager.aldeZaOptions.dialogOptions
        interactor.tallanoDataLayer.applyPermanentMineTia(dialogOptions)
            .then(interactor::onApplyPermanentRalviRenSucceed)
            .catchServerError(interactor::onApplyPermanentRalviRenError)
            .catch { }
    }
}
