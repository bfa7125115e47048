/*
 * Turns the FAQ fetch result into a view state: on success the data is mapped through the
 * interactor's faqPresentationMapper and handed to the presenter as FaqListReady.
 */
package app.club.home

import app.club.state.ClubState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import faq2.FaqDomainModel
import result.NetworkResult

class FetchFaqListSuspendLambda(private val interactor: ClubHomeInteractor) {
    suspend fun invoke(p1: NetworkResult<NetworkErrorException, List<FaqDomainModel>>) {
        // Non-success results are dropped with no state emitted, and nothing is shown while the
        // presenter is detached.
        if (p1 is NetworkResult.Success) {
            interactor.presenter?.onClubHomeViewState(
                ClubState.FaqListReady(
                    interactor.faqPresentationMapper.mapToPresentationModel(p1.data)
                )
            )
        }
    }
}
