/*
 * Backs the box options form: bind stores the binding and routes every button, toolbar, checkbox,
 * end-icon and text-change event to the presenter, which in turn pushes texts, errors and the
 * confirm button state back through the setters. All setters read the binding, so they may only
 * run between bind and unBind. The presenter may arrive through setPresenter before or after bind,
 * since each callback looks it up when it fires and does nothing while it is null.
 */
package cab.tallano.cab.units.box_options

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import app.ui.binding2.ViewBoxOptionsBinding
import app.ui.extensions.afterTextChanged
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard

class BoxOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), BaseViewWithBinding<BoxOptionsPresenter, ViewBoxOptionsBinding?> {
    private var presenter: BoxOptionsPresenter? = null
    private var _binding: ViewBoxOptionsBinding? = null
    /**
     * Throws if read before bind or after unBind, so every setter below shares that window.
     */
    private val binding get() = _binding!!

    fun disableConfirmButton() {
        binding.viewBoxOptionsConfirmBtn.isEnabled = false
    }

    fun enableConfirmButton() {
        binding.viewBoxOptionsConfirmBtn.isEnabled = true
    }

    fun hideAddressTextError() {
        binding.viewBoxOptionsAddressTil.isErrorEnabled = false
    }

    fun hideFullNameTextError() {
        binding.viewBoxOptionsFullNameTil.isErrorEnabled = false
    }

    fun hideMobileTextError() {
        binding.viewBoxOptionsMobileTil.isErrorEnabled = false
    }

    fun setAddressText(text: String?) {
        binding.viewBoxOptionsAddressTil.editText?.setText(text)
    }

    /**
     * Setting a non-null error on a TextInputLayout also turns its error display on, which the
     * matching hide method turns off again.
     */
    fun setAddressTextError(resId: Int) {
        binding.viewBoxOptionsAddressTil.error = getString(resId)
    }

    /**
     * When the value actually changes, this also fires the checked-change listener set in
     * setClickListeners, so once bound the presenter hears its own update.
     */
    fun setCashByRecipientCheckBoxChecked(isCashByRecipientEnabled: Boolean) {
        binding.viewBoxOptionsCashByRecipientChbox.isChecked = isCashByRecipientEnabled
    }

    fun setClickListeners() {
        binding.viewBoxOptionsConfirmBtn.setOnClickListener { presenter?.onConfirmClicked() }
        binding.toolbar.setNavigationOnClickListener { presenter?.onCloseClicked() }
        binding.viewBoxOptionsCashByRecipientChbox.setOnCheckedChangeListener { button, checked -> presenter?.updateCashByRecipientCheckBoxCheckChanged(checked) }
        binding.viewBoxOptionsMobileTil.setEndIconOnClickListener { presenter?.onSelectContactClicked() }
        // Tapping the empty container area dismisses the keyboard without telling the presenter.
        binding.viewBoxOptionContainer.setOnClickListener { hideSoftKeyboard() }
    }

    fun setConfirmButtonText(text: String?) {
        binding.viewBoxOptionsConfirmBtn.text = text
    }

    fun setDescriptionText(text: String?) {
        binding.viewBoxOptionsDescTil.editText?.setText(text)
    }

    fun setDescriptionTextChangeListener() {
        binding.viewBoxOptionsDescTil.editText?.afterTextChanged { text ->
            presenter?.descriptionTextChanged(text.toString())
        }
    }

    fun setFullNameText(text: String?) {
        binding.viewBoxOptionsFullNameTil.editText?.setText(text)
    }

    fun setFullNameTextError(resId: Int) {
        binding.viewBoxOptionsFullNameTil.error = getString(resId)
    }

    fun setMobileText(text: String?) {
        binding.viewBoxOptionsMobileTil.editText?.setText(text)
    }

    fun setMobileTextError(resId: Int) {
        binding.viewBoxOptionsMobileTil.error = getString(resId)
    }

    /**
     * Drops only the binding reference; the listeners stay on the old views, and any later setter
     * call throws.
     */
    override fun unBind() {
        _binding = null
    }

    /**
     * The binding must be stored first, because setClickListeners and the watcher setup read it
     * through the throwing getter.
     */
    override fun bind(binding: ViewBoxOptionsBinding?) {
        this._binding = binding
        setClickListeners()
        this.binding.viewBoxOptionsFullNameTil.editText?.afterTextChanged { text ->
            presenter?.fullNameTextChanged(text.toString())
        }
        this.binding.viewBoxOptionsMobileTil.editText?.afterTextChanged { text ->
            presenter?.mobileTextChanged(text.toString())
        }
        this.binding.viewBoxOptionsAddressTil.editText?.afterTextChanged { text ->
            presenter?.addressTextChanged(text.toString())
        }
        setDescriptionTextChangeListener()
    }

    override fun setPresenter(presenter: BoxOptionsPresenter?) {
        this.presenter = presenter
    }
}
