/*
 * Drives a form that adds a trusted contact or edits the one already stored in the safety data
 * manager. View actions arrive through onViewEventUpdate, which tracks typed values to toggle
 * submit, opens the system contact picker or validates a submission. Results go back to the view
 * as one-shot events on viewState. onUnitCreated must run first, because it injects the managers
 * that every later step reads. A submit creates a contact when none is stored and otherwise
 * updates the stored one.
 */
package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import metrica.sendAppMetricaNestedEvent
import profile.ProfileDataManager2
import app.safety.contact.ObserveViewStatesJob
import app.safety.contact.SafetyAddEditTrustedContactPresenter
import app.safety.contact.SafetyAddEditTrustedContactRouter
import app.safety.contact.SafetyContactAction
import app.safety.contact.SafetyContactCallback
import safety.api.SafetyDataManager
import app.safety.di.getSafetyComponent
import app.safety.model.SafetyCreateTrustedContactRequest
import app.ui.extensions.isPhoneNumberValid
import cab.tallano.arch.protocol.BaseInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import result.catch
import result.finally
import result.then
import phone.validation.PhoneNumberUtils
import javax.inject.Inject

class SafetyAddEditTrustedContactInteractor : BaseInteractor<SafetyAddEditTrustedContactRouter, SafetyAddEditTrustedContactPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var profileManager: ProfileDataManager2

    /**
     * With replay 0, an event emitted while nobody collects is dropped, so these are signals
     * rather than a held state. SUSPEND with no extra buffer makes emit wait for collectors, which
     * is why emitState launches a coroutine instead of emitting inline.
     */
    private val mutableViewState = MutableSharedFlow<AddEditTrustedContactEvent>(replay = 0, onBufferOverflow = BufferOverflow.SUSPEND)
    val viewState = mutableViewState.asSharedFlow()

    /**
     * Non-suspending entry point, so synchronous callbacks such as onActivityResult can emit
     * events.
     */
    fun emitState(event: AddEditTrustedContactEvent) {
        viewModelScope.launch { mutableViewState.emit(event) }
    }

    private fun updateSubmitEnabled() {
        // Only checks for non-empty values, e.g. name "Al" enables submit even though
        // onSubmitClicked later rejects it as shorter than MIN_ACCEPTED_NAME_LENGTH.
        val enable = !cellphone.isNullOrEmpty() && !name.isNullOrEmpty()
        emitState(AddEditTrustedContactEvent.SubmitEnable(enable))
    }

    /**
     * Only mirrors text-change events for the submit toggle; onSubmitClicked validates the values
     * carried by the submit event instead.
     */
    private var cellphone: String? = null
    private var name: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes emit nothing.
        if (requestCode == SELECT_CONTACT_ACTIVITY_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // Stays empty when the intent has no URI, the cursor has no row or the column is null,
            // and is still localized and emitted in that case.
            var number = ""
            data?.data?.let { contactUri ->
                val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                activity?.contentResolver
                    ?.query(contactUri, projection, null, null, null)
                    ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))?.let { number = it.replace("\\s+".toRegex(), "") } }
            }
            val localized = PhoneNumberUtils.localizeCellphone(number)
            emitState(AddEditTrustedContactEvent.CellphonePicked(localized))
        }
    }

    fun onSubmitClicked(cellphone: String, name: String) {
        val phone = PhoneNumberUtils.localizeCellphone(cellphone)
        // Every failing check emits its own event, so several errors can show at once. With
        // STANDARD_PHONE_LENGTH 11, a 10-character phone gets only the length error because the
        // format check is in the else branch, while a 12-character one gets the exceed error plus
        // a format error if the format check also fails.
        val isValidName = (name.length >= MIN_ACCEPTED_NAME_LENGTH)
        val lessThanSupportedLength = (phone.length < STANDARD_PHONE_LENGTH)
        val isValidPhoneNumber = phone.isPhoneNumberValid()
        val exceedSupportLength = (phone.length > STANDARD_PHONE_LENGTH)
        // The profile number goes through the same localization so that formatting differences do
        // not hide a match with the user's own number.
        val self = (profileManager.profile?.phoneNumber.let { PhoneNumberUtils.localizeCellphone(it) } == phone)

        if (!isValidName) emitState(AddEditTrustedContactEvent.NameError)
        if (lessThanSupportedLength) {
            emitState(AddEditTrustedContactEvent.PhoneNumberLengthError)
        } else if (!isValidPhoneNumber) {
            emitState(AddEditTrustedContactEvent.PhoneNumberFormatError)
        }
        if (exceedSupportLength) emitState(AddEditTrustedContactEvent.PhoneNumberLengthExceedError)
        if (self) emitState(AddEditTrustedContactEvent.PhoneNumberSelfError)
        if (isValidName && !lessThanSupportedLength && isValidPhoneNumber && !exceedSupportLength && !self) {
            // A stored contact means edit mode; the update is only requested when that contact has
            // a contactId.
            if (safetyDataManager.getTrustedContact().value != null) {
                safetyDataManager.getTrustedContact().value?.contactId?.toInt()?.let {
                    // Checks run on the localized form, but the normalized form is what gets sent
                    // and stored.
                    val normalizedPhone = PhoneNumberUtils.normalizeCellphone(phone)
                    requestUpdateContact(it, name, normalizedPhone)
                }
            } else {
                val normalizedPhone = PhoneNumberUtils.normalizeCellphone(phone)
                emitState(AddEditTrustedContactEvent.SubmitLoading(true))
                viewModelScope.launch {
                    safetyDataManager
                        .createTrustedContact(SafetyCreateTrustedContactRequest(title = name, cellphone = normalizedPhone))
                        .then(SafetyContactCallback(this@SafetyAddEditTrustedContactInteractor, 0))
                        .catch(SafetyContactCallback(this@SafetyAddEditTrustedContactInteractor, 1))
                        .finally(SafetyContactAction(this@SafetyAddEditTrustedContactInteractor, 0))
                }
            }
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Must precede any use of the lateinit managers, which would otherwise throw
        // UninitializedPropertyAccessException.
        activity.getSafetyComponent().inject(this)
        // Started before the ready event below is emitted.
        viewModelScope.launch { ObserveViewStatesJob(this@SafetyAddEditTrustedContactInteractor).observeViewStates() }
        if (safetyDataManager.getTrustedContact().value != null) {
            safetyDataManager.getTrustedContact().value?.let {
                emitState(AddEditTrustedContactEvent.TrustedContactReady(trustedContact = it))
            }
        }
    }

    internal fun onViewEventUpdate(event: AddEditTrustedContactAction) {
        when (event) {
            AddEditTrustedContactAction.PickContact -> {
                // The picker analytics event fires only when adding a contact and the screen was
                // opened from the safety checkup flow.
                if (safetyDataManager.getTrustedContact().value == null) {
                    if (arguments?.getString("BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT") == "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP") {
                        sendAppMetricaNestedEvent(
                            analytics,
                            "IxsaDex", "TapOnSetting", "TrustedContact", "AddContact", "ContactList",
                        )
                    }
                }
                // startActivityForResult throws when no app handles ACTION_PICK; the tap is then
                // only logged.
                try {
                    val intent = Intent(Intent.ACTION_PICK)
                    // Restricting the picker to phone rows makes the returned URI answer the
                    // NUMBER projection in onActivityResult.
                    intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    controller?.startActivityForResult(intent, SELECT_CONTACT_ACTIVITY_RESULT_CODE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is AddEditTrustedContactAction.SubmitClicked -> onSubmitClicked(event.cellphone, event.name)
            is AddEditTrustedContactAction.CellphoneChange -> {
                cellphone = event.cellphone
                updateSubmitEnabled()
            }

            is AddEditTrustedContactAction.NameChange -> {
                name = event.name
                updateSubmitEnabled()
            }

            AddEditTrustedContactAction.BackClick -> router?.goBack()
        }
    }

    fun requestUpdateContact(contactId: Int, contactName: String, cellphone: String) {
        // The incoming cellphone is already normalized, so it matches a stored value in the same
        // form; when both fields are unchanged the screen closes with no request.
        val isSameUserName = safetyDataManager.getTrustedContact().value?.title == contactName
        val isSamePhoneNumber = safetyDataManager.getTrustedContact().value?.cellphone == cellphone
        if (isSameUserName && isSamePhoneNumber) {
            router?.goBack()
        } else {
            emitState(AddEditTrustedContactEvent.SubmitLoading(true))
            viewModelScope.launch {
                safetyDataManager
                    .updateTrustedContact(
                        contactId = contactId,
                        request = SafetyCreateTrustedContactRequest(title = contactName, cellphone = cellphone),
                    )
                    .then(SafetyContactCallback(this@SafetyAddEditTrustedContactInteractor, 2))
                    .catch(SafetyContactCallback(this@SafetyAddEditTrustedContactInteractor, 3))
                    .finally(SafetyContactAction(this@SafetyAddEditTrustedContactInteractor, 1))
            }
        }
    }

    // Closes the form and tells the previous screen that a contact was created
    internal fun onContactCreated() {
        router?.goBack()
        // Written after goBack, so currentBackStackEntry refers to the screen being returned to.
        router?.navigationController?.currentBackStackEntry?.savedStateHandle?.set("CREATE_CONTACT_RESULT", true)
    }

    internal fun onContactUpdated() {
        router?.goBack()
    }

    /**
     * Same parent-argument check as the picker analytics, so only submissions from the safety
     * checkup flow are reported.
     */
    internal fun sendSubmitContactReport() {
        if (arguments?.getString("BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT") == "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP") {
            sendAppMetricaNestedEvent(
                analytics,
                "IxsaDex", "TapOnSetting", "TrustedContact", "AddContact", "SubmitContact",
            )
        }
    }

    companion object {
        /**
         * Request code shared by startActivityForResult and the check in onActivityResult.
         */
        val SELECT_CONTACT_ACTIVITY_RESULT_CODE = 1001
        val MIN_ACCEPTED_NAME_LENGTH = 3
        /**
         * Compared against the localized phone in both directions, so only exactly this many
         * characters pass.
         */
        val STANDARD_PHONE_LENGTH = 11
    }
}
