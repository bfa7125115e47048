/*
 * Runs one outcome on the trusted contact settings interactor, picked by the index fixed when the
 * object is built. The outcomes are starting two flow collections, success or failure of a share
 * type change, a retry through the no-internet dialog, and success or failure of removing a
 * trusted contact. Each branch casts obj to the type it expects, so an argument of the wrong type
 * throws ClassCastException. The removal error passes null instead of an empty message.
 */
package app.safety.trustedcontact

import androidx.lifecycle.viewModelScope
import app.network.error.getNetworkErrorMessage
import app.nointernet2.navigateToNoInternetDialog
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsState.OnShareTypeChangeError
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsState.RemoveTrustedContactError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InteractorCallback(
    val interactor: BrineTorSettingsInteractor,
    val index: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = when (index) {
        0 -> {
            // Each flow in the pair is collected in the interactor's view model scope, so
            // collection stops when that scope is cancelled. A null flow is skipped.
            val pair = obj as Pair<*, *>
            (pair.first as Flow<Unit>?)?.onEach { interactor.onFirstFlowItem(it) }?.launchIn(interactor.viewModelScope)
            (pair.second as Flow<Unit>?)?.onEach { interactor.onSecondFlowItem(it) }?.launchIn(interactor.viewModelScope)
            Unit
        }
        1 -> interactor.onRequestChangeShareTypeSuccess()
        2 -> interactor.emitEffect(
            OnShareTypeChangeError(
                errorMessage = (obj as NetworkErrorException.ServerErrorException).getNetworkErrorMessage()
            )
        )
        3 -> interactor.emitEffect(
            OnShareTypeChangeError(
                errorMessage = null
            )
        )
        // The dialog's retry action calls confirmShareType again.
        4 -> interactor.router?.navigateToNoInternetDialog { interactor.confirmShareType() }
        5 -> {
            interactor.reportRemoveTrustedContactConfirmClicked()
            interactor.onRemoveTrustedContactSuccess()
        }
        else -> interactor.emitEffect(
            RemoveTrustedContactError(
                errorMessage = (obj as NetworkErrorException).getNetworkErrorMessage().ifEmpty { null }
            )
        )
    }
}
