/*
 * Serves as a one-function callback that the SOS routines attach to result chains, with one
 * integer mode per instance choosing how the incoming Any? is cast and which interactor or
 * presenter calls follow. A successful status fetch, or a server 404, calls
 * interactor.observeSosInfo. Other failures go to the interactor's error handling or to presenter
 * error messages. Each branch's cast must match what the caller passes for that mode, or a
 * ClassCastException is thrown.
 */
package ralvavia

import android.location.Location
import androidx.lifecycle.viewModelScope
import cab.tallano.snapplocationkit.model.NullLocation
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.launch
import app.sos.model.SosInfo
import app.sos.model.SOSResponse as SosResponse
import app.sos.model.SosStatusResponse
import app.res5.RalvaViaMessages

/**
 * Handles location updates, SOS info updates and SOS request results for the silent SOS screen;
 * [mode] selects which of them this instance handles.
 */
internal class RalvaViaResultHandler(
    private val interactor: TalviViaRalvaViaInteractor,
    private val mode: Int,
) : (Any?) -> Unit? {
    /**
     * Branches that fall through return Unit. The submit-success, send-text-fail and else branches
     * return the presenter call's result, which is null when there is no presenter.
     */
    override fun invoke(result: Any?): Unit? {
        when (mode) {
            GET_SOS_STATE_SUCCESS -> {
                val response = result as SosStatusResponse
                interactor.observeSosInfo()
            }

            GET_SOS_STATE_SERVER_ERROR -> {
                when ((result as NetworkErrorException.ServerErrorException).errorCode) {
                    // For example, errorCode 404 resets the state to none and then still observes
                    // SOS info, while 500 goes to handleGettingSOSStateError.
                    404 -> {
                        interactor.updateStateToNone()
                        interactor.observeSosInfo()
                    }

                    else -> {
                        interactor.handleGettingSOSStateError()
                    }
                }
            }

            GET_SOS_STATE_CONNECTION_ERROR -> {
                val error = result as NetworkErrorException.ConnectionErrorException
                interactor.handleGettingSOSStateError()
            }

            GET_SOS_STATE_UNKNOWN_ERROR -> {
                val error = result as NetworkErrorException.UnknownErrorException
                interactor.handleGettingSOSStateError()
            }

            OBSERVE_SOS_INFO_SUCCESS -> {
                val info = result as SosInfo
                // launch does not wait for the routine, so onSetObservingState below runs without
                // waiting for the saved message to be read.
                interactor.viewModelScope.launch {
                    ObserveSosInfoRoutine(interactor, info).invoke()
                }
                interactor.presenter?.onSetObservingState(info.state,
                    interactor.sosDataManager.getSosStatusByStateInRalvaVia(interactor.activity, info.state),
                    interactor.sosDataManager.isAnyChannelConnected(),
                )
            }

            SUBMIT_SOS_REQUEST_SUCCESS -> {
                val sosResponse = result as SosResponse
                // With no presenter this yields null and makes neither call. Otherwise success is
                // shown first, then the disconnected notice, but only when no channel is
                // connected.
                return interactor.presenter?.let { presenter ->
                    presenter.onSubmitSOSRequestSuccessfully()
                    if (!interactor.sosDataManager.isAnyChannelConnected()) {
                        presenter.onDisconnectedChannel()
                    }
                    Unit
                }
            }

            GET_LOCATION_SUCCESS -> {
                val location = result as Location?
                val isNullLocation = location is NullLocation
                // A NullLocation reports GPS off and is stored on the interactor. Any other
                // non-null location only reports GPS on, and a null result does nothing.
                if (isNullLocation) {
                    interactor.presenter?.onGPSIsOff()
                    interactor.location = location as NullLocation
                } else if (location != null) {
                    interactor.presenter?.onGPSIsOn()
                }
            }

            SEND_TEXT_TO_AGENT_FAIL -> {
                val error = result as NetworkErrorException
                return interactor.presenter?.onShowMessageError(RalvaViaMessages.cab_silent_sos_text_to_agent_error)
            }

            else -> {
                val error = result as NetworkErrorException
                return interactor.presenter?.onShowError(RalvaViaMessages.cab_silent_sos_submit_error)
            }
        }
        return Unit
    }

    companion object {
        const val GET_LOCATION_SUCCESS = 0
        const val OBSERVE_SOS_INFO_SUCCESS = 1
        const val GET_SOS_STATE_SUCCESS = 2
        const val GET_SOS_STATE_SERVER_ERROR = 3
        const val GET_SOS_STATE_CONNECTION_ERROR = 4
        const val GET_SOS_STATE_UNKNOWN_ERROR = 5
        const val SEND_TEXT_TO_AGENT_FAIL = 6
        const val SUBMIT_SOS_REQUEST_SUCCESS = 7

        /** Any mode not listed above is handled as a failed SOS request submission. */
        const val SUBMIT_SOS_REQUEST_FAIL = 8
    }
}
