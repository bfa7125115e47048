package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

/**
 * Sealed, so a `when` over actions must cover every case. OnSubmitClicked carries both field
 * values itself.
 */
sealed class AddEditTrustedContactAction {
    data object OnBackClick : AddEditTrustedContactAction() {
        override fun toString(): String {
            return "OnBackClick"
        }
    }

    data class OnCellphoneChange(val cellphone: String) : AddEditTrustedContactAction()

    data class OnNameChange(val name: String) : AddEditTrustedContactAction()

    data object OnPickContact : AddEditTrustedContactAction() {
        override fun toString(): String {
            return "OnPickContact"
        }
    }

    data class OnSubmitClicked(val cellphone: String, val name: String) : AddEditTrustedContactAction()
}
