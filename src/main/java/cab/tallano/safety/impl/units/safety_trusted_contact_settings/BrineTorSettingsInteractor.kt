/*
 * Drives the trusted contact settings screen. onUnitCreated injects the dependencies, starts the
 * job that observes the view's states, and then emits the contact and share types the safety data
 * manager already holds. View events arrive through onViewEventUpdate. Picking a share type edits
 * the copied list in place and emits it again, while the confirm and the removal each call the
 * safety data manager and pass success or failure to numbered InteractorCallback cases. On success
 * the router goes back and sets a flag in the saved state of the entry it returns to.
 */
package cab.tallano.safety.impl.units.safety_trusted_contact_settings

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import app.safety.di.getSafetyComponent
import app.safety.model.BrineTorInfoModel
import app.safety.trustedcontact.BrineTorSettingsPresenter
import app.safety.trustedcontact.BrineTorSettingsRouter
import app.safety.trustedcontact.InteractorCallback
import app.safety.trustedcontact.ViewStateObserverJob
import cab.tallano.arch.protocol.BaseInteractor
import com.tallano.safety.api.model.BrineTorShareTypeModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import metrica.sendAppMetricaNestedEvent
import result.catch
import result.catchConnectionError
import result.catchServerError
import result.finally
import result.then
import safety.api.SafetyDataManager

/**
 * The trusted contact's settings: the contact that the trusted contacts page fetched, its way of sharing rides chosen
 * from the config's ways and sent to the safety service, its edit (the add/edit form) and its removal after a warning.
 * A change or a removal goes back to the page with its result, on which the page fetches again.
 */
