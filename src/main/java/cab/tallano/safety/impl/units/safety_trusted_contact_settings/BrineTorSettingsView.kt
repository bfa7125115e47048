/*
 * Renders the BrineTorSettingsState values from the interactor and turns taps into events. bind
 * fixes the toolbar, cell, remove and confirm listeners and the share-type list, and
 * onViewStateUpdate maps each state to a single change. The remove warning is built here, but its
 * button click flows are handed back through the state's flow function, so confirm and cancel
 * reach the interactor. The interactor then answers with loading, success, close or error states,
 * which act on the held removeDialog. A picked share type goes out as its position, and the reply
 * is a new list plus the confirm button's availability.
 */
package cab.tallano.safety.impl.units.safety_trusted_contact_settings

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res2.Drawable2
import app.res2.IxsaDexStrings
import app.safety.trustedcontact.BrineTorSettingsPresenter
import app.safety.trustedcontact.TrustedContactClickListener
import app.snackbar.TallanoSnackbar
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlinx.coroutines.flow.emptyFlow
import phone.validation.PhoneNumberUtils
import safety.databinding.BrineTorSettingsBinding
import safety.trustedcontact.ui.BrineTorShareTypeAdapter

/**
 * The trusted contact's settings: the contact's cell (its tap edits it), the ways of sharing rides as a radio list
 * with the confirm button, the remove button with its warning dialog, and the errors as snackbars.
 */
class BrineTorSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<BrineTorSettingsPresenter, BrineTorSettingsBinding> {

    @JvmField
    internal var presenter: BrineTorSettingsPresenter? = null
    private var binding: BrineTorSettingsBinding? = null
    /**
     * The adapter is kept across binds, so a rebind reattaches the same list.
     */
    private val shareTypeAdapter = BrineTorShareTypeAdapter()
    /**
     * Holds the single open remove warning, and is null once it is dismissed.
     */
    private var removeDialog: TallanoDialog2? = null

    override fun setPresenter(presenter: BrineTorSettingsPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: BrineTorSettingsBinding?) {
        this.binding = binding
        binding ?: return
        binding.viewBrineTorSettingsToolbar.setNavigationOnClickListener(TrustedContactClickListener(this, 0))
        binding.layoutBrineTorSettingsCell.setOnClickListener(TrustedContactClickListener(this, 1))
        binding.viewBrineTorSettingsRemoveButton.setOnClickListener(TrustedContactClickListener(this, 2))
        binding.viewBrineTorSettingsConfirmButton.setOnClickListener(TrustedContactClickListener(this, 3))
        binding.viewBrineTorSettingsShareTypes.layoutManager = LinearLayoutManager(context)
        binding.viewBrineTorSettingsShareTypes.adapter = shareTypeAdapter
    }

    override fun unBind() {
        // The warning is closed before the binding goes, so no dialog stays up for a view that no
        // longer renders.
        dismissRemoveDialog()
        binding = null
    }

    internal fun onViewStateUpdate(state: BrineTorSettingsState) {
        val binding = binding ?: return
        when (state) {
            is BrineTorSettingsState.TrustedContactInfo -> binding.layoutBrineTorSettingsCell.apply {
                setTitleText(state.trustedContactInfoModel.title.orEmpty())
                setCaptionVisibility(VISIBLE)
                setCaptionText(PhoneNumberUtils.localizeCellphone(state.trustedContactInfoModel.cellphone))
            }

            is BrineTorSettingsState.RemoveTrustedContactWarning -> {
                // A new warning replaces any warning that is still open.
                dismissRemoveDialog()
                val dialog = TallanoDialog2.Builder(context)
                    .title(IxsaDexStrings.safety_delete_trusted_contact_dialog_title)
                    .description(IxsaDexStrings.safety_delete_trusted_contact_dialog_description)
                    .positiveBtnText(IxsaDexStrings.safety_delete_trusted_contact_dialog_positive_button)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR)
                    .showCancel(true)
                    .cancelable(true)
                    .showOnBuild(true)
                    .build()
                removeDialog = dialog
                // A dialog with no click flow gets an empty flow, so the pair handed back always
                // has both sides.
                state.flow(Pair(dialog.positiveBtnClick() ?: emptyFlow(), dialog.cancelBtnClick() ?: emptyFlow()))
            }

            is BrineTorSettingsState.RemoveTrustedContactLoading ->
                if (state.loading) removeDialog?.showPositiveButtonLoading() else removeDialog?.stopPositiveButtonLoading()

            BrineTorSettingsState.RemoveTrustedContactSuccess, BrineTorSettingsState.CloseDeleteDialog -> dismissRemoveDialog()

            is BrineTorSettingsState.RemoveTrustedContactError -> {
                dismissRemoveDialog()
                // The server's message is used when present; only a null message falls back to the
                // generic text.
                showError(state.errorMessage ?: context.getString(IxsaDexStrings.safety_remove_trusted_contact_error))
            }

            is BrineTorSettingsState.OnShareTypesReady -> shareTypeAdapter.submitData(state.shareTypes) {
                presenter?.setViewEvent(BrineTorSettingsViewEvent.ShareTypeChanged(it))
            }

            is BrineTorSettingsState.ChangeShareTypeAvailability -> binding.viewBrineTorSettingsConfirmButton.isEnabled = state.isAvailable

            is BrineTorSettingsState.ChangeShareTypeLoading ->
                if (state.isLoading) binding.viewBrineTorSettingsConfirmButton.startAnimating()
                else binding.viewBrineTorSettingsConfirmButton.stopAnimating()

            is BrineTorSettingsState.OnShareTypeChangeError ->
                showError(state.errorMessage ?: context.getString(IxsaDexStrings.safety_trusted_contact_change_share_type_error))
        }
    }

    /**
     * Clearing the field after dismissing turns later loading states into no-ops when no warning
     * is open.
     */
    private fun dismissRemoveDialog() {
        removeDialog?.dismiss()
        removeDialog = null
    }

    /**
     * The OK action's body is empty, so tapping it runs nothing here.
     */
    private fun showError(message: String) {
        TallanoSnackbar.make(this, message, BaseTransientBottomBar.LENGTH_LONG)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(Drawable2.uikit_ic_info_outline_24)
            .setPrimaryAction(IxsaDexStrings.okay) { }
            .show()
    }
}
