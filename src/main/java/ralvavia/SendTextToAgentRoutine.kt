/*
 * Saves the text for the agent, then reports success with the message read back, or an empty
 * string if reading fails.
 */
package ralvavia

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

internal class SendTextToAgentRoutine(
    private val interactor: TalviViaRalvaViaInteractor,
    private val text: String,
) {

    suspend operator fun invoke() {
        interactor.sosDataManager.saveSOSMessage(text)
        interactor.presenter?.onSentTextToAgentSuccessfully(
            interactor.sosDataManager.getSOSMessage().catch { emit("") }.first())
    }
}
