/*
 * Renders the account security screen and sends taps to AccountSecurityClickListener, which gets
 * this view and an index that picks the action. The binding is held between bind and unBind, and
 * every method that dereferences it with !! throws if called outside that window. At most one
 * dialog is tracked in dialog. Each method that opens a dialog first cancels and drops the
 * previous one, and unBind cancels it too. Results from the logout and error dialogs come back
 * through AccountSecurityCallback2, each with its own index.
 */
package cab.tallano.cab.side.units.setting.account_security

import app.accountsecurity.AccountSecurityCallback2
import app.accountsecurity.AccountSecurityClickListener
import app.accountsecurity.AccountSecurityPresenter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AccountSecurityBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.banning.dialog.ProfileDialogs
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.resources16.DrawableResources
import app.resources16.StringResources
import app.snackbar.TallanoSnackbar

class AccountSecurityView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<AccountSecurityPresenter, AccountSecurityBinding> {
    /**
     * The only dialog this view owns; the logout loading methods act on it and do nothing when it
     * is null.
     */
    private var dialog: TallanoDialog2? = null
    private var binding: AccountSecurityBinding? = null
    internal var presenter: AccountSecurityPresenter? = null

    override fun unBind() {
        binding = null
        // Cancelling here means no dialog stays open after the view is unbound.
        if (dialog != null) dialog!!.cancel()
        dialog = null
    }

    override fun bind(binding: AccountSecurityBinding) {
        this.binding = binding
        // The index selects which action the shared listener runs.
        this.binding!!.toolbar.setNavigationOnClickListener(AccountSecurityClickListener(this, 0))
        this.binding!!.sessionLogoutTextCell.setOnClickListener(AccountSecurityClickListener(this, 1))
        this.binding!!.deleteAccountTextCell.setOnClickListener(AccountSecurityClickListener(this, 2))
    }

    override fun setPresenter(presenter: AccountSecurityPresenter) {
        this.presenter = presenter
    }

    fun showLogoutActiveSessionsDialog() {
        if (dialog != null) dialog!!.cancel()
        dialog = null

        // When context is null, no dialog is shown and dialog stays null.
        dialog = context?.let {
            ProfileDialogs().showConfirmLogoutActiveSessionsDialog(
                it,
                AccountSecurityCallback2(this, 0)
            )
        }
    }

    fun hideLogoutSessionLoading() {
        if (dialog != null) dialog!!.enablePositiveButton()
        if (dialog != null) dialog!!.stopPositiveButtonLoading()
    }

    /**
     * Puts the dialog's positive button into loading and disables it; hideLogoutSessionLoading
     * undoes both steps in the opposite order.
     */
    fun showLogoutSessionLoading() {
        if (dialog != null) dialog!!.showPositiveButtonLoading()
        if (dialog != null) dialog!!.disablePositiveButton()
    }

    fun showServerError(errorMessage: String?) {
        var errorMessage: String? = errorMessage
        // A null message falls back to the general server error text.
        if (errorMessage == null) errorMessage = getString(StringResources.general_server_error)

        TallanoSnackbar
            .make(this, errorMessage, TallanoSnackbar.LENGTH_SHORT)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) { }
            .show()
    }

    fun showError(error: String) {
        val context = context
            ?: return

        TallanoSnackbar
            .make(this, error, SNACKBAR_DURATION_MILLIES)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.profile_snackbar_phone_number_update_action_button) { }
            .show()
    }

    fun onDeleteAccountLoading(loading: Boolean) {
        if (loading) {
            binding!!.viewAccountSecurityRootContent.gone()
            binding!!.viewAccountSecurityLoading.visible()
        } else {
            binding!!.viewAccountSecurityRootContent.visible()
            binding!!.viewAccountSecurityLoading.gone()
        }
    }

    fun onDeleteAccountDataServerError() {
        if (dialog != null) dialog!!.cancel()
        dialog = null

        dialog = context?.let {
            ProfileDialogs().showErrorDialog(
                it,
                AccountSecurityCallback2(this, 1),
                AccountSecurityCallback2(this, 2)
            )
        }
    }

    fun enableDeleteAccountFeature(description: String?) {
        binding!!.deleteAccountGroup.visible()
        binding!!.deleteAccountTitleTXT.text = getString(StringResources.delete_account_title)
        // A null description falls back to the default delete account description; the group is
        // made visible on each call and is never hidden in this view.
        binding!!.deleteAccountDescriptionTXT.text = description ?: getString(StringResources.delete_account_description)
    }

    companion object {
        private const val SNACKBAR_DURATION_MILLIES = 8000
    }
}
