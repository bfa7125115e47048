/*
 * Renders the delete-account reason screen and forwards its clicks and text edits to the
 * presenter. bind must run first because it injects localeManager, stores the binding and attaches
 * listeners, and every later method reads the binding, which throws once unBind clears it. The
 * presenter then picks one of two states: an informative state with a free-text reason field and a
 * length counter, or an actionable state with a tappable cell. One confirm-logout dialog reference
 * is kept so that the loading and dismiss calls act on whichever dialog is showing.
 */
package cab.snapp.cab.side.units.setting.account_security.delete_account.reason

import account.deletion2.ReasonContent
import account.deletion3.DeleteAccountReasonPresenter
import account.deletion3.DeleteAccountReasonTextWatcher
import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.banning.dialog.ProfileDialogs
import app.binding.DeleteAccountReasonBinding
import app.deleteaccount.di.getSideComponent
import app.resources16.AttrResources
import app.resources16.DrawableResources
import app.resources16.StringResources
import app.snackbar.AppSnackbar
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonKey
import cab.tallano.snappuikit.dialog.TallanoDialog2
import javax.inject.Inject
import locale.LocaleManager
import app.ui.color.ColorCompat

class DeleteAccountReasonView : ConstraintLayout, BaseViewWithBinding<DeleteAccountReasonPresenter, DeleteAccountReasonBinding> {

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Non-null view of _binding, where the !! throws a NullPointerException when read before bind
     * or after unBind.
     */
    private val binding: DeleteAccountReasonBinding get() = _binding!!
    internal var presenter: DeleteAccountReasonPresenter? = null
    private var _binding: DeleteAccountReasonBinding? = null
    /**
     * Null when no confirm-logout dialog is open, set by showLogoutActiveSessionsDialog and
     * cleared when that dialog is replaced or dismissed.
     */
    private var dialog: TallanoDialog2? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {}

    override fun bind(binding: DeleteAccountReasonBinding?) {
        // Injection comes before anything reads localeManager, which onInformativeState and
        // updateTextFieldRemainText both use.
        context?.getSideComponent()?.inject(this)
        _binding = binding
        this.binding.toolbar.setNavigationOnClickListener { presenter?.onBackPressed() }
        this.binding.cancelBtn.setOnClickListener { presenter?.onCancelClick() }
        this.binding.deleteAccountBtn.setOnClickListener { presenter?.onDeleteAccountPressed() }
        this.binding.reasonTextET.addTextChangedListener(DeleteAccountReasonTextWatcher(this))
    }

