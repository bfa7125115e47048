/*
 * Text-change callback shared by the contact name and phone fields. Each new string is trimmed,
 * sent to the presenter as a NameChange or CellphoneChange action, and the error on the matching
 * input layout is cleared. kind chooses the field.
 */
package app.safety.contact

import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.AddEditTrustedContactAction
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactView
import safety.databinding.SafetyAddEditTrustedContactBinding

class TrustedContactInputListener(
    private val view: SafetyAddEditTrustedContactView,
    private val binding: SafetyAddEditTrustedContactBinding,
    private val kind: Int,
) : Function1<String, Unit> {

        /**
         * Implementing Function1 lets an instance be passed wherever a (String) -> Unit lambda is
         * expected.
         */
        override fun invoke(p1: String) {
            // 0: name input, otherwise: phone input
            when (kind) {
                // Only exactly 0 means name; any other value, such as 1 or -1, is treated as
                // phone.
                0 -> {
                    view.presenter?.setViewEvent(AddEditTrustedContactAction.NameChange(p1.trim()))
                    // The old error is cleared as soon as the user edits, even when presenter is
                    // null and the action is dropped.
                    binding.viewSafetyAddTrustedContactNameInputLayout.isErrorEnabled = false
                    binding.viewSafetyAddTrustedContactNameInputLayout.error = null
                }
                else -> {
                    view.presenter?.setViewEvent(AddEditTrustedContactAction.CellphoneChange(p1.trim()))
                    binding.viewSafetyAddTrustedContactPhoneInputLayout.isErrorEnabled = false
                    binding.viewSafetyAddTrustedContactPhoneInputLayout.error = null
                }
            }
        }
    }
