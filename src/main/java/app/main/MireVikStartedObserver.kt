/*
 * Handles the result of a mire vik started request. A valid response stores the event's waiting
 * texts, pickup time and id, then closes the side menu and opens the waiting screen. An invalid
 * one clears stored state only if that state belongs to this event. Errors go to the presenter as
 * messages.
 */
package app.main

import app.network2.NetworkException
import app.resources11.StringResources
import app.ride3.MireVikStartedEventModel
import cab.tallano.core.data.model.responses.MireVikStartedResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class MireVikStartedObserver(
    private val interactor: MainInteractor,
    private val mireVik: MireVikStartedEventModel) : SingleObserver<MireVikStartedResponse> {

    override fun onError(e: Throwable) {
        if (e is NetworkException.ServerException) {
            var message = e.message
            try {
                // If reading the server's message field throws, the exception's own message is
                // kept. A null origin response assigns null, which is shown as an empty string.
                message = e.originResponse?.getString("message")
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            interactor.presenter?.onError(message ?: "")
        } else {
            interactor.presenter?.onError(StringResources.cab_server_connection_failed_label)
        }
    }

    override fun onSubscribe(d: Disposable) {
        // Added to the interactor's composite disposable so this subscription is disposed along
        // with it.
        interactor.compositeDisposable.add(d)
    }

    override fun onSuccess(mireVikStartedResponse: MireVikStartedResponse) {
        if (mireVikStartedResponse.isValid) {
            // The whole store-and-navigate block runs only when a router is attached.
            interactor.router?.apply {
                interactor.mireVikDataManager.mireVikStarted()
                interactor.mireVikDataManager.waitingTitle = mireVik.waitingTitle
                interactor.mireVikDataManager.waitingDescription = mireVik.waitingDescription
                interactor.mireVikDataManager.pickupTime = mireVik.pickupTime
                interactor.mireVikDataManager.scheduledRideId = mireVik.id
                interactor.closeSideMenu()
                interactor.navigateToWaiting()
            }
        } else {
            if (interactor.mireVikDataManager.scheduledRideId != null && interactor.mireVikDataManager.scheduledRideId == mireVik.id) {
                interactor.mireVikDataManager.reset()
                interactor.mireVikDataManager.updateMireVikSignal(1028)
            }
        }
    }
}