    override fun setPresenter(presenter: DeleteAccountReasonPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        hideSoftKeyboard()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    fun initActionTextField(hint: String, maxReason: Int, locale: Int) {
        binding.textInputLayoutGroup.visible()
        binding.reasonTextET.hint = hint

        // The two counter views swap roles for the Persian locale
        if (locale == LocaleManager.LOCALE_PERSIAN) {
            // With maxReason 500, the Persian branch shows "0" and "500/" and the other branch
            // shows "0" and "/500". The view holding "0" is the one updateTextFieldRemainText
            // later rewrites.
            binding.reasonLength2TXT.text = "0"
            binding.reasonLength1TXT.text = "$maxReason/"
        } else {
            binding.reasonLength2TXT.text = "/$maxReason"
            binding.reasonLength1TXT.text = "0"
        }
        // Assigning a new array replaces any filters already on the field, so this LengthFilter is
        // the only one and it stops input past maxReason characters.
        binding.reasonTextET.filters = arrayOf(InputFilter.LengthFilter(maxReason))
    }

    fun onInformativeState(state: ReasonContent?) {
        binding.deleteAccountReasonTitleTXT.visible()
        // A null state yields empty title, description and hint rather than failing.
        binding.deleteAccountReasonTitleTXT.text = state?.title ?: ""

        binding.deleteAccountReasonDescriptionTXT.visible()
        binding.deleteAccountReasonDescriptionTXT.text = state?.description ?: ""

        // The limit is fixed at 500 characters here, and the counter layout follows the saved
        // locale.
        initActionTextField(state?.hint ?: "", 500, localeManager.getSavedLocale())
    }

    fun onActionableState(state: ReasonContent?, key: ReasonKey?) {
        binding.deleteAccountReasonTitleTXT.visible()
        binding.deleteAccountReasonTitleTXT.text = state?.title ?: ""

        binding.deleteAccountReasonDescriptionTXT.visible()
        binding.deleteAccountReasonDescriptionTXT.text = state?.description ?: ""

        binding.reasonActionTextCell.setTitleText(state?.hint ?: "")
        binding.reasonActionTextCell.visible()
        // The cell click reaches the presenter without the key, so the presenter alone decides
        // what the action does.
        binding.reasonActionTextCell.setOnClickListener { presenter?.onReasonActionClick() }

        // Only the Logout key gets the logout icon, an error-colored title and a hidden optional
        // icon. Every other key, including null, clears the main icon and shows the optional one.
        if (key == ReasonKey.Logout) {
            binding.reasonActionTextCell.setMainIcon(DrawableResources.ic_logout)
            binding.reasonActionTextCell.setOptionalIconVisibility(GONE)
            binding.reasonActionTextCell.setTitleTextColor(ColorCompat.getColor(binding.root, AttrResources.colorError))
        } else {
            binding.reasonActionTextCell.setMainIconDrawable(null)
            binding.reasonActionTextCell.setOptionalIconVisibility(VISIBLE)
        }
    }

    fun updateTextFieldRemainText(textLength: Int) {
        if (localeManager.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) {
            // Writes the current length into whichever counter view initActionTextField set to "0"
            // for this locale; for example, 12 typed characters show 12 beside the 500 limit.
            binding.reasonLength2TXT.text = textLength.toString()
        } else {
            binding.reasonLength1TXT.text = textLength.toString()
        }
        // Any error set by reasonWordLengthError is cleared on each call, so it disappears as soon
        // as the length is updated.
        binding.reasonTextInputLayout.isErrorEnabled = false
        binding.reasonTextInputLayout.error = null
    }

    fun showLogoutActiveSessionsDialog() {
        // An earlier dialog is hidden and forgotten before a new one is created, so only one
        // reference is ever kept.
        dialog?.hide()
        dialog = null
        val profileDialogs = ProfileDialogs()
        // The dialog is created only when a context is available, and confirming it calls the
        // presenter.
        context?.let {
            dialog = profileDialogs.showConfirmLogoutActiveSessionsDialog(it) { presenter?.confirmLogoutActiveSessions() }
        }
    }

    fun showLogoutSessionLoading() {
        // Does nothing when dialog is null, for example after hideLogoutSessionDialog.
        dialog?.showPositiveButtonLoading()
    }

    fun hideLogoutSessionLoading() {
        dialog?.stopPositiveButtonLoading()
    }

    fun hideLogoutSessionDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun reasonWordLengthError(minimumLength: Int) {
        binding.reasonTextInputLayout.isErrorEnabled = true
        // minimumLength fills the placeholder of the localized message; for example, 10 is
        // formatted into the text shown under the field.
        binding.reasonTextInputLayout.error = String.format(context.getString(StringResources.reason_word_length_error), minimumLength)
    }

    fun showServerError(message: String? = null) {
        // A null message falls back to the general server error text, and the OK action runs an
        // empty handler.
        AppSnackbar.make(this, message ?: getString(StringResources.general_server_error), AppSnackbar.LENGTH_LONG_CUSTOM).setType(AppSnackbar.TYPE_ERROR).setGravity(Gravity.TOP).setIcon(DrawableResources.uikit_ic_info_outline_24).setPrimaryAction(StringResources.okay) {}.show()
    }

    companion object
}
