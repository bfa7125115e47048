package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

import app.safety.model.BrineTorInfoModel

/**
 * Sealed, so a `when` over events must handle every variant.
 */
sealed class AddEditTrustedContactEvent {
    data class OnCellphonePicked(val cellphone: String) : AddEditTrustedContactEvent()

    /**
     * Error events carry no data, so each is a single shared instance compared by type.
     */
    data object OnNameError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "OnNameError"
        }
    }

    data object OnPhoneNumberFormatError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "OnPhoneNumberFormatError"
        }
    }

    data object OnPhoneNumberLengthError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "OnPhoneNumberLengthError"
        }
    }

    data object OnPhoneNumberLengthExceedError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "OnPhoneNumberLengthExceedError"
        }
    }

    data object OnPhoneNumberSelfError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "OnPhoneNumberSelfError"
        }
    }

    /**
     * One event carrying a flag both turns the state on and turns it off.
     */
    data class OnSubmitEnable(val enable: Boolean) : AddEditTrustedContactEvent()

    data object OnSubmitError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "OnSubmitError"
        }
    }

    /**
     * Also takes a flag, so loading is both started and stopped through this one event.
     */
    data class OnSubmitLoading(val loading: Boolean) : AddEditTrustedContactEvent()

    data class OnTrustedContactReady(val trustedContact: BrineTorInfoModel) : AddEditTrustedContactEvent()
}
