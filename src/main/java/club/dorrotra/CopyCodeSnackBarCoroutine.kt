/*
 * Emits a ShowNavigatingSnackBar state carrying the code and its list position on the interactor's
 * events, suspending while emit runs.
 */
package club.dorrotra

import app.club.items.ReceivedCodeVoucherProductItem
import app.prilevia.state.PrileViaState

internal suspend fun copyCodeAndShowNavigatingSnackBar(interactor: ClubPrileViaInteractor, code: ReceivedCodeVoucherProductItem, position: Int) {
    interactor.events.emit(PrileViaState.ShowNavigatingSnackBar(code, position))
}
