/*
 * Relays view events to the interactor and turns interactor results into view calls. As a
 * NullLocationListener it shows the no-location dialog, with a turn-GPS-on action when a location
 * object came along, or the no-permission dialog whose second action leaves the screen. Dialog
 * listeners are fields, so every dialog gets the same instances; both buttons of the solved dialog
 * reset the SOS state, and the negative one also navigates back. View and interactor are reached
 * through safe calls, so nothing happens while either is detached.
 */
package ralvavia

import android.content.DialogInterface
import android.view.View
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.sos.api.SOSState
import cab.tallano.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView
import cab.tallano.snapplocationkit.model.NullLocation
import app.location3.NullLocationListener
import illustration.IllustrationResource

class TalviViaRalvaViaPresenter : BasePresenter<TalviViaRalvaViaView, TalviViaRalvaViaInteractor>(),
    NullLocationListener {

    /**
     * With a location, the first listener stores it on the interactor before requesting GPS;
     * without one it only dismisses. Retry rechecks availability in both cases.
     */
    override fun onLocationIsUnavailable(location: NullLocation?) {

        val retryClickListener = noLocationRetryListener
        if (location != null) {
            view?.showNoLocationDialog(
                DialogInterface.OnClickListener { _, _ ->
                    interactor?.location = location
                    interactor?.requestToTurnGPSOn()
                },
                retryClickListener,
            )
        } else {
            view?.showNoLocationDialog(noLocationDismissListener, retryClickListener)
        }
    }

    override fun onPermissionRequestIsPermanentlyDenied() {
        view?.showNoPermissionDialog(noPermissionDismissListener, noPermissionBackListener)
    }

    /**
     * Declared below the methods, but property initializers run at construction, so these exist
     * before any callback fires.
     */
    private val noLocationDismissListener =
        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }

    private val noPermissionDismissListener =
        DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }

    private val noLocationRetryListener = View.OnClickListener {
        interactor?.updateLocationAvailability()
    }

    private val noPermissionBackListener = View.OnClickListener {
        interactor?.navigateBack()
    }

    private val solvedDialogPositiveListener = View.OnClickListener {
        interactor?.updateStateToNone()
    }

    /**
     * The reset is only launched, so navigateBack follows at once without waiting for it.
     */
    private val solvedDialogNegativeListener = View.OnClickListener {
        interactor?.updateStateToNone()
        interactor?.navigateBack()
    }

    /**
     * Updates the cancel button and the text-to-agent views.
     */
    fun onGetSOSRequestInfo(allowSubmit: Boolean, message: String) {
        view?.let {
            if (allowSubmit) {
                it.showCancelButton()
            } else {
                it.hideCancelButton()
                if (message.isBlank()) {
                    it.showViewOfSendingTextToAgent()
                } else {
                    it.showViewOfEditingTextToAgent(message)
                }
            }
        }
    }

    /*
        View listeners
     */
    fun onRalvaViaBackClick() = interactor?.navigateBack()

    /**
     * Same exit as the back click, but the tap is reported to analytics first.
     */
    fun onClickCancelButton() {
        interactor?.reportCancelButtonClicked()
        interactor?.navigateBack()
    }

    /**
     * Initialize view state
     */
    fun onInitialize(illustrationResource: IllustrationResource) {
        view?.onInitializeView(illustrationResource)
    }

    fun onSendTextToAgent(content: String) = interactor?.sendTextToAgent(content)

    /**
     * Update view states upon the latest sos state.
     */
    fun onSetObservingState(state: SOSState, latestUpdate: String?, hasInternetConnection: Boolean) {
        view?.let {
            when (state) {
                SOSState.NONE -> {
                    it.hideStatusMessage()
                    it.hideDescriptionMessage()
                }

                SOSState.SUBMITTED, SOSState.PICKED -> {
                    val v = view ?: return
                    if (hasInternetConnection) {
                        v.apply {
                            // latestUpdate may be null and is passed on unchanged.
                            setStatusMessage(latestUpdate)
                            showDescriptionMessage()
                        }
                    } else {
                        // Without a connection the status text and description are not updated.
                        onDisconnectedChannel()
                    }
                }

                SOSState.REJECTED, SOSState.FINISHED -> {
                    it.showRequestSolvedDialog(solvedDialogPositiveListener, solvedDialogNegativeListener)
                }
            }
        }
    }

    /**
     * Shows that status updates continue by SMS.
     */
    fun onDisconnectedChannel() = view?.showUpdatingBySmsTextView()

    /**
     * Same path as the GPS cell click, using the location last stored on the interactor.
     */
    fun onGPSCellClicked() = interactor?.requestToTurnGPSOn()

    /**
     * Update GPS button cell.
     */
    fun onGPSIsOn() = view?.setGPSButtonCellPreview(true)
    fun onGPSIsOff() = view?.setGPSButtonCellPreview(false)

    fun onUpdateLocationAvailability() = interactor?.updateLocationAvailability()

    /**
     * Handle sending text to agent
     */
    fun onSentTextToAgentSuccessfully(message: String) {
        view?.showTextSentToAgentSuccessfullySnackBar()
        view?.showViewOfEditingTextToAgent(message)
    }

    /*
    Handle submitting SOS request
     */
    fun onSubmitSOSRequest() = interactor?.submitSOSRequest()

    fun onSubmitSOSRequestSuccessfully() = view?.enableTextToAgentChatBox()

    /*
        Dismiss text to agent dialog.
     */
    fun onDismissTextToAgentDialog() = view?.dismissTextToAgentDialog()

    fun onShowError(resId: Int) = view?.showErrorSnackBar(resId)

    /**
     * The top-offset variant serves text-to-agent failures, while onShowError covers state and
     * submit errors.
     */
    fun onShowMessageError(resId: Int) = view?.showErrorSnackBarWithTopOffset(resId)

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }
}