class BrineTorSettingsInteractor : BaseInteractor<BrineTorSettingsRouter, BrineTorSettingsPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    /**
     * With replay 0, a state emitted while nothing collects is not kept. SUSPEND makes an emit
     * wait for slow collectors rather than drop the state.
     */
    private val mutableViewState = MutableSharedFlow<BrineTorSettingsState>(replay = 0, onBufferOverflow = BufferOverflow.SUSPEND)
    internal val viewState = mutableViewState.asSharedFlow()
    private var stateJob: Job? = null

    private var contact: BrineTorInfoModel? = null
    private var shareTypes: List<BrineTorShareTypeModel> = emptyList()

    internal fun emitEffect(state: BrineTorSettingsState) {
        // Each emit runs in its own coroutine, so callers never suspend, and a full buffer only
        // holds up that coroutine.
        viewModelScope.launch { mutableViewState.emit(state) }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.getSafetyComponent().inject(this)
        // An observer from an earlier creation is cancelled, so only one collects the states.
        stateJob?.cancel()
        stateJob = viewModelScope.launch { ViewStateObserverJob(this@BrineTorSettingsInteractor).observeViewStates() }

        // Only the current value is read; later changes to the held contact are not followed here.
        contact = safetyDataManager.getTrustedContact().value
        contact?.let { emitEffect(BrineTorSettingsState.TrustedContactInfo(it)) }
        // Each share type is copied, so the isSelected flags set on a pick change this list and
        // not the data manager's.
        shareTypes = safetyDataManager.getTrustedContactShareTypes().value.orEmpty().map { it.copy() }
        emitEffect(BrineTorSettingsState.OnShareTypesReady(shareTypes))
        // The confirm button starts disabled until a pick differs from the contact's current way
        // of sharing.
        emitEffect(BrineTorSettingsState.ChangeShareTypeAvailability(false))
    }

    internal fun onViewEventUpdate(event: BrineTorSettingsViewEvent) {
        when (event) {
            BrineTorSettingsViewEvent.FirstEvent -> router?.goBack()
            BrineTorSettingsViewEvent.SecondEvent -> router?.navigateToEditTrustedContact()
            BrineTorSettingsViewEvent.ThirdEvent -> contact?.let {
                @Suppress("UNCHECKED_CAST")
                emitEffect(BrineTorSettingsState.RemoveTrustedContactWarning(it, InteractorCallback(this, 0) as (Pair<Flow<Unit>, Flow<Unit>>) -> Unit))
            }
            BrineTorSettingsViewEvent.DefaultEvent -> confirmShareType()
            is BrineTorSettingsViewEvent.ShareTypeChanged -> {
                // At most one item ends up selected, and none if the index is out of range. For
                // example, index 1 of three items gives false, true, false.
                shareTypes.forEachIndexed { index, shareType -> shareType.isSelected = index == event.index }
                emitEffect(BrineTorSettingsState.OnShareTypesReady(shareTypes))
                // the way the contact already has is no change to confirm
                emitEffect(BrineTorSettingsState.ChangeShareTypeAvailability(shareTypes.getOrNull(event.index)?.shareTypeId != contact?.shareTypeId))
            }
        }
    }

    /** Sends the chosen way of sharing; a connection error opens the no-internet dialog, whose retry sends it again. */
    internal fun confirmShareType() {
        // With no contact, or no selected share type, nothing is sent and no loading is shown.
        val contactId = contact?.contactId ?: return
        val shareTypeId = shareTypes.firstOrNull { it.isSelected }?.shareTypeId ?: return
        emitEffect(BrineTorSettingsState.ChangeShareTypeLoading(true))
        viewModelScope.launch {
            // Server, connection and other failures each go to their own InteractorCallback case,
            // and finally clears the loading whatever the outcome.
            safetyDataManager.updateTrustedContactShareType(contactId, shareTypeId)
                .then { InteractorCallback(this@BrineTorSettingsInteractor, 1)(it) }
                .catchServerError { InteractorCallback(this@BrineTorSettingsInteractor, 2)(it) }
                .catchConnectionError { InteractorCallback(this@BrineTorSettingsInteractor, 4)(it) }
                .catch { InteractorCallback(this@BrineTorSettingsInteractor, 3)(it) }
                .finally { emitEffect(BrineTorSettingsState.ChangeShareTypeLoading(false)) }
        }
    }

    internal fun onRequestChangeShareTypeSuccess() {
        router?.goBack()
        // goBack runs first, so currentBackStackEntry is the page beneath, and the result flag
        // lands in that page's saved state.
        router?.navController?.currentBackStackEntry?.savedStateHandle?.set(BrineTorSettingsRouter.TRUSTED_CONTACT_SETTINGS_UPDATE_RESULT, true)
    }

    /** The removal warning's confirm: removes the contact from the safety service. */
    internal fun onFirstFlowItem(item: Unit?) {
        // With no contact nothing is removed and the dialog's button never starts loading.
        val contactId = contact?.contactId ?: return
        emitEffect(BrineTorSettingsState.RemoveTrustedContactLoading(true))
        viewModelScope.launch {
            safetyDataManager.deleteTrustedContact(contactId)
                .then { InteractorCallback(this@BrineTorSettingsInteractor, 5)(it) }
                .catch { InteractorCallback(this@BrineTorSettingsInteractor, 6)(it) }
                .finally { emitEffect(BrineTorSettingsState.RemoveTrustedContactLoading(false)) }
        }
    }

    /** The removal warning's cancel. */
    internal fun onSecondFlowItem(item: Unit?) {
        emitEffect(BrineTorSettingsState.CloseDeleteDialog)
    }

    internal fun reportRemoveTrustedContactConfirmClicked() {
        // The event is reported only when the arguments name the safety check-up as the parent.
        if (arguments?.getString("BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT") == "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP") {
            sendAppMetricaNestedEvent(analytics, "IxsaDex", "TapOnSetting", "TrustedContact", "RemoveContact", "Confirm")
        }
    }

    internal fun onRemoveTrustedContactSuccess() {
        // The success state closes the warning dialog before the router leaves the screen; the
        // delete flag is then set on the page beneath, as after a share-type change.
        emitEffect(BrineTorSettingsState.RemoveTrustedContactSuccess)
        router?.goBack()
        router?.navController?.currentBackStackEntry?.savedStateHandle?.set(BrineTorSettingsRouter.TRUSTED_CONTACT_DELETE_RESULT, true)
    }
}
