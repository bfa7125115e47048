/*
 * Renders the trusted contact form and passes user input to the presenter. bind stores the view
 * binding and attaches listeners: numbered click listeners for the phone end icon, back and add
 * buttons, and numbered text listeners for the name and phone fields. The presenter pushes
 * AddEditTrustedContactEvent values into onViewStateUpdate, which toggles the add button, shows a
 * snackbar or field errors, and fills the fields. submitTrustedContact reads both fields back and
 * sends a SubmitClicked action. Every getBinding call needs bind to have run first and unBind not
 * to have run since.
 */
package cab.tallano.safety.impl.units.safety_add_edit_trusted_contact

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import cab.tallano.arch.protocol.BaseDialogViewWithBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import safety.databinding.SafetyAddEditTrustedContactBinding
import app.ui.extensions.afterTextChanged
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.limitCellphoneLength
import phone.validation.PhoneNumberUtils
import app.res2.Drawable2
import app.res2.IxsaDexStrings
import app.snackbar.TallanoSnackbar
import app.safety.contact.SafetyAddEditTrustedContactPresenter
import app.safety.contact.SafetyContactClickListener
import app.safety.contact.TrustedContactInputListener

class SafetyAddEditTrustedContactView :
    ScrollView,
    BaseDialogViewWithBinding<SafetyAddEditTrustedContactPresenter, SafetyAddEditTrustedContactBinding> {
    /**
     * As a JvmField the presenter is a plain field that the companion reads directly; it stays
     * null until setPresenter runs.
     */
    @JvmField
    internal var presenter: SafetyAddEditTrustedContactPresenter? = null

    override fun setPresenter(presenter: SafetyAddEditTrustedContactPresenter?) {
        this.presenter = presenter
    }


    private var binding: SafetyAddEditTrustedContactBinding? = null
    /**
     * The non-null assertion throws NullPointerException before bind and after unBind, so each
     * caller relies on the view being bound.
     */
    private fun getBinding(): SafetyAddEditTrustedContactBinding {
        return binding!!
    }

    /**
     * A null argument makes the first getBinding call throw, so the safe calls further down only
     * ever run with a non-null binding.
     */
    override fun bind(binding: SafetyAddEditTrustedContactBinding?) {
        this.binding = binding
        // The integer passed to each SafetyContactClickListener tells apart the source: 0 for the
        // phone end icon, 1 for the back button, 2 for the add button.
        getBinding().viewSafetyAddTrustedContactPhoneInputLayout.setEndIconOnClickListener(
            SafetyContactClickListener(this, 0)
        )
        getBinding().viewSafetyAddTrustedContactBackButton.setOnClickListener(SafetyContactClickListener(this, 1))
        getBinding().viewBrineTorAddButton.setOnClickListener(SafetyContactClickListener(this, 2))


        binding?.viewSafetyAddTrustedContactPhoneEditText?.limitCellphoneLength()
        // The name field's listener gets code 0 and the phone field's gets code 1, and both hold
        // the same binding.
        binding?.viewSafetyAddTrustedContactNameEditText?.afterTextChanged(
            TrustedContactInputListener(
                this,
                binding,
                0
            )
        )
        binding?.viewSafetyAddTrustedContactPhoneEditText?.afterTextChanged(
            TrustedContactInputListener(
                this,
                binding,
                1
            )
        )
    }

    /**
     * Only the reference is cleared, so any event or submit that reaches getBinding afterwards
     * throws until bind runs again.
     */
    override fun unBind() {
        binding = null
    }

    internal fun onViewStateUpdate(viewState: AddEditTrustedContactEvent) {
        when (viewState) {
            is AddEditTrustedContactEvent.SubmitLoading -> {
                // Finishing a load always re-enables the button, whatever an earlier SubmitEnable
                // event had set.
                if (viewState.loading) {
                    getBinding().viewBrineTorAddButton.disabled()
                    getBinding().viewBrineTorAddButton.startAnimating()
                } else {
                    getBinding().viewBrineTorAddButton.enabled()
                    getBinding().viewBrineTorAddButton.stopAnimating()
                }
            }

            AddEditTrustedContactEvent.SubmitError -> {
                // The snackbar is created on the root of the view hierarchy, not on this
                // ScrollView.
                val rootView = rootView
                val snackbar: TallanoSnackbar = TallanoSnackbar.make(
                    rootView,
                    getString(IxsaDexStrings.safety_create_trusted_contact_general_error),
                    BaseTransientBottomBar.LENGTH_LONG
                )
                val snackBarView = snackbar.view
                // The cast requires the snackbar view's layout params to be MarginLayoutParams, or
                // it throws ClassCastException.
                val params = snackBarView.layoutParams as ViewGroup.MarginLayoutParams
                // Density is scaled before the result is truncated to whole pixels. At density
                // 2.75 this gives 82 px.
                val pixels = (snackBarView.resources.displayMetrics.density * 30).toInt()
                params.setMargins(pixels, pixels, pixels, pixels)
                // Assigning the params back is what applies the new margins; changing the object
                // alone does not request a new layout.
                snackBarView.layoutParams = params
                // The snackbar uses the error type, sits at the top, and its okay action has an
                // empty body.
                snackbar
                    .setType(TallanoSnackbar.TYPE_ERROR)
                    .setGravity(Gravity.TOP)
                    .setIcon(Drawable2.uikit_ic_info_outline_24)
                    .setPrimaryAction(IxsaDexStrings.okay) { }
                    .show()
            }

            AddEditTrustedContactEvent.PhoneNumberSelfError -> {
                // Error display is switched on before the message is set, and nothing in this
                // method clears a field error again.
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.isErrorEnabled = true
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.error =
                    getString(IxsaDexStrings.safety_add_trusted_contact_phone_self_error)
            }

            AddEditTrustedContactEvent.PhoneNumberFormatError -> {
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.isErrorEnabled = true
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.error =
                    getString(IxsaDexStrings.safety_add_trusted_contact_cellphone_error)
            }

            AddEditTrustedContactEvent.PhoneNumberLengthError -> {
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.isErrorEnabled = true
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.error =
                    getString(IxsaDexStrings.safety_add_trusted_contact_cellphone_length_error)
            }

            // Too short and too long numbers both show the same length message.
            AddEditTrustedContactEvent.PhoneNumberLengthExceedError -> {
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.isErrorEnabled = true
                getBinding().viewSafetyAddTrustedContactPhoneInputLayout.error =
                    getString(IxsaDexStrings.safety_add_trusted_contact_cellphone_length_error)
            }

            AddEditTrustedContactEvent.NameError -> {
                getBinding().viewSafetyAddTrustedContactNameInputLayout.isErrorEnabled = true
                getBinding().viewSafetyAddTrustedContactNameInputLayout.error =
                    getString(IxsaDexStrings.safety_add_trusted_contact_name_error)
            }

            is AddEditTrustedContactEvent.SubmitEnable -> {
                if (viewState.enable) {
                    getBinding().viewBrineTorAddButton.enabled()
                } else {
                    getBinding().viewBrineTorAddButton.disabled()
                }
            }

            is AddEditTrustedContactEvent.TrustedContactReady -> {
                val trustedContact = viewState.trustedContact
                // Fields are filled only when contactId is set, and a null title becomes an empty
                // name.
                if (trustedContact.contactId != null) {
                    getBinding().viewSafetyAddTrustedContactNameEditText.setText(
                        trustedContact.title ?: ""
                    )
                    getBinding().viewSafetyAddTrustedContactPhoneEditText.setText(
                        PhoneNumberUtils.localizeCellphone(
                            trustedContact.cellphone
                        )
                    )
                }
            }

            is AddEditTrustedContactEvent.CellphonePicked -> {
                // A number that localizes to blank text, such as an empty pick, leaves the phone
                // field's current text unchanged.
                val localizedCellphone = PhoneNumberUtils.localizeCellphone(viewState.cellphone)
                if (!localizedCellphone.isBlank()) {
                    getBinding().viewSafetyAddTrustedContactPhoneEditText.setText(
                        localizedCellphone
                    )
                }
            }
        }
    }

    override fun setupDialog(dialog: Dialog?, dialogId: Int) {
        if (dialog == null) return
        // Resize mode shrinks the dialog window above the soft keyboard so the ScrollView can
        // still scroll to the lower fields.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * JvmOverloads also creates a (Context, AttributeSet?) constructor with defStyle 0, the form
     * used when the view is inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    companion object {
        /** Hides the keyboard and sends the trimmed cellphone and name to the presenter. */
        @JvmStatic
        fun submitTrustedContact(view: SafetyAddEditTrustedContactView) {
            view.hideSoftKeyboard()
            // Trimming strips outer spaces only, so " 0812 " is sent as "0812" and inner spaces
            // stay.
            val cellphone =
                view.getBinding().viewSafetyAddTrustedContactPhoneEditText.text.toString().trim()
            val name =
                view.getBinding().viewSafetyAddTrustedContactNameEditText.text.toString().trim()
            val presenter: SafetyAddEditTrustedContactPresenter? =
                view.presenter
            // With no presenter set, the submit is dropped without effect.
            presenter?.setViewEvent(
                AddEditTrustedContactAction.SubmitClicked(
                    cellphone,
                    name
                )
            )
        }
    }
}
