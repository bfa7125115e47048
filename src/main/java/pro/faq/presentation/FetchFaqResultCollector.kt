/*
 * Turns a network result into a ViewState and emits it on the interactor's stateFlow. A failure
 * keeps its error, and a success is mapped through faqPresentationMapper together with
 * idOfExpandedItem and activity.
 */
package pro.faq.presentation

import app.superapp.footer.ViewState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import pro.faq.data.ContentResponse
import result.NetworkResult

internal suspend fun WelreDorFaqInteractor.fetchFaqResult(data: NetworkResult<NetworkErrorException, ContentResponse>) {

    val state = when (data) {
        is NetworkResult.Failure -> ViewState.Failure(data.error)
        is NetworkResult.Success -> {
            // A plain let, not ?.let, so a null idOfExpandedItem reaches the mapper unchanged.
            this@fetchFaqResult.idOfExpandedItem.let {
                ViewState.Success(this@fetchFaqResult.faqPresentationMapper.mapToPresentationModel(data.data, it, this@fetchFaqResult.activity))
            }
        }
    }
    this@fetchFaqResult.stateFlow.emit(state)
}
