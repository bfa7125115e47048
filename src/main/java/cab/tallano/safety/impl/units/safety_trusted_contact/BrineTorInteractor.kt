/*
 * Drives a trusted-contact screen. On creation it injects its dependencies, starts forwarding
 * states from a shared flow to the presenter, loads the contact config and info, and emits an
 * illustration state. The two fetch results are paired and mapped to Loading, NoContacts,
 * TrustedContact or Idle states. A connection error opens a no-internet dialog whose retry
 * reloads. Boolean results written to the current back stack entry by other screens trigger a
 * reload, and view events route to a web page, back navigation, adding a contact or contact
 * settings, logging analytics keyed by the parent value in the arguments.
 */
package cab.tallano.safety.impl.units.safety_trusted_contact

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import app.jsbridge.WebViewLauncher
import app.nointernet2.NoInternetNavigator
import app.res2.IxsaDexStrings
import app.safety.di.getSafetyComponent
import app.safety.model.BrineTorInfoResponse
import cab.tallano.arch.protocol.BaseInteractor
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import javax.inject.Inject
import result.NetworkResult
import result.catchConnectionError
import safety.api.SafetyDataManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import brinetor.BrineTorPresenter
import brinetor.BrineTorRouter

class BrineTorInteractor : BaseInteractor<BrineTorRouter, BrineTorPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    /**
     * With replay 0, any state emitted while no collector is subscribed is dropped, which is why
     * onUnitCreated starts the collector before it emits anything.
     */
    val mutableViewState = MutableSharedFlow<ViewState>(replay = 0, onBufferOverflow = BufferOverflow.SUSPEND)
    val viewState: SharedFlow<ViewState> = mutableViewState.asSharedFlow()
    /**
     * Holds the coroutine that forwards viewState to the presenter, so a repeated onUnitCreated
     * can cancel the old one.
     */
    var stateJob: Job? = null

    /**
     * Each call launches its own coroutine to emit, so non-suspending callers such as catch blocks
     * and LiveData observers can push states without suspending.
     */
    fun setViewState(state: ViewState) {
        viewModelScope.launch {
            mutableViewState.emit(state)
        }
    }

    /**
     * The config and the info are fetched one after the other. Each result is wrapped by flowOf,
     * and zip pairs them into a single Pair, so collect runs once per fetch.
     */
    private fun fetchTrustedContactInfo() {
        viewModelScope.launch {
            setViewState(ViewState.Loading(true))
            val trustedContactConfig = flowOf(safetyDataManager.fetchTrustedContactConfig())
            val trustedContactInfo = safetyDataManager.fetchTrustedContactInfo()

            trustedContactConfig.zip(flowOf(trustedContactInfo)) { trustedContactConfigResult, trustedContactInfoResult ->
                Pair(trustedContactConfigResult, trustedContactInfoResult)
            }.catch {
                // If the zipped flow throws, loading is cleared and the screen falls back to Idle.
                setViewState(ViewState.Loading(false))
                setViewState(ViewState.Idle)
            }.collect { (trustedContactConfigResult, trustedContactInfoResult) ->
                // the contacts are handled only when both the config and the info requests succeed
                if (trustedContactConfigResult is NetworkResult.Success && trustedContactInfoResult is NetworkResult.Success) {
                    handleTrustedContactInfoSuccess(trustedContactInfoResult.data)
                } else if (trustedContactConfigResult is NetworkResult.Failure || trustedContactInfoResult is NetworkResult.Failure) {
                    // When neither branch matches, for example with a result kind other than
                    // Success or Failure, only the Loading(false) below is emitted.
                    setViewState(ViewState.Idle)
                    // Only the info result is checked for a connection error, so a failure of the
                    // config alone leaves the screen Idle with no dialog.
                    trustedContactInfoResult.catchConnectionError { handleTrustedContactInfoConnectionError() }
                }
                // This runs after either branch, so loading ends after the content or Idle state
                // has been sent.
                setViewState(ViewState.Loading(false))
            }
        }
    }

    private fun handleTrustedContactInfoSuccess(response: BrineTorInfoResponse) {
        // A null or empty list shows the empty state; a non-empty list shows its first contact.
        if (response.contacts.isNullOrEmpty()) {
            setViewState(ViewState.NoContacts)
        } else {
            setViewState(ViewState.TrustedContact(response.contacts.first()))
        }
    }

    private fun handleTrustedContactInfoConnectionError() {
        // Idle is sent before the dialog. If router is null, no dialog opens and nothing retries.
        setViewState(ViewState.Idle)
        router?.run {
            // The dialog's retry callback re-runs the whole fetch, including a new Loading(true).
            NoInternetNavigator.navigateToNoInternetDialog(this) {
                fetchTrustedContactInfo()
            }
        }
    }

    /**
     * A checkup parent logs a Back event. A safety-center parent also logs WithBadge or
     * WithoutBadge from the badge flag, which counts as false when arguments are null. A missing
     * or unknown parent logs nothing. The method always navigates back and returns true, so the
     * press is consumed.
     */
    override fun handlesBackPress(): Boolean {
        arguments?.getString(KEY_SAFETY_TRUSTED_CONTACT_PARENT)?.let {
            when (it) {
                VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP -> {
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,
                        "IxsaDex",
                        "TapOnSetting",
                        "TrustedContact",
                        "Back",
                    )
                }

                VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER -> {
                    val shouldClearBadge = arguments?.getBoolean(KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE) ?: false
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,
                        "TalviVia",
                        "tap",
                        "TrustedContact",
                        if (shouldClearBadge) "WithBadge" else "WithoutBadge",
                        "Back",
                    )
                }
            }
        }

        router?.goBack()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        // The trusted contact and its share types held locally in safetyDataManager are cleared
        // when this unit is destroyed.
        safetyDataManager.resetLocalTrustedContact()
        safetyDataManager.resetLocalTrustedContactShareTypes()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Injection must come first, because analytics, illustrationApi and safetyDataManager are
        // used below this call.
        activity.getSafetyComponent().inject(this)

        // Cancels any earlier collector so a second onUnitCreated does not deliver each state
        // twice. The collector starts before the fetch, as the state flow keeps no past states.
        stateJob?.cancel()
        stateJob = null
        stateJob = viewModelScope.launch {
            viewState.collect { presenter?.setViewState(it) }
        }
        viewModelScope.launch {
            fetchTrustedContactInfo()
        }

        // Each of these three observers reads a Boolean result from the current back stack entry's
        // saved state and reloads only on true. The observers are bound to the controller's view
        // lifecycle, and none is registered if controller or navigationController is null.
        controller?.let { controller ->
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(KEY_TRUSTED_CONTACT_SETTINGS_RESULT)
                ?.observe(controller.viewLifecycleOwner) { isUpdated -> if (isUpdated == true) fetchTrustedContactInfo() }
        }
        controller?.let { controller ->
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(KEY_TRUSTED_CONTACT_DELETE_RESULT)
                ?.observe(controller.viewLifecycleOwner) { isDeleted -> if (isDeleted == true) fetchTrustedContactInfo() }
        }
        controller?.let { controller ->
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(KEY_CREATE_CONTACT_RESULT)
                ?.observe(controller.viewLifecycleOwner) { isCreated -> if (isCreated == true) fetchTrustedContactInfo() }
        }

        // This is emitted after the collector is launched, so it is not lost to the zero-replay
        // flow.
        setViewState(
            ViewState.Illustration(illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(IxsaDexStrings.ss_safety_trusted_contact)))
        )

    }

    /**
     * Maps each view event to navigation, analytics or a reload.
     */
    internal fun onViewEventUpdate(brineTorViewEvent: BrineTorViewEvent) {
        when (brineTorViewEvent) {
            BrineTorViewEvent.LearnMore -> {
                val webViewLauncher = WebViewLauncher.Builder(activity).build()
                router?.routeToWebHost(webViewLauncher, TRUSTED_CONTACT_LEARN_MORE_URL)
            }

            BrineTorViewEvent.Back -> {
                // The Boolean result is ignored; back always navigates and logs as it does for a
                // system back press.
                handlesBackPress()
            }

            BrineTorViewEvent.AddContact -> {

                // The event is logged before routing, and arguments are passed on unchanged so the
                // next screen sees the same parent and badge values.
                arguments?.getString(KEY_SAFETY_TRUSTED_CONTACT_PARENT)?.let {
                    when (it) {
                        VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP -> {
                            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,
                                "IxsaDex",
                                "TapOnSetting",
                                "TrustedContact",
                                "AddContact",
                            )
                        }

                        VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER -> {
                            val shouldClearBadge = arguments?.getBoolean(KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE) ?: false
                            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,
                                "TalviVia",
                                "tap",
                                "TrustedContact",
                                if (shouldClearBadge) "WithBadge" else "WithoutBadge",
                                "AddContact",
                            )
                        }
                    }
                }
                router?.routeToAddTrustedContact(arguments)
            }

            BrineTorViewEvent.FirstContact -> {

                // For this event only the checkup parent logs anything; a safety-center parent
                // routes without an event.
                when (arguments?.getString(KEY_SAFETY_TRUSTED_CONTACT_PARENT)) {
                    VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP -> {
                        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics,
                            "IxsaDex",
                            "TapOnSetting",
                            "TrustedContact",
                            "FirstContact",
                        )
                    }
                }

                router?.routeToTrustedContactSetting(arguments)
            }

            BrineTorViewEvent.Retry -> {
                // Retry repeats the full fetch, starting again from Loading(true).
                fetchTrustedContactInfo()
            }
        }
    }

    /**
     * The result keys are read from the back stack entry's saved state, so a screen that writes a
     * result must use these same strings.
     */
    companion object {
        private const val KEY_SAFETY_TRUSTED_CONTACT_PARENT = "BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT"
        private const val KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE = "BUNDLE_KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE"
        private const val VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP = "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP"
        private const val VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER = "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER"
        private const val KEY_TRUSTED_CONTACT_SETTINGS_RESULT = "TRUSTED_CONTACT_SETTINGS_UPDATE_RESULT"
        private const val KEY_TRUSTED_CONTACT_DELETE_RESULT = "TRUSTED_CONTACT_DELETE_RESULT"
        private const val KEY_CREATE_CONTACT_RESULT = "CREATE_CONTACT_RESULT"
        private const val TRUSTED_CONTACT_LEARN_MORE_URL = "https://company.example/blog/emergency-contact-in-app"
    }
}
