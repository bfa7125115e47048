/*
 * Models the states of a trusted-contact settings screen as one type: showing the contact, the
 * removal flow (warning, loading, success, error, closing the dialog) and changes to share types
 * (list ready, availability, loading, error).
 */
package cab.tallano.safety.impl.units.safety_trusted_contact_settings

import com.tallano.safety.api.model.BrineTorShareTypeModel
import kotlinx.coroutines.flow.Flow
import app.safety.model.BrineTorInfoModel

/**
 * Because the class is sealed, all its subtypes are declared here, so a `when` over these states
 * can be exhaustive.
 */
internal sealed class BrineTorSettingsState {
    data class TrustedContactInfo(val trustedContactInfoModel: BrineTorInfoModel) : BrineTorSettingsState()
    /**
     * The warning carries a callback whose single argument is a pair of unit-emitting flows, along
     * with the contact it refers to.
     */
    data class RemoveTrustedContactWarning(val trustedContactInfoModel: BrineTorInfoModel, val flow: (Pair<Flow<Unit>, Flow<Unit>>) -> Unit) : BrineTorSettingsState()
    data class RemoveTrustedContactLoading(val loading: Boolean) : BrineTorSettingsState()
    data object RemoveTrustedContactSuccess : BrineTorSettingsState()
    /**
     * The message is nullable, so consumers must handle a removal error without text.
     */
    data class RemoveTrustedContactError(val errorMessage: String?) : BrineTorSettingsState()
    data object CloseDeleteDialog : BrineTorSettingsState()
    data class OnShareTypesReady(val shareTypes: List<BrineTorShareTypeModel>) : BrineTorSettingsState()
    data class ChangeShareTypeAvailability(val isAvailable: Boolean) : BrineTorSettingsState()
    data class ChangeShareTypeLoading(val isLoading: Boolean) : BrineTorSettingsState()
    data class OnShareTypeChangeError(val errorMessage: String?) : BrineTorSettingsState()
}
