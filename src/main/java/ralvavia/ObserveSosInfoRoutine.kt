package ralvavia

import cab.tallano.safety.sos.api.SOSState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import app.sos.model.SosInfo

internal class ObserveSosInfoRoutine(
    private val interactor: TalviViaRalvaViaInteractor,
    private val state: SosInfo,
) {

    /**
     * Only the first emitted message is read, so later changes to the saved message do not reach
     * the presenter.
     */
    suspend operator fun invoke() {
        // Falls back to an empty message when reading the saved one fails
        val text = interactor.sosDataManager.getSOSMessage().catch { emit("") }.first()
        interactor.presenter?.onGetSOSRequestInfo(
            SOSState.canSubmitSOSRequest(state.state),
            text,
        )
    }
}
