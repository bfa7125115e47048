/*
 * Sealed set of user inputs for adding or editing a trusted contact, so a `when` over it can cover
 * every case without an else branch.
 */
package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

sealed class AddEditTrustedContactAction {
    data object BackClick : AddEditTrustedContactAction() {
        override fun toString(): String {
            return "BackClick"
        }
    }

    data class CellphoneChange(val cellphone: String) : AddEditTrustedContactAction()

    data class NameChange(val name: String) : AddEditTrustedContactAction()

    data object PickContact : AddEditTrustedContactAction() {
        override fun toString(): String {
            return "PickContact"
        }
    }

    /**
     * Carries both field values itself, independent of any earlier CellphoneChange or NameChange
     * actions.
     */
    data class SubmitClicked(val cellphone: String, val name: String) : AddEditTrustedContactAction()
}
