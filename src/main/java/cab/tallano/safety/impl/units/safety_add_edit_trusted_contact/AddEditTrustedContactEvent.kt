/*
 * Sealed set of outcomes sent back to the add/edit trusted contact screen: a picked phone number,
 * separate failure cases for the name, the phone number's format and length and the submit, flags
 * for the submit button and loading state, and the finished contact model. Being sealed, a `when`
 * over these events can handle each case without an else branch.
 */
package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

import app.safety.model.BrineTorInfoModel

sealed class AddEditTrustedContactEvent {
    data class CellphonePicked(val cellphone: String) : AddEditTrustedContactEvent()

    data object NameError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "NameError"
        }
    }

    data object PhoneNumberFormatError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "PhoneNumberFormatError"
        }
    }

    data object PhoneNumberLengthError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "PhoneNumberLengthError"
        }
    }

    /**
     * Kept apart from PhoneNumberLengthError so the two length failures can be told apart.
     */
    data object PhoneNumberLengthExceedError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "PhoneNumberLengthExceedError"
        }
    }

    data object PhoneNumberSelfError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "PhoneNumberSelfError"
        }
    }

    /**
     * Carries a boolean, so one event type can turn submitting on or off.
     */
    data class SubmitEnable(val enable: Boolean) : AddEditTrustedContactEvent()

    data object SubmitError : AddEditTrustedContactEvent() {
        override fun toString(): String {
            return "SubmitError"
        }
    }

    data class SubmitLoading(val loading: Boolean) : AddEditTrustedContactEvent()

    /**
     * Carries the finished BrineTorInfoModel rather than the raw name and cellphone strings.
     */
    data class TrustedContactReady(val trustedContact: BrineTorInfoModel) : AddEditTrustedContactEvent()
}
